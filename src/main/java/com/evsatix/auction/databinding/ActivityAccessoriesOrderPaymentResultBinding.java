/*
 * Binds the payment-result layout, giving typed access to its toolbar, image, two text lines and
 * one ShapeTextView. Callers get an instance from inflate, which inflates the layout and then
 * calls bind, or from bind on an existing tree. bind finds the five IDs in a fixed order and
 * builds the binding only if all exist; otherwise it throws NullPointerException naming the first
 * one missing.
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

public final class ActivityAccessoriesOrderPaymentResultBinding implements ViewBinding {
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
   * Private, so each instance comes from bind with all five views already found and non-null.
   */
  private ActivityAccessoriesOrderPaymentResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAccessoriesOrderPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it. parent is
   * given to LayoutInflater only so the root receives LayoutParams of the right type.
   */
  @NonNull
  public static ActivityAccessoriesOrderPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accessories_order_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoriesOrderPaymentResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks to the throw after this block, leaving id set to the failed ID. If
    // publishImage and titleBarView are both absent, only publishImage is reported.
    missingId: {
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

      // This is reached only after all five lookups succeed. The root is cast to ConstraintLayout,
      // so a layout with any other root type fails here instead.
      return new ActivityAccessoriesOrderPaymentResultBinding((ConstraintLayout) rootView,
          publishCheck, publishImage, publishTextOne, publishTextTwo, titleBarView);
    }
    // The resource name is looked up only on the failure path, to put a readable view name into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
