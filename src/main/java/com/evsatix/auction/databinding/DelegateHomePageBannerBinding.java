/*
 * Binds the home page banner layout, which must contain a BannerViewPager from the bannerview
 * library and a second, plain View. inflate builds the tree, and bind checks both IDs in order,
 * throwing on the first absent one.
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

/**
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_home_page_banner}
 */
public final class DelegateHomePageBannerBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final BannerViewPager homePageBanner;

 /**
  * Typed as plain View, so the lookup accepts a view of any class with this ID.
  */
 @NonNull
 public final View homePageBannerNullView;

 private DelegateHomePageBannerBinding(@NonNull ConstraintLayout rootView,
     @NonNull BannerViewPager homePageBanner, @NonNull View homePageBannerNullView) {
  this.rootView = rootView;
  this.homePageBanner = homePageBanner;
  this.homePageBannerNullView = homePageBannerNullView;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static DelegateHomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent, the root is returned detached; the caller attaches getRoot() where it is
   // needed.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.delegate_home_page_banner, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateHomePageBannerBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     id = R.id.homePageBanner;
     // The banner is looked up first, so if both views are missing the exception names
     // homePageBanner.
     BannerViewPager homePageBanner = ViewBindings.findChildViewById(rootView, id);
     if (homePageBanner == null) {
       break missingId;
     }

     id = R.id.homePageBannerNullView;
     View homePageBannerNullView = ViewBindings.findChildViewById(rootView, id);
     if (homePageBannerNullView == null) {
       break missingId;
     }

     // Both lookups have succeeded at this point. The root is cast to ConstraintLayout, which
     // throws ClassCastException if the layout uses another root type.
     return new DelegateHomePageBannerBinding((ConstraintLayout) rootView, homePageBanner,
         homePageBannerNullView);
   }
   // Formats the failed ID as its resource name for the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
