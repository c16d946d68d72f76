/*
 * Wraps the margin-record screen layout and exposes its sliding tab bar, ViewPager2 and toolbar as
 * typed fields. inflate builds the view tree and passes the root to bind. bind finds each of the
 * three children by ID in order and builds the binding only when all of them are present;
 * otherwise it throws with the resource name of the first one not found.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAuctionMarginRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout marginRecordTabLayout;

  @NonNull
  public final ViewPager2 marginRecordViewPager;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private so that only bind creates instances, after checking each view for null.
   */
  private ActivityAuctionMarginRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout marginRecordTabLayout,
      @NonNull ViewPager2 marginRecordViewPager, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.marginRecordTabLayout = marginRecordTabLayout;
    this.marginRecordViewPager = marginRecordViewPager;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionMarginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionMarginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_auction_margin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionMarginRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // The lookups run in constructor order; if the tab bar and view pager are both absent, the tab
    // bar's ID is reported.
    missingId: {
      id = R.id.marginRecordTabLayout;
      SlidingTabLayout marginRecordTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginRecordTabLayout == null) {
        break missingId;
      }

      id = R.id.marginRecordViewPager;
      ViewPager2 marginRecordViewPager = ViewBindings.findChildViewById(rootView, id);
      if (marginRecordViewPager == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAuctionMarginRecordBinding((ConstraintLayout) rootView,
          marginRecordTabLayout, marginRecordViewPager, titleBarView);
    }
    // id still holds the failed ID here, and getResourceName resolves it to a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
