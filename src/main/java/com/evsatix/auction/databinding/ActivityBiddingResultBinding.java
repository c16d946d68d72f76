/*
 * Binds the bidding-result layout to five typed fields: a list, a status view, a refresh layout, a
 * tab bar and a toolbar. inflate always produces the view from R.layout.activity_bidding_result
 * and then delegates to bind. bind checks each required ID in turn, and the first one it cannot
 * find aborts the whole binding with a NullPointerException that names that ID. A caller never
 * gets a partly filled binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Instances are immutable holders; the layout itself owns the views, and the binding only keeps
 * references to them.
 */
public final class ActivityBiddingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Each parameter has a distinct type, so swapping two arguments in the call from bind would not
   * compile.
   */
  private ActivityBiddingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultipleStatusView statusView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, for example for a screen that
    // sets getRoot() as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below is what attaches
    // the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bidding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingResultBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block ends, which is what lets the failure path name the
    // lookup that broke out.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The check order is recyclerView, statusView, swipeRefreshLayout, tabLayout, titleBarView.
      // With only tabLayout absent, the first three succeed and the error names tabLayout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Casting the root is the last step, so a missing child is reported before a wrong root type
      // would be.
      return new ActivityBiddingResultBinding((ConstraintLayout) rootView, recyclerView, statusView,
          swipeRefreshLayout, tabLayout, titleBarView);
    }
    // The label missingId and this local variable share a name without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
