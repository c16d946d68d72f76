/*
 * Binds the auction-list layout and holds its seven child views, including the custom ArcView and
 * AuctionToolBar, as typed fields. Callers go through inflate, which builds
 * R.layout.fragment_auction_list and forwards the root to bind, or call bind directly on a view
 * already inflated from that layout. bind resolves the children in field order and returns a
 * binding only when all are found, so every public field is non-null afterwards. The first missing
 * child raises a NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.ArcView;
import com.evsatix.auction.widget.AuctionToolBar;

public final class FragmentAuctionListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView auctionListArcView;

  @NonNull
  public final AppCompatImageView auctionListCarBeing;

  @NonNull
  public final ConstraintLayout auctionListCarBeingLayout;

  @NonNull
  public final RecyclerView auctionListRecycler;

  @NonNull
  public final SmartRefreshLayout auctionListRefreshLayout;

  @NonNull
  public final MultipleStatusView auctionListStatusView;

  @NonNull
  public final AuctionToolBar auctionListToolBar;

  private FragmentAuctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView auctionListArcView, @NonNull AppCompatImageView auctionListCarBeing,
      @NonNull ConstraintLayout auctionListCarBeingLayout, @NonNull RecyclerView auctionListRecycler,
      @NonNull SmartRefreshLayout auctionListRefreshLayout,
      @NonNull MultipleStatusView auctionListStatusView,
      @NonNull AuctionToolBar auctionListToolBar) {
    this.rootView = rootView;
    this.auctionListArcView = auctionListArcView;
    this.auctionListCarBeing = auctionListCarBeing;
    this.auctionListCarBeingLayout = auctionListCarBeingLayout;
    this.auctionListRecycler = auctionListRecycler;
    this.auctionListRefreshLayout = auctionListRefreshLayout;
    this.auctionListStatusView = auctionListStatusView;
    this.auctionListToolBar = auctionListToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container layout params and stays detached until the
   * caller adds getRoot to a view group.
   */
  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs.
    // Attaching, if requested, is done by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Custom widgets are found the same way. The typed local relies on findChildViewById's
      // generic return, so a view with this id but another class fails with a ClassCastException
      // rather than the missing-view error.
      id = R.id.auctionListArcView;
      ArcView auctionListArcView = ViewBindings.findChildViewById(rootView, id);
      if (auctionListArcView == null) {
        break missingId;
      }

      id = R.id.auctionListCarBeing;
      AppCompatImageView auctionListCarBeing = ViewBindings.findChildViewById(rootView, id);
      if (auctionListCarBeing == null) {
        break missingId;
      }

      id = R.id.auctionListCarBeingLayout;
      ConstraintLayout auctionListCarBeingLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionListCarBeingLayout == null) {
        break missingId;
      }

      id = R.id.auctionListRecycler;
      RecyclerView auctionListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (auctionListRecycler == null) {
        break missingId;
      }

      id = R.id.auctionListRefreshLayout;
      SmartRefreshLayout auctionListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.auctionListStatusView;
      MultipleStatusView auctionListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (auctionListStatusView == null) {
        break missingId;
      }

      id = R.id.auctionListToolBar;
      AuctionToolBar auctionListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionListToolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentAuctionListBinding((ConstraintLayout) rootView, auctionListArcView,
          auctionListCarBeing, auctionListCarBeingLayout, auctionListRecycler,
          auctionListRefreshLayout, auctionListStatusView, auctionListToolBar);
    }
    // id holds the lookup that failed, e.g. auctionListRecycler if the first three were found, and
    // getResourceName turns it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
