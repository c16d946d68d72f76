/*
 * Gives typed access to the ten child views of the car-list screen layout, plus its
 * ConstraintLayout root. Control runs from inflate(inflater) to inflate(inflater, parent, attach)
 * and then to bind, which is the only caller of the private constructor. Every instance therefore
 * holds ten views that were all resolved from the same root. Nothing is cached between calls: each
 * inflate call builds a new view tree and a new binding, and bind called twice on one root yields
 * two objects that point at the same views.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAuctionCarListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carListActivityBtn;

  @NonNull
  public final AppCompatImageView carListActivityClose;

  @NonNull
  public final ConstraintLayout carListActivityLayout;

  @NonNull
  public final AppCompatImageView carListCarBeing;

  @NonNull
  public final ConstraintLayout carListCarBeingLayout;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final MultipleStatusView carListStatusView;

  @NonNull
  public final SwipeRefreshLayout carListSwipeRefresh;

  @NonNull
  public final AuctionToolBar carListToolBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAuctionCarListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carListActivityBtn,
      @NonNull AppCompatImageView carListActivityClose,
      @NonNull ConstraintLayout carListActivityLayout,
      @NonNull AppCompatImageView carListCarBeing,
      @NonNull ConstraintLayout carListCarBeingLayout, @NonNull RecyclerView carListRecycler,
      @NonNull MultipleStatusView carListStatusView,
      @NonNull SwipeRefreshLayout carListSwipeRefresh, @NonNull AuctionToolBar carListToolBar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.carListActivityBtn = carListActivityBtn;
    this.carListActivityClose = carListActivityClose;
    this.carListActivityLayout = carListActivityLayout;
    this.carListCarBeing = carListCarBeing;
    this.carListCarBeingLayout = carListCarBeingLayout;
    this.carListRecycler = carListRecycler;
    this.carListStatusView = carListStatusView;
    this.carListSwipeRefresh = carListSwipeRefresh;
    this.carListToolBar = carListToolBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot() to
    // a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView instead, so the parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_auction_car_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCarListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the ID that failed.
    missingId: {
      id = R.id.carListActivityBtn;
      // findChildViewById searches below rootView, so an ID placed on the root itself would not
      // match here.
      AppCompatImageView carListActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (carListActivityBtn == null) {
        break missingId;
      }

      id = R.id.carListActivityClose;
      AppCompatImageView carListActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (carListActivityClose == null) {
        break missingId;
      }

      id = R.id.carListActivityLayout;
      ConstraintLayout carListActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListActivityLayout == null) {
        break missingId;
      }

      id = R.id.carListCarBeing;
      AppCompatImageView carListCarBeing = ViewBindings.findChildViewById(rootView, id);
      if (carListCarBeing == null) {
        break missingId;
      }

      id = R.id.carListCarBeingLayout;
      ConstraintLayout carListCarBeingLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListCarBeingLayout == null) {
        break missingId;
      }

      id = R.id.carListRecycler;
      RecyclerView carListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carListRecycler == null) {
        break missingId;
      }

      id = R.id.carListStatusView;
      MultipleStatusView carListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carListStatusView == null) {
        break missingId;
      }

      id = R.id.carListSwipeRefresh;
      SwipeRefreshLayout carListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (carListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.carListToolBar;
      AuctionToolBar carListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carListToolBar == null) {
        break missingId;
      }

      // tabLayout is checked last, so it is reported missing only when all nine earlier views were
      // found.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type, such as the three AppCompatImageView values, and a swap would
      // still compile; the root must be a ConstraintLayout or this cast throws.
      return new ActivityAuctionCarListLayoutBinding((ConstraintLayout) rootView, carListActivityBtn,
          carListActivityClose, carListActivityLayout, carListCarBeing, carListCarBeingLayout,
          carListRecycler, carListStatusView, carListSwipeRefresh, carListToolBar, tabLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
