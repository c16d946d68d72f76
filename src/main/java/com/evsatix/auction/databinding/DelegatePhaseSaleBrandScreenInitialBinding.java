/*
 * Binds a layout with one text child, initialTitle: inflation and direct binding both end in bind,
 * which checks that the child exists before building the holder through the private constructor.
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

public final class DelegatePhaseSaleBrandScreenInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView initialTitle;

  private DelegatePhaseSaleBrandScreenInitialBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegatePhaseSaleBrandScreenInitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The manual addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_phase_sale_brand_screen_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenInitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.initialTitle;
      AppCompatTextView initialTitle = ViewBindings.findChildViewById(rootView, id);
      if (initialTitle == null) {
        break missingId;
      }

      return new DelegatePhaseSaleBrandScreenInitialBinding((ConstraintLayout) rootView,
          initialTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
