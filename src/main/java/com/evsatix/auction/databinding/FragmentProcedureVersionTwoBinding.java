/*
 * Binds the fragment_procedure_version_two layout, a ConstraintLayout root holding a single
 * PhotoView. inflate creates the root and calls bind, which finds the PhotoView or throws naming
 * its id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.evsatix.auction.R;

public final class FragmentProcedureVersionTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a PhotoView or a subclass, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final PhotoView zoomeImageView;

  private FragmentProcedureVersionTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView zoomeImageView) {
    this.rootView = rootView;
    this.zoomeImageView = zoomeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcedureVersionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcedureVersionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is handled in the next step.
    View root = inflater.inflate(R.layout.fragment_procedure_version_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcedureVersionTwoBinding bind(@NonNull View rootView) {
    // With one lookup, a null result always leaves id equal to R.id.zoomeImageView, so that is the
    // only name the exception can carry.
    int id;
    missingId: {
      id = R.id.zoomeImageView;
      PhotoView zoomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomeImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentProcedureVersionTwoBinding((ConstraintLayout) rootView, zoomeImageView);
    }
    // Converts the id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
