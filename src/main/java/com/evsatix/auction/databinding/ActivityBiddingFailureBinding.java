/*
 * Gives typed access to the four required views of the bidding-failure layout. Both inflate
 * overloads inflate R.layout.activity_bidding_failure and pass the root to bind. bind looks up
 * each child by ID, stops at the first one it cannot find and throws with that ID's resource name.
 * A binding that is returned therefore has every field set, and no field changes after
 * construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * The constructor is private, so bind is the only way to create an instance, and every instance
 * has passed all four lookups.
 */
public final class ActivityBiddingFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView biddingFailureStatusView;

  @NonNull
  public final AuctionToolBar biddingFailureToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private ActivityBiddingFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView biddingFailureStatusView,
      @NonNull AuctionToolBar biddingFailureToolBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.biddingFailureStatusView = biddingFailureStatusView;
    this.biddingFailureToolBar = biddingFailureToolBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The return type is ConstraintLayout rather than the View declared by ViewBinding, so callers
   * can treat the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root element have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the view is attached below instead, so attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bidding_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingFailureBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.biddingFailureStatusView;
      // Lookups run in a fixed order and stop at the first null. If both the toolbar and the
      // recycler view are missing, only the toolbar's ID is reported.
      MultipleStatusView biddingFailureStatusView = ViewBindings.findChildViewById(rootView, id);
      if (biddingFailureStatusView == null) {
        break missingId;
      }

      id = R.id.biddingFailureToolBar;
      AuctionToolBar biddingFailureToolBar = ViewBindings.findChildViewById(rootView, id);
      if (biddingFailureToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root of any other type fails here
      // with ClassCastException.
      return new ActivityBiddingFailureBinding((ConstraintLayout) rootView,
          biddingFailureStatusView, biddingFailureToolBar, recyclerView, swipeRefreshLayout);
    }
    // getResourceName returns the "package:type/entry" form, so a missing list is reported with a
    // name ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
