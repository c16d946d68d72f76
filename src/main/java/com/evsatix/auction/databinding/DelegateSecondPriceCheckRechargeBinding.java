/*
 * Wraps a ConstraintLayout-rooted layout and exposes two descendant text views as final fields.
 * Instances come only from bind, which both inflate overloads call after inflating. A returned
 * binding has every field non-null because bind throws before construction if a lookup fails.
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

public final class DelegateSecondPriceCheckRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rechargeBalance;

  @NonNull
  public final AppCompatTextView rechargeBtn;

  private DelegateSecondPriceCheckRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rechargeBalance, @NonNull AppCompatTextView rechargeBtn) {
    this.rootView = rootView;
    this.rechargeBalance = rechargeBalance;
    this.rechargeBtn = rechargeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSecondPriceCheckRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSecondPriceCheckRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_second_price_check_recharge, parent, false);
    // Needs a non-null parent when true; the inflater was told not to attach, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSecondPriceCheckRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides the error: with both views absent, the message names rechargeBalance
      // because it is tried first.
      id = R.id.rechargeBalance;
      AppCompatTextView rechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalance == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      AppCompatTextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      return new DelegateSecondPriceCheckRechargeBinding((ConstraintLayout) rootView,
          rechargeBalance, rechargeBtn);
    }
    // id holds the id of the lookup that broke out of the block, so when only rechargeBtn is
    // absent the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
