/*
 * Gives typed, non-null access to the views of the scrap car detail layout: a list, a banner with
 * its indicator, two text views, a status view and a toolbar. inflate builds the layout and hands
 * its root to bind. bind looks up the seven children in a fixed order and calls the private
 * constructor only when every lookup succeeds. A failed lookup ends bind with a
 * NullPointerException naming that view's id.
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
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 报废车辆详情
 *
 */
public final class ActivityScrapCarDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carDetailRecyclerView;

  @NonNull
  public final BannerViewPager scrapCarDetailBanner;

  @NonNull
  public final FigureIndicatorView scrapCarDetailBannerIndicator;

  @NonNull
  public final AppCompatTextView scrapCarDetailCarId;

  @NonNull
  public final AppCompatTextView scrapCarDetailName;

  @NonNull
  public final MultipleStatusView scrapCarDetailStatusView;

  @NonNull
  public final AuctionToolBar scrapCarDetailTitle;

  /**
   * Only bind calls this, so every field is set to a view already found in the same tree.
   */
  private ActivityScrapCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carDetailRecyclerView, @NonNull BannerViewPager scrapCarDetailBanner,
      @NonNull FigureIndicatorView scrapCarDetailBannerIndicator,
      @NonNull AppCompatTextView scrapCarDetailCarId, @NonNull AppCompatTextView scrapCarDetailName,
      @NonNull MultipleStatusView scrapCarDetailStatusView,
      @NonNull AuctionToolBar scrapCarDetailTitle) {
    this.rootView = rootView;
    this.carDetailRecyclerView = carDetailRecyclerView;
    this.scrapCarDetailBanner = scrapCarDetailBanner;
    this.scrapCarDetailBannerIndicator = scrapCarDetailBannerIndicator;
    this.scrapCarDetailCarId = scrapCarDetailCarId;
    this.scrapCarDetailName = scrapCarDetailName;
    this.scrapCarDetailStatusView = scrapCarDetailStatusView;
    this.scrapCarDetailTitle = scrapCarDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrapCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrapCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach whatever attachToParent says; the parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_scrap_car_detail, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrapCarDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.carDetailRecyclerView;
      // If rootView is not a ViewGroup, findChildViewById finds nothing. This first lookup then
      // fails, and carDetailRecyclerView is the id named in the exception.
      RecyclerView carDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailBanner;
      BannerViewPager scrapCarDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailBanner == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailBannerIndicator;
      // Each lookup is typed by its variable. A view with this id but a class other than
      // FigureIndicatorView throws ClassCastException here instead of reaching the missing-view
      // path.
      FigureIndicatorView scrapCarDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailCarId;
      AppCompatTextView scrapCarDetailCarId = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailCarId == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailName;
      AppCompatTextView scrapCarDetailName = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailName == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailStatusView;
      MultipleStatusView scrapCarDetailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailStatusView == null) {
        break missingId;
      }

      id = R.id.scrapCarDetailTitle;
      AuctionToolBar scrapCarDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarDetailTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityScrapCarDetailBinding((ConstraintLayout) rootView, carDetailRecyclerView,
          scrapCarDetailBanner, scrapCarDetailBannerIndicator, scrapCarDetailCarId,
          scrapCarDetailName, scrapCarDetailStatusView, scrapCarDetailTitle);
    }
    // Example: if the banner indicator is the first view not found, id holds
    // R.id.scrapCarDetailBannerIndicator. The message reads "Missing required view with ID: "
    // followed by its full resource name, and the four views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
