/*
 * Binds the activity_phase_sale_car_detail layout to typed fields: a RecyclerView, a
 * BannerViewPager with its FigureIndicatorView, two text views, a status view and a toolbar.
 * inflate creates the tree and hands it to bind. bind looks up the seven child views in
 * declaration order and stops at the first one that is absent. Only a fully resolved tree yields a
 * binding, so callers can use any of its fields without null checks.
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
 * The fields are public and final. They are fixed when bind constructs the instance and cannot be
 * reassigned afterward.
 */
public final class ActivityPhaseSaleCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carDetailRecyclerView;

  @NonNull
  public final BannerViewPager phaseSaleCarDetailBanner;

  /**
   * This view is a separate child found by its own id. Holding it here does not connect it to
   * phaseSaleCarDetailBanner; any linking has to be done by the caller.
   */
  @NonNull
  public final FigureIndicatorView phaseSaleCarDetailBannerIndicator;

  @NonNull
  public final AppCompatTextView phaseSaleCarDetailCarId;

  @NonNull
  public final AppCompatTextView phaseSaleCarDetailName;

  @NonNull
  public final MultipleStatusView phaseSaleCarDetailStatusView;

  @NonNull
  public final AuctionToolBar phaseSaleCarDetailTitle;

  /**
   * Private, so every instance has passed the checks in bind first.
   */
  private ActivityPhaseSaleCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carDetailRecyclerView,
      @NonNull BannerViewPager phaseSaleCarDetailBanner,
      @NonNull FigureIndicatorView phaseSaleCarDetailBannerIndicator,
      @NonNull AppCompatTextView phaseSaleCarDetailCarId,
      @NonNull AppCompatTextView phaseSaleCarDetailName,
      @NonNull MultipleStatusView phaseSaleCarDetailStatusView,
      @NonNull AuctionToolBar phaseSaleCarDetailTitle) {
    this.rootView = rootView;
    this.carDetailRecyclerView = carDetailRecyclerView;
    this.phaseSaleCarDetailBanner = phaseSaleCarDetailBanner;
    this.phaseSaleCarDetailBannerIndicator = phaseSaleCarDetailBannerIndicator;
    this.phaseSaleCarDetailCarId = phaseSaleCarDetailCarId;
    this.phaseSaleCarDetailName = phaseSaleCarDetailName;
    this.phaseSaleCarDetailStatusView = phaseSaleCarDetailStatusView;
    this.phaseSaleCarDetailTitle = phaseSaleCarDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSaleCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and returns the root without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSaleCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The explicit addView below handles that case
    // instead.
    View root = inflater.inflate(R.layout.activity_phase_sale_car_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSaleCarDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order matters only for reporting. If carDetailRecyclerView and
      // phaseSaleCarDetailName are both missing, the error names carDetailRecyclerView, because it
      // is checked first.
      id = R.id.carDetailRecyclerView;
      RecyclerView carDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailBanner;
      // BannerViewPager is a raw generic type here. The lookup result is cast to it, so a view of
      // another class under this id throws ClassCastException.
      BannerViewPager phaseSaleCarDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailBanner == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailBannerIndicator;
      FigureIndicatorView phaseSaleCarDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailCarId;
      AppCompatTextView phaseSaleCarDetailCarId = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailCarId == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailName;
      AppCompatTextView phaseSaleCarDetailName = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailName == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailStatusView;
      MultipleStatusView phaseSaleCarDetailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailStatusView == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarDetailTitle;
      AuctionToolBar phaseSaleCarDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarDetailTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all seven children have been confirmed.
      return new ActivityPhaseSaleCarDetailBinding((ConstraintLayout) rootView,
          carDetailRecyclerView, phaseSaleCarDetailBanner, phaseSaleCarDetailBannerIndicator,
          phaseSaleCarDetailCarId, phaseSaleCarDetailName, phaseSaleCarDetailStatusView,
          phaseSaleCarDetailTitle);
    }
    // id still holds the value set just before the failed lookup. That value is what ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
