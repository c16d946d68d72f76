/*
 * Holds typed references to the thirteen views of the activity_car_detail layout, among them a
 * BannerViewPager, a FigureIndicatorView, a RecyclerView, a NestedScrollView, a MultipleStatusView
 * and an AuctionToolBar. Callers get a binding through inflate, which builds the tree and passes
 * its root to bind, or by calling bind directly on a tree already inflated. bind resolves each id
 * in a fixed order and builds the instance through the private constructor only when none is
 * missing; otherwise it throws. The fields are final, so each binding keeps the same thirteen
 * views for its whole life, and those views stay part of the tree under the root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager carDetailBanner;

  @NonNull
  public final ConstraintLayout carDetailBannerLayout;

  @NonNull
  public final AppCompatTextView carDetailBottomInfoBtn;

  @NonNull
  public final AppCompatTextView carDetailBottomInfoText;

  @NonNull
  public final ConstraintLayout carDetailBottomLoginLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View carDetailBottomSharpView;

  @NonNull
  public final AppCompatTextView carDetailCarId;

  @NonNull
  public final FigureIndicatorView carDetailIndicator;

  @NonNull
  public final RecyclerView carDetailRecyclerView;

  @NonNull
  public final NestedScrollView carDetailScroll;

  @NonNull
  public final AppCompatImageView carDetailShareUrl;

  @NonNull
  public final MultipleStatusView carDetailStatusView;

  @NonNull
  public final AuctionToolBar carDetailToolBar;

  /**
   * Only bind calls this, after every argument has passed its null check, which is what backs the
   * NonNull marks on the fields.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager carDetailBanner,
      @NonNull ConstraintLayout carDetailBannerLayout,
      @NonNull AppCompatTextView carDetailBottomInfoBtn,
      @NonNull AppCompatTextView carDetailBottomInfoText,
      @NonNull ConstraintLayout carDetailBottomLoginLayout,
      @NonNull View carDetailBottomSharpView, @NonNull AppCompatTextView carDetailCarId,
      @NonNull FigureIndicatorView carDetailIndicator,
      @NonNull RecyclerView carDetailRecyclerView, @NonNull NestedScrollView carDetailScroll,
      @NonNull AppCompatImageView carDetailShareUrl,
      @NonNull MultipleStatusView carDetailStatusView, @NonNull AuctionToolBar carDetailToolBar) {
    this.rootView = rootView;
    this.carDetailBanner = carDetailBanner;
    this.carDetailBannerLayout = carDetailBannerLayout;
    this.carDetailBottomInfoBtn = carDetailBottomInfoBtn;
    this.carDetailBottomInfoText = carDetailBottomInfoText;
    this.carDetailBottomLoginLayout = carDetailBottomLoginLayout;
    this.carDetailBottomSharpView = carDetailBottomSharpView;
    this.carDetailCarId = carDetailCarId;
    this.carDetailIndicator = carDetailIndicator;
    this.carDetailRecyclerView = carDetailRecyclerView;
    this.carDetailScroll = carDetailScroll;
    this.carDetailShareUrl = carDetailShareUrl;
    this.carDetailStatusView = carDetailStatusView;
    this.carDetailToolBar = carDetailToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the returned root is detached
    // and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the root itself, since with true it would return
    // the parent instead of the layout root. Attaching is done below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all thirteen ids.
   */
  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Java keeps labels apart from variable names, so this label and the String declared after the
    // block do not clash. Each break below leaves the block early.
    missingId: {
      id = R.id.carDetailBanner;
      BannerViewPager carDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBanner == null) {
        break missingId;
      }

      id = R.id.carDetailBannerLayout;
      ConstraintLayout carDetailBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBannerLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomInfoBtn;
      AppCompatTextView carDetailBottomInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomInfoBtn == null) {
        break missingId;
      }

      id = R.id.carDetailBottomInfoText;
      AppCompatTextView carDetailBottomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomInfoText == null) {
        break missingId;
      }

      id = R.id.carDetailBottomLoginLayout;
      ConstraintLayout carDetailBottomLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomLoginLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomSharpView;
      View carDetailBottomSharpView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomSharpView == null) {
        break missingId;
      }

      id = R.id.carDetailCarId;
      AppCompatTextView carDetailCarId = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarId == null) {
        break missingId;
      }

      id = R.id.carDetailIndicator;
      FigureIndicatorView carDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carDetailIndicator == null) {
        break missingId;
      }

      id = R.id.carDetailRecyclerView;
      RecyclerView carDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.carDetailScroll;
      NestedScrollView carDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (carDetailScroll == null) {
        break missingId;
      }

      id = R.id.carDetailShareUrl;
      AppCompatImageView carDetailShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (carDetailShareUrl == null) {
        break missingId;
      }

      id = R.id.carDetailStatusView;
      MultipleStatusView carDetailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailStatusView == null) {
        break missingId;
      }

      id = R.id.carDetailToolBar;
      AuctionToolBar carDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carDetailToolBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, carDetailBanner,
          carDetailBannerLayout, carDetailBottomInfoBtn, carDetailBottomInfoText,
          carDetailBottomLoginLayout, carDetailBottomSharpView, carDetailCarId, carDetailIndicator,
          carDetailRecyclerView, carDetailScroll, carDetailShareUrl, carDetailStatusView,
          carDetailToolBar);
    }
    // Turns the id into a readable name for the message, such as
    // "com.evsatix.auction:id/carDetailToolBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. With carDetailBanner and
    // carDetailToolBar both absent, lookup stops at the banner, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
