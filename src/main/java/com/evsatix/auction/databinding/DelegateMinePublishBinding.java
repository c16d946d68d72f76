/*
 * Binds the delegate_mine_publish layout: a ConstraintLayout root with a Material
 * ShapeableImageView, three com.renmetor.base.widget ShapeTextView buttons and six text views.
 * inflate inflates the layout, attaches it to parent when asked, and calls bind; bind finds the
 * ten children in a fixed order and throws naming the first missing ID. On success it passes the
 * root and all ten views to the private constructor. The fields are final, so the binding never
 * points to other views after creation.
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

import com.renmetor.base.widget.ShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsatix.auction.R;

public final class DelegateMinePublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, unlike the avatar in the attention binding, which is a plain
   * AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView minePublishAvatar;

  /**
   * The three buttons are declared One, Three, Two, the order of their ID names, and this order is
   * kept in the constructor and the lookups in bind.
   */
  @NonNull
  public final ShapeTextView minePublishBtnOne;

  @NonNull
  public final ShapeTextView minePublishBtnThree;

  @NonNull
  public final ShapeTextView minePublishBtnTwo;

  @NonNull
  public final AppCompatTextView minePublishCount;

  @NonNull
  public final AppCompatTextView minePublishFollowCount;

  @NonNull
  public final AppCompatTextView minePublishPrice;

  @NonNull
  public final AppCompatTextView minePublishStatus;

  @NonNull
  public final AppCompatTextView minePublishTime;

  @NonNull
  public final AppCompatTextView minePublishTitle;

  /**
   * Three parameters share ShapeTextView and six share AppCompatTextView, so swapping arguments of
   * the same type still compiles but binds fields to the wrong views; keep the argument order in
   * bind aligned with this list.
   */
  private DelegateMinePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView minePublishAvatar,
      @NonNull ShapeTextView minePublishBtnOne, @NonNull ShapeTextView minePublishBtnThree,
      @NonNull ShapeTextView minePublishBtnTwo, @NonNull AppCompatTextView minePublishCount,
      @NonNull AppCompatTextView minePublishFollowCount,
      @NonNull AppCompatTextView minePublishPrice, @NonNull AppCompatTextView minePublishStatus,
      @NonNull AppCompatTextView minePublishTime, @NonNull AppCompatTextView minePublishTitle) {
    this.rootView = rootView;
    this.minePublishAvatar = minePublishAvatar;
    this.minePublishBtnOne = minePublishBtnOne;
    this.minePublishBtnThree = minePublishBtnThree;
    this.minePublishBtnTwo = minePublishBtnTwo;
    this.minePublishCount = minePublishCount;
    this.minePublishFollowCount = minePublishFollowCount;
    this.minePublishPrice = minePublishPrice;
    this.minePublishStatus = minePublishStatus;
    this.minePublishTime = minePublishTime;
    this.minePublishTitle = minePublishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation; the view is attached by the addView below,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.delegate_mine_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMinePublishBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // The first absent ID ends the search: if minePublishAvatar is present but minePublishBtnOne
      // and minePublishTitle are both missing, only minePublishBtnOne is reported.
      id = R.id.minePublishAvatar;
      ShapeableImageView minePublishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (minePublishAvatar == null) {
        break missingId;
      }

      id = R.id.minePublishBtnOne;
      // This ShapeTextView is the com.renmetor.base.widget class, not the com.hjq.shape.view one
      // used by the attention and error bindings. Declaring the other class in the layout throws
      // ClassCastException here.
      ShapeTextView minePublishBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (minePublishBtnOne == null) {
        break missingId;
      }

      id = R.id.minePublishBtnThree;
      ShapeTextView minePublishBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (minePublishBtnThree == null) {
        break missingId;
      }

      id = R.id.minePublishBtnTwo;
      ShapeTextView minePublishBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (minePublishBtnTwo == null) {
        break missingId;
      }

      id = R.id.minePublishCount;
      AppCompatTextView minePublishCount = ViewBindings.findChildViewById(rootView, id);
      if (minePublishCount == null) {
        break missingId;
      }

      id = R.id.minePublishFollowCount;
      AppCompatTextView minePublishFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (minePublishFollowCount == null) {
        break missingId;
      }

      id = R.id.minePublishPrice;
      AppCompatTextView minePublishPrice = ViewBindings.findChildViewById(rootView, id);
      if (minePublishPrice == null) {
        break missingId;
      }

      id = R.id.minePublishStatus;
      AppCompatTextView minePublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (minePublishStatus == null) {
        break missingId;
      }

      id = R.id.minePublishTime;
      AppCompatTextView minePublishTime = ViewBindings.findChildViewById(rootView, id);
      if (minePublishTime == null) {
        break missingId;
      }

      id = R.id.minePublishTitle;
      AppCompatTextView minePublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (minePublishTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the argument list follows the
      // constructor's parameter order exactly.
      return new DelegateMinePublishBinding((ConstraintLayout) rootView, minePublishAvatar,
          minePublishBtnOne, minePublishBtnThree, minePublishBtnTwo, minePublishCount,
          minePublishFollowCount, minePublishPrice, minePublishStatus, minePublishTime,
          minePublishTitle);
    }
    // Converts the id left by the failed step into its resource name for the exception message, so
    // the error shows the ID name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
