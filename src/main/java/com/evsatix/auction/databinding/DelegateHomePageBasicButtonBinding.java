/*
 * Holds the eight required views of the home page basic button layout: four image views, each
 * paired with a ConstraintLayout container named after it. inflate creates the tree and hands its
 * root to bind. bind looks the views up in alphabetical ID order, alternating image and container,
 * and either builds the binding or throws naming the first view not found. The fields are public
 * and final and are set once in the private constructor.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

/**
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_home_page_basic_button}
 */
public final class DelegateHomePageBasicButtonBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final AppCompatImageView homePageGuide;

 /**
  * A container separate from both homePageGuide and rootView; the image and its container are both
  * required.
  */
 @NonNull
 public final ConstraintLayout homePageGuideLayout;

 @NonNull
 public final AppCompatImageView homePageNetworkInfo;

 @NonNull
 public final ConstraintLayout homePageNetworkInfoLayout;

 @NonNull
 public final AppCompatImageView homePageProcess;

 @NonNull
 public final ConstraintLayout homePageProcessLayout;

 @NonNull
 public final AppCompatImageView homePageService;

 @NonNull
 public final ConstraintLayout homePageServiceLayout;

 /**
  * Parameters alternate image view and container, and bind must pass them in this exact order.
  * Same-typed parameters are interchangeable to the compiler, so a swap would bind the wrong view
  * silently.
  */
 private DelegateHomePageBasicButtonBinding(@NonNull ConstraintLayout rootView,
     @NonNull AppCompatImageView homePageGuide, @NonNull ConstraintLayout homePageGuideLayout,
     @NonNull AppCompatImageView homePageNetworkInfo,
     @NonNull ConstraintLayout homePageNetworkInfoLayout,
     @NonNull AppCompatImageView homePageProcess, @NonNull ConstraintLayout homePageProcessLayout,
     @NonNull AppCompatImageView homePageService,
     @NonNull ConstraintLayout homePageServiceLayout) {
  this.rootView = rootView;
  this.homePageGuide = homePageGuide;
  this.homePageGuideLayout = homePageGuideLayout;
  this.homePageNetworkInfo = homePageNetworkInfo;
  this.homePageNetworkInfoLayout = homePageNetworkInfoLayout;
  this.homePageProcess = homePageProcess;
  this.homePageProcessLayout = homePageProcessLayout;
  this.homePageService = homePageService;
  this.homePageServiceLayout = homePageServiceLayout;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static DelegateHomePageBasicButtonBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateHomePageBasicButtonBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates without attaching, then adds the root itself when attachToParent is true; a null
   // parent is acceptable only when attachToParent is false.
   View root = inflater.inflate(R.layout.delegate_home_page_basic_button, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateHomePageBasicButtonBinding bind(@NonNull View rootView) {
   // Assigned before every lookup so that, after a break, it identifies the view whose search
   // returned null.
   int id;
   missingId: {
     id = R.id.homePageGuide;
     AppCompatImageView homePageGuide = ViewBindings.findChildViewById(rootView, id);
     if (homePageGuide == null) {
       break missingId;
     }

     id = R.id.homePageGuideLayout;
     ConstraintLayout homePageGuideLayout = ViewBindings.findChildViewById(rootView, id);
     if (homePageGuideLayout == null) {
       break missingId;
     }

     id = R.id.homePageNetworkInfo;
     // findChildViewById looks beneath rootView and returns null when the ID is absent. A view
     // present at this ID but of another class fails with ClassCastException on this assignment
     // instead.
     AppCompatImageView homePageNetworkInfo = ViewBindings.findChildViewById(rootView, id);
     if (homePageNetworkInfo == null) {
       break missingId;
     }

     id = R.id.homePageNetworkInfoLayout;
     ConstraintLayout homePageNetworkInfoLayout = ViewBindings.findChildViewById(rootView, id);
     if (homePageNetworkInfoLayout == null) {
       break missingId;
     }

     id = R.id.homePageProcess;
     AppCompatImageView homePageProcess = ViewBindings.findChildViewById(rootView, id);
     if (homePageProcess == null) {
       break missingId;
     }

     id = R.id.homePageProcessLayout;
     ConstraintLayout homePageProcessLayout = ViewBindings.findChildViewById(rootView, id);
     if (homePageProcessLayout == null) {
       break missingId;
     }

     id = R.id.homePageService;
     AppCompatImageView homePageService = ViewBindings.findChildViewById(rootView, id);
     if (homePageService == null) {
       break missingId;
     }

     id = R.id.homePageServiceLayout;
     ConstraintLayout homePageServiceLayout = ViewBindings.findChildViewById(rootView, id);
     if (homePageServiceLayout == null) {
       break missingId;
     }

     // Reached only after all eight checks passed; the root cast requires the layout's root to be
     // a ConstraintLayout.
     return new DelegateHomePageBasicButtonBinding((ConstraintLayout) rootView, homePageGuide,
         homePageGuideLayout, homePageNetworkInfo, homePageNetworkInfoLayout, homePageProcess,
         homePageProcessLayout, homePageService, homePageServiceLayout);
   }
   // Example: if homePageProcess exists but homePageProcessLayout does not, the sixth check breaks
   // with id set to that container. The message then reads "Missing required view with ID:"
   // followed by its package:id/homePageProcessLayout name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
