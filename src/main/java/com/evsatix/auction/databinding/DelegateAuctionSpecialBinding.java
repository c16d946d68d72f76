/*
 * Holds the eight required views of the special auction item layout: two image views, four text
 * views and two plain View backgrounds. inflate builds the tree and passes its root to bind. bind
 * finds each child in a fixed order and either returns a populated binding or throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

/**
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_auction_special}
 */
public final class DelegateAuctionSpecialBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final AppCompatImageView auctionActivityIcon;

 @NonNull
 public final AppCompatImageView auctionCommonIcon;

 @NonNull
 public final AppCompatTextView auctionName;

 @NonNull
 public final AppCompatTextView auctionStatus;

 @NonNull
 public final AppCompatTextView auctionTime;

 /**
  * Here auctionType is a text view, while the ordinary item binding uses the same field name for
  * an image view; code moved between the two bindings must account for the different type.
  */
 @NonNull
 public final AppCompatTextView auctionType;

 /**
  * Typed as plain View, so a view of any class at this ID satisfies the lookup, and no cast beyond
  * View is applied.
  */
 @NonNull
 public final View specialViewLeftBg;

 @NonNull
 public final View specialViewRightBg;

 private DelegateAuctionSpecialBinding(@NonNull ConstraintLayout rootView,
     @NonNull AppCompatImageView auctionActivityIcon,
     @NonNull AppCompatImageView auctionCommonIcon, @NonNull AppCompatTextView auctionName,
     @NonNull AppCompatTextView auctionStatus, @NonNull AppCompatTextView auctionTime,
     @NonNull AppCompatTextView auctionType, @NonNull View specialViewLeftBg,
     @NonNull View specialViewRightBg) {
  this.rootView = rootView;
  this.auctionActivityIcon = auctionActivityIcon;
  this.auctionCommonIcon = auctionCommonIcon;
  this.auctionName = auctionName;
  this.auctionStatus = auctionStatus;
  this.auctionTime = auctionTime;
  this.auctionType = auctionType;
  this.specialViewLeftBg = specialViewLeftBg;
  this.specialViewRightBg = specialViewRightBg;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static DelegateAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false keeps the inflater from adding the view; the parent, when given, only
   // contributes layout parameters for the root.
   View root = inflater.inflate(R.layout.delegate_auction_special, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateAuctionSpecialBinding bind(@NonNull View rootView) {
   // Shared by all eight lookups. When control breaks out of the labelled block, it holds the ID
   // of the lookup that failed.
   int id;
   missingId: {
     id = R.id.auctionActivityIcon;
     AppCompatImageView auctionActivityIcon = ViewBindings.findChildViewById(rootView, id);
     if (auctionActivityIcon == null) {
       break missingId;
     }

     id = R.id.auctionCommonIcon;
     AppCompatImageView auctionCommonIcon = ViewBindings.findChildViewById(rootView, id);
     if (auctionCommonIcon == null) {
       break missingId;
     }

     id = R.id.auctionName;
     AppCompatTextView auctionName = ViewBindings.findChildViewById(rootView, id);
     if (auctionName == null) {
       break missingId;
     }

     id = R.id.auctionStatus;
     AppCompatTextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
     if (auctionStatus == null) {
       break missingId;
     }

     id = R.id.auctionTime;
     AppCompatTextView auctionTime = ViewBindings.findChildViewById(rootView, id);
     if (auctionTime == null) {
       break missingId;
     }

     id = R.id.auctionType;
     // A view with this ID that is not an AppCompatTextView raises ClassCastException at this
     // assignment, not the missing-view error.
     AppCompatTextView auctionType = ViewBindings.findChildViewById(rootView, id);
     if (auctionType == null) {
       break missingId;
     }

     id = R.id.specialViewLeftBg;
     View specialViewLeftBg = ViewBindings.findChildViewById(rootView, id);
     if (specialViewLeftBg == null) {
       break missingId;
     }

     id = R.id.specialViewRightBg;
     View specialViewRightBg = ViewBindings.findChildViewById(rootView, id);
     if (specialViewRightBg == null) {
       break missingId;
     }

     // Argument order must follow the constructor's parameters. The two image views and the four
     // text views share types, so a swapped pair compiles silently.
     return new DelegateAuctionSpecialBinding((ConstraintLayout) rootView, auctionActivityIcon,
         auctionCommonIcon, auctionName, auctionStatus, auctionTime, auctionType, specialViewLeftBg,
         specialViewRightBg);
   }
   // getResourceName returns a package:type/entry string, for example one ending in
   // id/specialViewRightBg when only the last lookup fails.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
