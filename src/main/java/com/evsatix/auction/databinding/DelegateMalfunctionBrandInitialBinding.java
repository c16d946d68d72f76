/*
 * Binds the malfunction brand initial header layout: a ConstraintLayout root with a single title
 * text. Both inflate overloads inflate unattached, optionally attach the view to a parent, and
 * delegate to bind. bind finds the title by id and wraps it with the root in an immutable holder.
 * If the title is absent, bind throws a NullPointerException with the resource name.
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

import com.evsatix.auction.R;

public final class DelegateMalfunctionBrandInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView initialTitle;

  private DelegateMalfunctionBrandInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView initialTitle) {
    this.rootView = rootView;
    this.initialTitle = initialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMalfunctionBrandInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMalfunctionBrandInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.delegate_malfunction_brand_initial, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMalfunctionBrandInitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.initialTitle;
      AppCompatTextView initialTitle = ViewBindings.findChildViewById(rootView, id);
      if (initialTitle == null) {
        break missingId;
      }

      return new DelegateMalfunctionBrandInitialBinding((ConstraintLayout) rootView, initialTitle);
    }
    // id holds the title's id when the lookup failed, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
