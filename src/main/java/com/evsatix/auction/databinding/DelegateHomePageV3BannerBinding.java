/*
 * Binds the delegate_home_page_v3_banner layout, exposing its single BannerViewPager under a
 * ConstraintLayout root. With only one child to find, bind checks it directly and throws if it is
 * absent, without a labeled block. inflate feeds every new view tree through bind.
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
import com.zhpan.bannerview.BannerViewPager;

public final class DelegateHomePageV3BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homePageBanner;

  private DelegateHomePageV3BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homePageBanner) {
    this.rootView = rootView;
    this.homePageBanner = homePageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment happens only through the addView below. That
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3BannerBinding bind(@NonNull View rootView) {
    int id = R.id.homePageBanner;
    BannerViewPager homePageBanner = ViewBindings.findChildViewById(rootView, id);
    if (homePageBanner == null) {
      // The message carries the resource name of homePageBanner, resolved from the root's
      // Resources.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException here if the root is not a ConstraintLayout.
    return new DelegateHomePageV3BannerBinding((ConstraintLayout) rootView, homePageBanner);
  }
}
