/*
 * Binds an accessories list item rooted in a ConstraintLayout that holds nine child views: one
 * ShapeableImageView, two ShapeTextView instances and six text views. Both inflate overloads turn
 * the layout into a view tree and pass it to bind. bind looks up each child in a fixed order and
 * builds the binding only when all nine are present. Otherwise it throws, naming the first child
 * it could not find. Callers then work through the public fields and getRoot without searching the
 * tree again.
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

public final class DelegateMineAccessoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so bind fails at compile time if this lookup is assigned to a
   * different view type.
   */
  @NonNull
  public final ShapeableImageView mineAccessoriesAvatar;

  @NonNull
  public final AppCompatTextView mineAccessoriesBrand;

  /**
   * mineAccessoriesBtnOne and mineAccessoriesBtnTwo share the ShapeTextView type but are separate
   * views with separate ids, each looked up on its own.
   */
  @NonNull
  public final ShapeTextView mineAccessoriesBtnOne;

  @NonNull
  public final ShapeTextView mineAccessoriesBtnTwo;

  @NonNull
  public final AppCompatTextView mineAccessoriesNumber;

  @NonNull
  public final AppCompatTextView mineAccessoriesPrice;

  @NonNull
  public final AppCompatTextView mineAccessoriesStatus;

  @NonNull
  public final AppCompatTextView mineAccessoriesTime;

  @NonNull
  public final AppCompatTextView mineAccessoriesTitle;

  /**
   * Private, with nine non-null view arguments; only bind calls it, after every lookup has
   * returned a view.
   */
  private DelegateMineAccessoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mineAccessoriesAvatar,
      @NonNull AppCompatTextView mineAccessoriesBrand,
      @NonNull ShapeTextView mineAccessoriesBtnOne,
      @NonNull ShapeTextView mineAccessoriesBtnTwo,
      @NonNull AppCompatTextView mineAccessoriesNumber,
      @NonNull AppCompatTextView mineAccessoriesPrice,
      @NonNull AppCompatTextView mineAccessoriesStatus,
      @NonNull AppCompatTextView mineAccessoriesTime,
      @NonNull AppCompatTextView mineAccessoriesTitle) {
    this.rootView = rootView;
    this.mineAccessoriesAvatar = mineAccessoriesAvatar;
    this.mineAccessoriesBrand = mineAccessoriesBrand;
    this.mineAccessoriesBtnOne = mineAccessoriesBtnOne;
    this.mineAccessoriesBtnTwo = mineAccessoriesBtnTwo;
    this.mineAccessoriesNumber = mineAccessoriesNumber;
    this.mineAccessoriesPrice = mineAccessoriesPrice;
    this.mineAccessoriesStatus = mineAccessoriesStatus;
    this.mineAccessoriesTime = mineAccessoriesTime;
    this.mineAccessoriesTitle = mineAccessoriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.delegate_mine_accessories, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, adding the inflated root as the last child of the
      // parent before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mineAccessoriesAvatar;
      // The avatar is looked up first, then brand, the two buttons, number, price, status, time
      // and title. When several views are absent, the earliest in this order is the one reported.
      ShapeableImageView mineAccessoriesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesAvatar == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesBrand;
      AppCompatTextView mineAccessoriesBrand = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesBrand == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesBtnOne;
      // Declared as ShapeTextView, so the found view must be of that type; bind has no fallback to
      // a plain text view here.
      ShapeTextView mineAccessoriesBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesBtnOne == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesBtnTwo;
      ShapeTextView mineAccessoriesBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesBtnTwo == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesNumber;
      AppCompatTextView mineAccessoriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesNumber == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesPrice;
      AppCompatTextView mineAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesPrice == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesStatus;
      AppCompatTextView mineAccessoriesStatus = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesStatus == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesTime;
      AppCompatTextView mineAccessoriesTime = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesTime == null) {
        break missingId;
      }

      id = R.id.mineAccessoriesTitle;
      AppCompatTextView mineAccessoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineAccessoriesTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Another root type throws ClassCastException at
      // this cast after all nine lookups.
      return new DelegateMineAccessoriesBinding((ConstraintLayout) rootView, mineAccessoriesAvatar,
          mineAccessoriesBrand, mineAccessoriesBtnOne, mineAccessoriesBtnTwo, mineAccessoriesNumber,
          mineAccessoriesPrice, mineAccessoriesStatus, mineAccessoriesTime, mineAccessoriesTitle);
    }
    // Reached only by a break. For example, if mineAccessoriesPrice is the first view absent, id
    // holds its identifier and its full resource name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout that lacks any of the nine views is caught when it is
    // bound, not when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
