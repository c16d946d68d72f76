/*
 * Binds the delegate_discount_coupon layout, whose ShapeConstraintLayout root holds nine required
 * descendants, to typed final fields. inflate creates the tree and passes its root to bind. bind
 * resolves all nine views by id in declaration order and calls the private constructor only once
 * every lookup has succeeded. Unlike the bindings whose layout field is the root itself, both
 * ConstraintLayout fields here are found by id, so they are descendants of the root, and the root
 * is reachable only through getRoot.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.DashedLineView;

public final class DelegateDiscountCouponBinding implements ViewBinding {
  /**
   * Declared as ShapeConstraintLayout, so bind's cast fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Found by id, not taken from the root, so it is a separate ConstraintLayout inside the tree.
   */
  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final DashedLineView couponLine;

  @NonNull
  public final ShapeView couponMaskLayer;

  @NonNull
  public final AppCompatTextView couponMoney;

  /**
   * A second inner ConstraintLayout, also resolved by id and distinct from couponInfoLayout.
   */
  @NonNull
  public final ConstraintLayout couponMoneyLayout;

  @NonNull
  public final AppCompatTextView couponMoneyNote;

  @NonNull
  public final AppCompatTextView couponName;

  @NonNull
  public final AppCompatTextView couponNote;

  @NonNull
  public final AppCompatTextView couponTime;

  /**
   * Private, and bind is the only caller. Argument order must match the field order, since several
   * parameters share a type and a swap would still compile.
   */
  private DelegateDiscountCouponBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout couponInfoLayout, @NonNull DashedLineView couponLine,
      @NonNull ShapeView couponMaskLayer, @NonNull AppCompatTextView couponMoney,
      @NonNull ConstraintLayout couponMoneyLayout, @NonNull AppCompatTextView couponMoneyNote,
      @NonNull AppCompatTextView couponName, @NonNull AppCompatTextView couponNote,
      @NonNull AppCompatTextView couponTime) {
    this.rootView = rootView;
    this.couponInfoLayout = couponInfoLayout;
    this.couponLine = couponLine;
    this.couponMaskLayer = couponMaskLayer;
    this.couponMoney = couponMoney;
    this.couponMoneyLayout = couponMoneyLayout;
    this.couponMoneyNote = couponMoneyNote;
    this.couponName = couponName;
    this.couponNote = couponNote;
    this.couponTime = couponTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself. When attachToParent is true, it is added
    // below and the parent must be non-null.
    View root = inflater.inflate(R.layout.delegate_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. For example, if couponMoney is missing, id is R.id.couponMoney
    // when the break runs, the four views already found are dropped, and the lookups after it
    // never run.
    missingId: {
      id = R.id.couponInfoLayout;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.couponLine;
      DashedLineView couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.couponMaskLayer;
      ShapeView couponMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (couponMaskLayer == null) {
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

      id = R.id.couponMoneyNote;
      AppCompatTextView couponMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyNote == null) {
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

      id = R.id.couponTime;
      AppCompatTextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      return new DelegateDiscountCouponBinding((ShapeConstraintLayout) rootView, couponInfoLayout,
          couponLine, couponMaskLayer, couponMoney, couponMoneyLayout, couponMoneyNote, couponName,
          couponNote, couponTime);
    }
    // Reached only via break. The resource name of the last id assigned becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
