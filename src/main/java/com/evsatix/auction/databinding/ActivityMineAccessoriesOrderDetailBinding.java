/*
 * Binds the order-detail layout activity_mine_accessories_order_detail, which has a toolbar, a
 * RecyclerView and a MultipleStatusView above a bottom ConstraintLayout holding four ShapeTextView
 * buttons and an AppCompatTextView. inflate produces the tree and bind resolves the nine views in
 * declaration order. bind creates the binding only when all are present, and the first missing ID
 * ends the call with a NullPointerException. Callers reach the root through getRoot and the views
 * through public final fields.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityMineAccessoriesOrderDetailBinding implements ViewBinding {
  /**
   * bind fills this by casting the View it receives, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ShapeTextView comes from com.renmetor.base.widget, not the com.hjq.shape.view class used in
   * other bindings. The layout must declare the matching class or the lookup cast fails.
   */
  @NonNull
  public final ShapeTextView bottomCancelWithServiceBtn;

  /**
   * The same ShapeTextView import also types bottomLeftBtn and bottomRightBtn, so the layout must
   * use that class for all four button IDs.
   */
  @NonNull
  public final ShapeTextView bottomContinuePayment;

  @NonNull
  public final AppCompatTextView bottomContinuePaymentMoney;

  /**
   * Held as its own field, and bind looks it up by ID like any other view, although it is a
   * container inside the root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeTextView bottomLeftBtn;

  @NonNull
  public final ShapeTextView bottomRightBtn;

  @NonNull
  public final AuctionToolBar interiorToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActivityMineAccessoriesOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView bottomCancelWithServiceBtn,
      @NonNull ShapeTextView bottomContinuePayment,
      @NonNull AppCompatTextView bottomContinuePaymentMoney,
      @NonNull ConstraintLayout bottomLayout, @NonNull ShapeTextView bottomLeftBtn,
      @NonNull ShapeTextView bottomRightBtn, @NonNull AuctionToolBar interiorToolBar,
      @NonNull RecyclerView recyclerView, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.bottomCancelWithServiceBtn = bottomCancelWithServiceBtn;
    this.bottomContinuePayment = bottomContinuePayment;
    this.bottomContinuePaymentMoney = bottomContinuePaymentMoney;
    this.bottomLayout = bottomLayout;
    this.bottomLeftBtn = bottomLeftBtn;
    this.bottomRightBtn = bottomRightBtn;
    this.interiorToolBar = interiorToolBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccessoriesOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccessoriesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a parent given, the inflater still uses it to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_accessories_order_detail, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccessoriesOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomCancelWithServiceBtn;
      // id is set before each lookup, so a break leaves the first missing view's ID for the report
      // after the block.
      ShapeTextView bottomCancelWithServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancelWithServiceBtn == null) {
        break missingId;
      }

      id = R.id.bottomContinuePayment;
      ShapeTextView bottomContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (bottomContinuePayment == null) {
        break missingId;
      }

      id = R.id.bottomContinuePaymentMoney;
      AppCompatTextView bottomContinuePaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (bottomContinuePaymentMoney == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLeftBtn;
      ShapeTextView bottomLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftBtn == null) {
        break missingId;
      }

      id = R.id.bottomRightBtn;
      ShapeTextView bottomRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBtn == null) {
        break missingId;
      }

      id = R.id.interiorToolBar;
      AuctionToolBar interiorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interiorToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share the ShapeTextView type and a swap would still compile.
      return new ActivityMineAccessoriesOrderDetailBinding((ConstraintLayout) rootView,
          bottomCancelWithServiceBtn, bottomContinuePayment, bottomContinuePaymentMoney,
          bottomLayout, bottomLeftBtn, bottomRightBtn, interiorToolBar, recyclerView, statusView);
    }
    // The message carries the full resource name, for example
    // "com.evsatix.auction:id/bottomLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one view only, the first in declaration order that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
