/*
 * Binds a layout holding one text view: both inflate overloads pass the new root to bind, which
 * finds malfunctionName below it and wraps the two, or throws naming the missing id.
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

public final class DelegatePhaseSaleBrandScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView malfunctionName;

  private DelegatePhaseSaleBrandScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView malfunctionName) {
    this.rootView = rootView;
    this.malfunctionName = malfunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.delegate_phase_sale_brand_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id set to the view that was not found.
    missingId: {
      id = R.id.malfunctionName;
      AppCompatTextView malfunctionName = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout itself, or this cast throws.
      return new DelegatePhaseSaleBrandScreenBinding((ConstraintLayout) rootView, malfunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
