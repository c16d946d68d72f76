/*
 * Binds a car list item with three plain TextView children, carName, carNature and carPricePlace,
 * under a ConstraintLayout root. Inflation runs through bind, which checks that all three exist
 * before calling the private constructor, so a returned binding always has every field set.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegatePlaidCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNature;

  @NonNull
  public final TextView carPricePlace;

  /**
   * The arguments share one type, so the order bind uses is all that matches each view to its
   * field.
   */
  private DelegatePlaidCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carNature, @NonNull TextView carPricePlace) {
    this.rootView = rootView;
    this.carName = carName;
    this.carNature = carNature;
    this.carPricePlace = carPricePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePlaidCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePlaidCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still sets layout
    // parameters. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_plaid_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePlaidCarListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are looked up in the order carName, carNature, carPricePlace. If carNature is
    // missing, id is R.id.carNature at the break and carPricePlace is never searched.
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNature;
      TextView carNature = ViewBindings.findChildViewById(rootView, id);
      if (carNature == null) {
        break missingId;
      }

      id = R.id.carPricePlace;
      TextView carPricePlace = ViewBindings.findChildViewById(rootView, id);
      if (carPricePlace == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DelegatePlaidCarListBinding((ConstraintLayout) rootView, carName, carNature,
          carPricePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
