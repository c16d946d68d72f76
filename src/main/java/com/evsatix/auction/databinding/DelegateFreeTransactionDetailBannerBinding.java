/*
 * Binds the delegate_free_transaction_detail_banner layout, giving typed access to a
 * BannerViewPager from the bannerview library and a FigureIndicatorView from this app's widget
 * package. The inflate overloads lead to bind. bind resolves both views under the root and builds
 * the binding, or throws a NullPointerException naming the missing id.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public final class DelegateFreeTransactionDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager detailBanner;

  @NonNull
  public final FigureIndicatorView detailIndicator;

  private DelegateFreeTransactionDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager detailBanner, @NonNull FigureIndicatorView detailIndicator) {
    this.rootView = rootView;
    this.detailBanner = detailBanner;
    this.detailIndicator = detailIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionDetailBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater, so the returned view is always the layout root.
   * parent only lends layout params until the root is added to it here.
   */
  @NonNull
  public static DelegateFreeTransactionDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionDetailBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.detailBanner;
      // The typed local makes a child of another class under this id fail with a
      // ClassCastException rather than come back as null.
      BannerViewPager detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.detailIndicator;
      FigureIndicatorView detailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailIndicator == null) {
        break missingId;
      }

      // Both lookups have passed; the root cast still requires a ConstraintLayout.
      return new DelegateFreeTransactionDetailBannerBinding((ConstraintLayout) rootView, detailBanner,
          detailIndicator);
    }
    // The numeric id is named via getResourceName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
