/*
 * Gives typed access to the auction-success layout's RecyclerView, MultipleStatusView and
 * SmartRefreshLayout. The inflate overloads create the tree from R.layout.fragment_auction_success
 * and hand it to bind, which finds the three children by id in a fixed order. bind throws on the
 * first one missing, so a binding exists only with all three present. getRoot returns the
 * ConstraintLayout the caller shows.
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

public final class FragmentAuctionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentAuctionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultipleStatusView statusView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root lacks container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; the explicit
    // addView below attaches it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks straight to the throw, leaving id at that view, e.g.
    // statusView when recyclerView was found but statusView was not.
    missingId: {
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

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentAuctionSuccessBinding((ConstraintLayout) rootView, recyclerView,
          statusView, swipeRefreshLayout);
    }
    // getResourceName converts the failing int id to package:id/name text, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
