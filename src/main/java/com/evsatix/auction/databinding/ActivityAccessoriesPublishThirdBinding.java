/*
 * Gives typed access to the five views of the activity_accessories_publish_third layout: a
 * ShapeTextView, an image, two text views and an AuctionToolBar. Either inflate overload creates
 * the layout and funnels its root into bind. bind checks each ID in turn and builds the binding
 * only when all five are found. The root stays private behind getRoot, and the children are public
 * final fields set once in the constructor.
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

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccessoriesPublishThirdBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way this class exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView publishCheck;

  @NonNull
  public final AppCompatImageView publishImage;

  @NonNull
  public final AppCompatTextView publishTextOne;

  @NonNull
  public final AppCompatTextView publishTextTwo;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAccessoriesPublishThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView publishCheck, @NonNull AppCompatImageView publishImage,
      @NonNull AppCompatTextView publishTextOne, @NonNull AppCompatTextView publishTextTwo,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.publishCheck = publishCheck;
    this.publishImage = publishImage;
    this.publishTextOne = publishTextOne;
    this.publishTextTwo = publishTextTwo;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoriesPublishThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesPublishThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root; with true it would be the
    // parent, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_accessories_publish_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoriesPublishThirdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first, publishCheck before the others.
      id = R.id.publishCheck;
      ShapeTextView publishCheck = ViewBindings.findChildViewById(rootView, id);
      if (publishCheck == null) {
        break missingId;
      }

      id = R.id.publishImage;
      AppCompatImageView publishImage = ViewBindings.findChildViewById(rootView, id);
      if (publishImage == null) {
        break missingId;
      }

      id = R.id.publishTextOne;
      AppCompatTextView publishTextOne = ViewBindings.findChildViewById(rootView, id);
      if (publishTextOne == null) {
        break missingId;
      }

      id = R.id.publishTextTwo;
      AppCompatTextView publishTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (publishTextTwo == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAccessoriesPublishThirdBinding((ConstraintLayout) rootView, publishCheck,
          publishImage, publishTextOne, publishTextTwo, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name, e.g. one ending in id/titleBarView
    // when only the tool bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
