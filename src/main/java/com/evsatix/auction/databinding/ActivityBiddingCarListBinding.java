/*
 * Binds the activity_bidding_car_list layout, holding a RecyclerView, a SmartRefreshLayout, a
 * status view, a tool bar and count-down texts as typed final fields. Callers get it from inflate,
 * which inflates the layout, attaches it to a parent when asked and hands the root to bind, or
 * from bind directly on an existing tree. bind searches the root's descendants for each id in a
 * fixed sequence and throws at the first absent one, so a returned binding has every field set.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityBiddingCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView biddingCarListRecycler;

  @NonNull
  public final SmartRefreshLayout biddingCarListRefresh;

  @NonNull
  public final MultipleStatusView biddingCarListStatusView;

  @NonNull
  public final AuctionToolBar biddingCarListTitle;

  @NonNull
  public final AppCompatTextView biddingCountDown;

  @NonNull
  public final ConstraintLayout biddingCountDownLayout;

  /**
   * Looked up and required like the other count-down views, so the layout must contain it even
   * though the auction screen binding has no such field.
   */
  @NonNull
  public final AppCompatTextView biddingCountDownNotStart;

  @NonNull
  public final AppCompatTextView biddingCountDownNote;

  /**
   * Private; bind is the only caller and passes the views in field order after their null checks.
   */
  private ActivityBiddingCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView biddingCarListRecycler,
      @NonNull SmartRefreshLayout biddingCarListRefresh,
      @NonNull MultipleStatusView biddingCarListStatusView,
      @NonNull AuctionToolBar biddingCarListTitle, @NonNull AppCompatTextView biddingCountDown,
      @NonNull ConstraintLayout biddingCountDownLayout,
      @NonNull AppCompatTextView biddingCountDownNotStart,
      @NonNull AppCompatTextView biddingCountDownNote) {
    this.rootView = rootView;
    this.biddingCarListRecycler = biddingCarListRecycler;
    this.biddingCarListRefresh = biddingCarListRefresh;
    this.biddingCarListStatusView = biddingCarListStatusView;
    this.biddingCarListTitle = biddingCarListTitle;
    this.biddingCountDown = biddingCountDown;
    this.biddingCountDownLayout = biddingCountDownLayout;
    this.biddingCountDownNotStart = biddingCountDownNotStart;
    this.biddingCountDownNote = biddingCountDownNote;
  }

  /**
   * Returns the root ConstraintLayout directly, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bidding_car_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_bidding_car_list; lookups search only
   * below it, never the root itself.
   */
  @NonNull
  public static ActivityBiddingCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each id assignment comes before its search, so breaking out leaves id on the first missing
    // view and skips the lookups after it.
    missingId: {
      id = R.id.biddingCarListRecycler;
      RecyclerView biddingCarListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarListRecycler == null) {
        break missingId;
      }

      id = R.id.biddingCarListRefresh;
      SmartRefreshLayout biddingCarListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarListRefresh == null) {
        break missingId;
      }

      id = R.id.biddingCarListStatusView;
      MultipleStatusView biddingCarListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarListStatusView == null) {
        break missingId;
      }

      id = R.id.biddingCarListTitle;
      AuctionToolBar biddingCarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarListTitle == null) {
        break missingId;
      }

      // The same R.id constants for the count-down views are looked up by
      // ActivityBiddingAuctionBinding; each binding searches only its own tree, so the two never
      // pick up each other's views.
      id = R.id.biddingCountDown;
      AppCompatTextView biddingCountDown = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDown == null) {
        break missingId;
      }

      id = R.id.biddingCountDownLayout;
      ConstraintLayout biddingCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDownLayout == null) {
        break missingId;
      }

      id = R.id.biddingCountDownNotStart;
      AppCompatTextView biddingCountDownNotStart = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDownNotStart == null) {
        break missingId;
      }

      id = R.id.biddingCountDownNote;
      AppCompatTextView biddingCountDownNote = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDownNote == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBiddingCarListBinding((ConstraintLayout) rootView, biddingCarListRecycler,
          biddingCarListRefresh, biddingCarListStatusView, biddingCarListTitle, biddingCountDown,
          biddingCountDownLayout, biddingCountDownNotStart, biddingCountDownNote);
    }
    // For example, if only biddingCountDownNotStart is missing, id still holds its constant here
    // and the message ends with id/biddingCountDownNotStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
