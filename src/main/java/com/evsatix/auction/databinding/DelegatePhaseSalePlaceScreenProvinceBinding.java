/*
 * Binds a layout around one text child, provinceName: both inflate overloads forward their root to
 * bind, which looks the child up and either builds the holder or throws naming the id.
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

public final class DelegatePhaseSalePlaceScreenProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView provinceName;

  private DelegatePhaseSalePlaceScreenProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView provinceName) {
    this.rootView = rootView;
    this.provinceName = provinceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenProvinceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, because attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_phase_sale_place_screen_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block through the break is the sole path to the throw.
    missingId: {
      id = R.id.provinceName;
      AppCompatTextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      return new DelegatePhaseSalePlaceScreenProvinceBinding((ConstraintLayout) rootView,
          provinceName);
    }
    // getResourceName yields the package:type/entry name for id, giving a readable message ending
    // in id/provinceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
