/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes eight of its descendant
 * views as typed, final fields. Control always ends in bind: the one-argument inflate delegates to
 * the three-argument one, which inflates the layout and hands its root to bind. bind is the only
 * caller of the private constructor. It looks each view up by id in a fixed order and either
 * builds the binding or throws, so a returned instance never holds a null field.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateSecondCarPriceCheckCouponBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponCheck;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final AppCompatTextView couponMoney;

  @NonNull
  public final ConstraintLayout couponMoneyLayout;

  @NonNull
  public final AppCompatTextView couponName;

  @NonNull
  public final AppCompatTextView couponNote;

  @NonNull
  public final AppCompatImageView couponState;

  @NonNull
  public final AppCompatTextView couponTime;

  private DelegateSecondCarPriceCheckCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponCheck, @NonNull ConstraintLayout couponInfoLayout,
      @NonNull AppCompatTextView couponMoney, @NonNull ConstraintLayout couponMoneyLayout,
      @NonNull AppCompatTextView couponName, @NonNull AppCompatTextView couponNote,
      @NonNull AppCompatImageView couponState, @NonNull AppCompatTextView couponTime) {
    this.rootView = rootView;
    this.couponCheck = couponCheck;
    this.couponInfoLayout = couponInfoLayout;
    this.couponMoney = couponMoney;
    this.couponMoneyLayout = couponMoneyLayout;
    this.couponName = couponName;
    this.couponNote = couponNote;
    this.couponState = couponState;
    this.couponTime = couponTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSecondCarPriceCheckCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.delegate_second_car_price_check_coupon, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks past the return to the throw below, with id still set to that view.
    // If couponMoney and couponTime are both absent, the third check breaks first, so the message
    // names couponMoney and the remaining views are never looked up.
    missingId: {
      id = R.id.couponCheck;
      AppCompatImageView couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.couponInfoLayout;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      AppCompatTextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.couponMoneyLayout;
      ConstraintLayout couponMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyLayout == null) {
        break missingId;
      }

      id = R.id.couponName;
      AppCompatTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponNote;
      AppCompatTextView couponNote = ViewBindings.findChildViewById(rootView, id);
      if (couponNote == null) {
        break missingId;
      }

      id = R.id.couponState;
      AppCompatImageView couponState = ViewBindings.findChildViewById(rootView, id);
      if (couponState == null) {
        break missingId;
      }

      id = R.id.couponTime;
      AppCompatTextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DelegateSecondCarPriceCheckCouponBinding((ConstraintLayout) rootView, couponCheck,
          couponInfoLayout, couponMoney, couponMoneyLayout, couponName, couponNote, couponState,
          couponTime);
    }
    // Turns the numeric id into its full resource name so the exception text names the layout
    // child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
