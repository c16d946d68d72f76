/*
 * Holds typed references to the fifteen views of the activity_cash_pledge layout under a
 * ConstraintLayout root. They include three RecyclerViews (one of them a ShapeRecyclerView),
 * several text views, two ShapeTextViews, a Space, a MultipleStatusView and an AuctionToolBar.
 * Either inflate overload ends in bind, which resolves the ids in a fixed order and stops at the
 * first one not found. Only when all fifteen are found does bind call the private constructor,
 * which stores each view in a final field. The fields never change afterwards, and the views they
 * hold belong to the tree under the root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCashPledgeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout before storing it here, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cashPledgeActiveRecycler;

  @NonNull
  public final AppCompatTextView cashPledgeActiveText;

  @NonNull
  public final RecyclerView cashPledgeCarCountRecycler;

  @NonNull
  public final AppCompatTextView cashPledgeCarCountText;

  @NonNull
  public final ConstraintLayout cashPledgeMarginLayout;

  @NonNull
  public final ShapeTextView cashPledgeMarginPayment;

  @NonNull
  public final AppCompatTextView cashPledgeMarginRecord;

  /**
   * Typed as ShapeConstraintLayout, while cashPledgeMarginLayout is a plain ConstraintLayout. Each
   * lookup in bind takes the type of its own field.
   */
  @NonNull
  public final ShapeConstraintLayout cashPledgeMarginRecordLayout;

  @NonNull
  public final ShapeTextView cashPledgeMarginRefund;

  @NonNull
  public final Space cashPledgeMarginSpace;

  @NonNull
  public final AppCompatTextView cashPledgeMarginText;

  @NonNull
  public final AppCompatTextView cashPledgeMarginTitle;

  @NonNull
  public final ShapeRecyclerView cashPledgeMoneyInfoRecycler;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Parameters follow the same order as the lookups in bind and the assignments below. A new view
   * has to be added to all three places.
   */
  private ActivityCashPledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cashPledgeActiveRecycler,
      @NonNull AppCompatTextView cashPledgeActiveText,
      @NonNull RecyclerView cashPledgeCarCountRecycler,
      @NonNull AppCompatTextView cashPledgeCarCountText,
      @NonNull ConstraintLayout cashPledgeMarginLayout,
      @NonNull ShapeTextView cashPledgeMarginPayment,
      @NonNull AppCompatTextView cashPledgeMarginRecord,
      @NonNull ShapeConstraintLayout cashPledgeMarginRecordLayout,
      @NonNull ShapeTextView cashPledgeMarginRefund, @NonNull Space cashPledgeMarginSpace,
      @NonNull AppCompatTextView cashPledgeMarginText,
      @NonNull AppCompatTextView cashPledgeMarginTitle,
      @NonNull ShapeRecyclerView cashPledgeMoneyInfoRecycler,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.cashPledgeActiveRecycler = cashPledgeActiveRecycler;
    this.cashPledgeActiveText = cashPledgeActiveText;
    this.cashPledgeCarCountRecycler = cashPledgeCarCountRecycler;
    this.cashPledgeCarCountText = cashPledgeCarCountText;
    this.cashPledgeMarginLayout = cashPledgeMarginLayout;
    this.cashPledgeMarginPayment = cashPledgeMarginPayment;
    this.cashPledgeMarginRecord = cashPledgeMarginRecord;
    this.cashPledgeMarginRecordLayout = cashPledgeMarginRecordLayout;
    this.cashPledgeMarginRefund = cashPledgeMarginRefund;
    this.cashPledgeMarginSpace = cashPledgeMarginSpace;
    this.cashPledgeMarginText = cashPledgeMarginText;
    this.cashPledgeMarginTitle = cashPledgeMarginTitle;
    this.cashPledgeMoneyInfoRecycler = cashPledgeMoneyInfoRecycler;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is returned detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater returning the layout root rather than the parent. The parent is
    // still used to build the root's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_cash_pledge, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * all fifteen ids.
   */
  @NonNull
  public static ActivityCashPledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Java keeps labels apart from variable names, so this label and the String declared after the
    // block do not clash. Each break jumps straight to the lines after the block.
    missingId: {
      id = R.id.cashPledgeActiveRecycler;
      RecyclerView cashPledgeActiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeActiveRecycler == null) {
        break missingId;
      }

      id = R.id.cashPledgeActiveText;
      AppCompatTextView cashPledgeActiveText = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeActiveText == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarCountRecycler;
      RecyclerView cashPledgeCarCountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarCountRecycler == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarCountText;
      AppCompatTextView cashPledgeCarCountText = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarCountText == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginLayout;
      ConstraintLayout cashPledgeMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginLayout == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginPayment;
      ShapeTextView cashPledgeMarginPayment = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginPayment == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginRecord;
      AppCompatTextView cashPledgeMarginRecord = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginRecord == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginRecordLayout;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment.
      // A view of another class under this id throws a ClassCastException here rather than
      // returning null.
      ShapeConstraintLayout cashPledgeMarginRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginRecordLayout == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginRefund;
      ShapeTextView cashPledgeMarginRefund = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginRefund == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginSpace;
      Space cashPledgeMarginSpace = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginSpace == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginText;
      AppCompatTextView cashPledgeMarginText = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginText == null) {
        break missingId;
      }

      id = R.id.cashPledgeMarginTitle;
      AppCompatTextView cashPledgeMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMarginTitle == null) {
        break missingId;
      }

      id = R.id.cashPledgeMoneyInfoRecycler;
      ShapeRecyclerView cashPledgeMoneyInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMoneyInfoRecycler == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views.
      return new ActivityCashPledgeBinding((ConstraintLayout) rootView, cashPledgeActiveRecycler,
          cashPledgeActiveText, cashPledgeCarCountRecycler, cashPledgeCarCountText,
          cashPledgeMarginLayout, cashPledgeMarginPayment, cashPledgeMarginRecord,
          cashPledgeMarginRecordLayout, cashPledgeMarginRefund, cashPledgeMarginSpace,
          cashPledgeMarginText, cashPledgeMarginTitle, cashPledgeMoneyInfoRecycler, statusView,
          titleBarView);
    }
    // The message names the id in full, for example
    // "com.evsatix.auction:id/cashPledgeMarginSpace".
    String missingId = rootView.getResources().getResourceName(id);
    // If cashPledgeMarginRefund and statusView were both absent, lookup stops at
    // cashPledgeMarginRefund, the ninth lookup, so that is the only name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
