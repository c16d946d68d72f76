/*
 * Collects the eight views of the delegate_coupon_maintenance layout: two image views, four text
 * views and two ShapeConstraintLayout containers. The inflate overloads build the layout and pass
 * the root to bind. bind resolves every id in declaration order and wraps the views, with the root
 * cast to ConstraintLayout, in a final holder. Nested containers such as couponInfoLayout are
 * looked up the same way as leaf views, because the lookup searches the whole subtree below the
 * root. The first absent id stops the walk and is reported by name in a NullPointerException.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evsatix.auction.R;

public final class DelegateCouponMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponCheck;

  /**
   * Exposed with its ShapeConstraintLayout type, so its own API can be used without a cast.
   */
  @NonNull
  public final ShapeConstraintLayout couponInfoLayout;

  @NonNull
  public final AppCompatTextView couponMoney;

  @NonNull
  public final ShapeConstraintLayout couponMoneyLayout;

  @NonNull
  public final AppCompatTextView couponName;

  @NonNull
  public final AppCompatTextView couponNote;

  @NonNull
  public final AppCompatImageView couponState;

  @NonNull
  public final AppCompatTextView couponTime;

  private DelegateCouponMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponCheck,
      @NonNull ShapeConstraintLayout couponInfoLayout, @NonNull AppCompatTextView couponMoney,
      @NonNull ShapeConstraintLayout couponMoneyLayout, @NonNull AppCompatTextView couponName,
      @NonNull AppCompatTextView couponNote, @NonNull AppCompatImageView couponState,
      @NonNull AppCompatTextView couponTime) {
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
  public static DelegateCouponMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCouponMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delegate_coupon_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCouponMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The eight lookups run in declaration order. For example, if only couponState and couponTime
    // are absent, the first six succeed and the exception names couponState.
    missingId: {
      id = R.id.couponCheck;
      AppCompatImageView couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.couponInfoLayout;
      // findChildViewById is generic. A view with this id that is not a ShapeConstraintLayout
      // throws ClassCastException here rather than reaching the null check.
      ShapeConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      AppCompatTextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.couponMoneyLayout;
      ShapeConstraintLayout couponMoneyLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast is done only after all eight lookups succeed. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException, not as a missing id.
      return new DelegateCouponMaintenanceBinding((ConstraintLayout) rootView, couponCheck,
          couponInfoLayout, couponMoney, couponMoneyLayout, couponName, couponNote, couponState,
          couponTime);
    }
    // getResourceName renders the failing int id in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
