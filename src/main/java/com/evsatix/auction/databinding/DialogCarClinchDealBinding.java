/*
 * Binds the dialog_car_clinch_deal layout, whose only bound view is its ConstraintLayout root;
 * with no child lookups, bind accepts any non-null ConstraintLayout.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evsatix.auction.R;

public final class DialogCarClinchDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCarClinchDealBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarClinchDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarClinchDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_car_clinch_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarClinchDealBinding bind(@NonNull View rootView) {
    // With no id lookups, nothing else would reject a null root, because casting null succeeds and
    // the null would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCarClinchDealBinding((ConstraintLayout) rootView);
  }
}
