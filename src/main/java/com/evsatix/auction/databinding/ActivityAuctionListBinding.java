/*
 * Wraps the auction-list screen layout and exposes its three list views, refresh container, search
 * area with two texts, status view, scroll container and toolbar as typed fields. inflate creates
 * the view tree from the layout resource and hands the root to bind. bind resolves each child by
 * ID in a fixed order and returns a binding only when all ten are present; otherwise it throws a
 * NullPointerException that names the first absent ID. Instances are never cached, so each inflate
 * produces a separate tree and binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAuctionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRecyclerView auctionListFixedPriceList;

  @NonNull
  public final ShapeRecyclerView auctionListMingBiaoList;

  @NonNull
  public final SwipeRefreshLayout auctionListRefresh;

  @NonNull
  public final ConstraintLayout auctionListSearchLayout;

  @NonNull
  public final AppCompatTextView auctionListSearchText1;

  @NonNull
  public final AppCompatTextView auctionListSearchText2;

  @NonNull
  public final MultipleStatusView auctionListStatusView;

  @NonNull
  public final ShapeRecyclerView auctionListTimeLimitedList;

  @NonNull
  public final NestedScrollView homePageScroll;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private, so instances come only from bind, and every field is non-null from construction
   * onward.
   */
  private ActivityAuctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRecyclerView auctionListFixedPriceList,
      @NonNull ShapeRecyclerView auctionListMingBiaoList,
      @NonNull SwipeRefreshLayout auctionListRefresh,
      @NonNull ConstraintLayout auctionListSearchLayout,
      @NonNull AppCompatTextView auctionListSearchText1,
      @NonNull AppCompatTextView auctionListSearchText2,
      @NonNull MultipleStatusView auctionListStatusView,
      @NonNull ShapeRecyclerView auctionListTimeLimitedList,
      @NonNull NestedScrollView homePageScroll, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.auctionListFixedPriceList = auctionListFixedPriceList;
    this.auctionListMingBiaoList = auctionListMingBiaoList;
    this.auctionListRefresh = auctionListRefresh;
    this.auctionListSearchLayout = auctionListSearchLayout;
    this.auctionListSearchText1 = auctionListSearchText1;
    this.auctionListSearchText2 = auctionListSearchText2;
    this.auctionListStatusView = auctionListStatusView;
    this.auctionListTimeLimitedList = auctionListTimeLimitedList;
    this.homePageScroll = homePageScroll;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction time.
    return rootView;
  }

  @NonNull
  public static ActivityAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call even when attachToParent is true, so the parent only
    // supplies layout params here and the add happens below.
    View root = inflater.inflate(R.layout.activity_auction_list, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required child is missing the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Every lookup that fails breaks out of this block with id left at the failing ID, and only a
    // full pass reaches the return statement.
    missingId: {
      id = R.id.auctionListFixedPriceList;
      // findChildViewById searches the root's descendants only, so a matching ID on rootView
      // itself is not found; it returns null when rootView is not a ViewGroup.
      ShapeRecyclerView auctionListFixedPriceList = ViewBindings.findChildViewById(rootView, id);
      if (auctionListFixedPriceList == null) {
        break missingId;
      }

      id = R.id.auctionListMingBiaoList;
      ShapeRecyclerView auctionListMingBiaoList = ViewBindings.findChildViewById(rootView, id);
      if (auctionListMingBiaoList == null) {
        break missingId;
      }

      id = R.id.auctionListRefresh;
      SwipeRefreshLayout auctionListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (auctionListRefresh == null) {
        break missingId;
      }

      id = R.id.auctionListSearchLayout;
      ConstraintLayout auctionListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionListSearchLayout == null) {
        break missingId;
      }

      id = R.id.auctionListSearchText1;
      AppCompatTextView auctionListSearchText1 = ViewBindings.findChildViewById(rootView, id);
      if (auctionListSearchText1 == null) {
        break missingId;
      }

      id = R.id.auctionListSearchText2;
      AppCompatTextView auctionListSearchText2 = ViewBindings.findChildViewById(rootView, id);
      if (auctionListSearchText2 == null) {
        break missingId;
      }

      id = R.id.auctionListStatusView;
      MultipleStatusView auctionListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (auctionListStatusView == null) {
        break missingId;
      }

      // The three ShapeRecyclerView lookups are separated by other checks, but each is matched by
      // its own ID, so their order in the layout does not matter.
      id = R.id.auctionListTimeLimitedList;
      ShapeRecyclerView auctionListTimeLimitedList = ViewBindings.findChildViewById(rootView, id);
      if (auctionListTimeLimitedList == null) {
        break missingId;
      }

      id = R.id.homePageScroll;
      NestedScrollView homePageScroll = ViewBindings.findChildViewById(rootView, id);
      if (homePageScroll == null) {
        break missingId;
      }

      // titleBarView is checked last; with both homePageScroll and titleBarView missing, only
      // homePageScroll is named.
      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Several parameters share a type, such as the three ShapeRecyclerView and the two
      // AppCompatTextView values, so a change in argument order would still compile while binding
      // the wrong views; the root cast throws when the root is not a ConstraintLayout.
      return new ActivityAuctionListBinding((ConstraintLayout) rootView,
          auctionListFixedPriceList, auctionListMingBiaoList, auctionListRefresh,
          auctionListSearchLayout, auctionListSearchText1, auctionListSearchText2,
          auctionListStatusView, auctionListTimeLimitedList, homePageScroll, titleBarView);
    }
    // getResourceName turns id into the package:type/entry form used in the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
