/*
 * Binds the delegate_design_title_rating layout, a ConstraintLayout root holding a NiceRatingBar
 * and two text views, to typed final fields. inflate builds the tree and calls bind. bind resolves
 * the three children by id in a fixed order, reuses the root as the layout field, and either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.evsatix.auction.R;

public final class DelegateDesignTitleRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceRatingBar commonRatingBar;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout commonRatingLayout;

  @NonNull
  public final AppCompatTextView commonRatingText;

  @NonNull
  public final AppCompatTextView commonRatingTitle;

  private DelegateDesignTitleRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceRatingBar commonRatingBar, @NonNull ConstraintLayout commonRatingLayout,
      @NonNull AppCompatTextView commonRatingText, @NonNull AppCompatTextView commonRatingTitle) {
    this.rootView = rootView;
    this.commonRatingBar = commonRatingBar;
    this.commonRatingLayout = commonRatingLayout;
    this.commonRatingText = commonRatingText;
    this.commonRatingTitle = commonRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignTitleRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignTitleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, but its layout params still come
    // from the parent when one is given. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.delegate_design_title_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignTitleRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if only commonRatingText is absent, the
    // break leaves id equal to R.id.commonRatingText, and the views found before it are discarded.
    missingId: {
      id = R.id.commonRatingBar;
      NiceRatingBar commonRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingBar == null) {
        break missingId;
      }

      // Casting here throws ClassCastException before any further lookup if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout commonRatingLayout = (ConstraintLayout) rootView;

      id = R.id.commonRatingText;
      AppCompatTextView commonRatingText = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingText == null) {
        break missingId;
      }

      id = R.id.commonRatingTitle;
      AppCompatTextView commonRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingTitle == null) {
        break missingId;
      }

      return new DelegateDesignTitleRatingBinding((ConstraintLayout) rootView, commonRatingBar,
          commonRatingLayout, commonRatingText, commonRatingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
