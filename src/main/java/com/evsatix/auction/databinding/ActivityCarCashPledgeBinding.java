/*
 * Holds typed references to the views of the activity_car_cash_pledge layout: a ConstraintLayout
 * root, two inner ConstraintLayouts, three text views, a MultipleStatusView and an AuctionToolBar.
 * The one-argument inflate delegates to the three-argument inflate. That method builds the view
 * tree and hands its root to bind. bind looks up each child by id and calls the private
 * constructor only once all seven are found. Every field is final and set once in that
 * constructor, so a binding never changes which views it points at.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCarCashPledgeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cashPledgeCarDepositLayout;

  @NonNull
  public final AppCompatTextView cashPledgeCarDepositRecord;

  @NonNull
  public final ConstraintLayout cashPledgeCarDepositRecordLayout;

  @NonNull
  public final AppCompatTextView cashPledgeCarDepositText;

  @NonNull
  public final AppCompatTextView cashPledgeCarDepositTitle;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCarCashPledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashPledgeCarDepositLayout,
      @NonNull AppCompatTextView cashPledgeCarDepositRecord,
      @NonNull ConstraintLayout cashPledgeCarDepositRecordLayout,
      @NonNull AppCompatTextView cashPledgeCarDepositText,
      @NonNull AppCompatTextView cashPledgeCarDepositTitle, @NonNull MultipleStatusView statusView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.cashPledgeCarDepositLayout = cashPledgeCarDepositLayout;
    this.cashPledgeCarDepositRecord = cashPledgeCarDepositRecord;
    this.cashPledgeCarDepositRecordLayout = cashPledgeCarDepositRecordLayout;
    this.cashPledgeCarDepositText = cashPledgeCarDepositText;
    this.cashPledgeCarDepositTitle = cashPledgeCarDepositTitle;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCashPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_cash_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCashPledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block. That skips the return and falls
    // through to the throw, with id still holding the missing view's id.
    missingId: {
      id = R.id.cashPledgeCarDepositLayout;
      ConstraintLayout cashPledgeCarDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarDepositLayout == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarDepositRecord;
      AppCompatTextView cashPledgeCarDepositRecord = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarDepositRecord == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarDepositRecordLayout;
      ConstraintLayout cashPledgeCarDepositRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarDepositRecordLayout == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarDepositText;
      AppCompatTextView cashPledgeCarDepositText = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarDepositText == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarDepositTitle;
      AppCompatTextView cashPledgeCarDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarDepositTitle == null) {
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

      // Reached only when all seven lookups succeeded.
      return new ActivityCarCashPledgeBinding((ConstraintLayout) rootView,
          cashPledgeCarDepositLayout, cashPledgeCarDepositRecord, cashPledgeCarDepositRecordLayout,
          cashPledgeCarDepositText, cashPledgeCarDepositTitle, statusView, titleBarView);
    }
    // For example, a missing status view yields a name like
    // "com.evsatix.auction:id/statusView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both statusView and titleBarView
    // were absent, the message names statusView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
