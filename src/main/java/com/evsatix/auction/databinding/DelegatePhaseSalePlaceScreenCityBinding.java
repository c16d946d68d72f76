/*
 * Binds a layout with one text child, cityName. bind checks that the child exists and is the only
 * place the private constructor is called.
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

public final class DelegatePhaseSalePlaceScreenCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cityName;

  private DelegatePhaseSalePlaceScreenCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives default layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_phase_sale_place_screen_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSalePlaceScreenCityBinding bind(@NonNull View rootView) {
    int id;
    // If cityName is not found, the break skips the return, so control reaches the throw with id
    // still set to R.id.cityName.
    missingId: {
      id = R.id.cityName;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DelegatePhaseSalePlaceScreenCityBinding((ConstraintLayout) rootView, cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
