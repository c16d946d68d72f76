/*
 * Binds the activity_bidding_bid_detail layout and exposes its required children as typed final
 * fields. inflate builds the tree, attaches it to a parent only on request, and passes the root to
 * bind. bind checks each view in order and throws with the name of the first missing id. Unlike
 * the auction screen binding, no field here aliases the root.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityBiddingBidDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publicityBidLayout;

  @NonNull
  public final ConstraintLayout publicityPassInLayout;

  @NonNull
  public final AppCompatTextView publicityPrice;

  @NonNull
  public final AppCompatTextView publicityTitlePrice;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private; only bind calls it, after each argument has been found non-null.
   */
  private ActivityBiddingBidDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publicityBidLayout,
      @NonNull ConstraintLayout publicityPassInLayout,
      @NonNull AppCompatTextView publicityPrice,
      @NonNull AppCompatTextView publicityTitlePrice, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.publicityBidLayout = publicityBidLayout;
    this.publicityPassInLayout = publicityPassInLayout;
    this.publicityPrice = publicityPrice;
    this.publicityTitlePrice = publicityTitlePrice;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the inflated layout itself; parent, if given,
    // only supplies layout params, and the attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_bidding_bid_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingBidDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break sends control to the throw below with id still naming the view that failed, so all
    // five lookups share one error path.
    missingId: {
      id = R.id.publicityBidLayout;
      ConstraintLayout publicityBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicityBidLayout == null) {
        break missingId;
      }

      id = R.id.publicityPassInLayout;
      ConstraintLayout publicityPassInLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicityPassInLayout == null) {
        break missingId;
      }

      id = R.id.publicityPrice;
      AppCompatTextView publicityPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicityPrice == null) {
        break missingId;
      }

      id = R.id.publicityTitlePrice;
      AppCompatTextView publicityTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (publicityTitlePrice == null) {
        break missingId;
      }

      // Last lookup; if publicityPrice and titleBarView were both absent, publicityPrice would be
      // reported because it is checked earlier.
      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException rather than the missing-view exception.
      return new ActivityBiddingBidDetailBinding((ConstraintLayout) rootView, publicityBidLayout,
          publicityPassInLayout, publicityPrice, publicityTitlePrice, titleBarView);
    }
    // Converts the numeric id to its package:id/entry name so the message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
