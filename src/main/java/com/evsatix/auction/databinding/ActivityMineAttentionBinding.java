/*
 * Binds activity_mine_attention, a ConstraintLayout root holding a MultipleStatusView, a toolbar,
 * a RecyclerView and a SmartRefreshLayout. The inflate methods build that tree and pass it to
 * bind. bind looks up the four views one after another and builds the binding only when none is
 * missing. Otherwise it throws for the first missing ID.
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

public final class ActivityMineAttentionBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the tree's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView mineAttentionStatusView;

  @NonNull
  public final AuctionToolBar mineAttentionToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind is the only path here, and it runs only after all four lookups succeed.
   */
  private ActivityMineAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView mineAttentionStatusView,
      @NonNull AuctionToolBar mineAttentionToolBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mineAttentionStatusView = mineAttentionStatusView;
    this.mineAttentionToolBar = mineAttentionToolBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; this method returns the inflated root so bind can search
    // beneath it.
    View root = inflater.inflate(R.layout.activity_mine_attention, parent, false);
    // With this flag true, a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAttentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mineAttentionStatusView;
      // A null result breaks out with id still naming this view, and the remaining lookups are
      // skipped.
      MultipleStatusView mineAttentionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mineAttentionStatusView == null) {
        break missingId;
      }

      id = R.id.mineAttentionToolBar;
      AuctionToolBar mineAttentionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mineAttentionToolBar == null) {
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

      // All four views are non-null here.
      return new ActivityMineAttentionBinding((ConstraintLayout) rootView, mineAttentionStatusView,
          mineAttentionToolBar, recyclerView, swipeRefreshLayout);
    }
    // The message carries the full resource name, for example
    // "com.evsatix.auction:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is joined with one resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
