/*
 * Holds references to the fourteen required views of the ordinary auction item layout: nine text
 * views, one image view and four nested ConstraintLayouts. inflate builds the tree and passes its
 * root to bind. bind checks each ID in a fixed order, stops at the first missing one, and
 * otherwise hands every view to the private constructor. The fields are public and final, so
 * callers set text and images on them directly.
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
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_auction_ordinary}
 */
public final class DelegateAuctionOrdinaryBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final AppCompatTextView auctionActivityDetail;

 @NonNull
 public final AppCompatTextView auctionCarNum;

 @NonNull
 public final AppCompatTextView auctionDate;

 /**
  * This and the other three ConstraintLayout fields are nested containers inside the root,
  * separate from rootView. They are bound as required views in the same way as the text fields.
  */
 @NonNull
 public final ConstraintLayout auctionDateLayout;

 @NonNull
 public final AppCompatTextView auctionDay;

 @NonNull
 public final ConstraintLayout auctionDayHourLayout;

 @NonNull
 public final AppCompatTextView auctionDayNote;

 @NonNull
 public final AppCompatTextView auctionHour;

 @NonNull
 public final ConstraintLayout auctionLeftLayout;

 @NonNull
 public final AppCompatTextView auctionName;

 @NonNull
 public final AppCompatTextView auctionPlace;

 @NonNull
 public final ConstraintLayout auctionRightLayout;

 @NonNull
 public final AppCompatTextView auctionStatus;

 @NonNull
 public final AppCompatImageView auctionType;

 /**
  * Parameter order must match the argument order used in bind. Several parameters share a type, so
  * a swapped pair would still compile and would silently bind the wrong view.
  */
 private DelegateAuctionOrdinaryBinding(@NonNull ConstraintLayout rootView,
     @NonNull AppCompatTextView auctionActivityDetail, @NonNull AppCompatTextView auctionCarNum,
     @NonNull AppCompatTextView auctionDate, @NonNull ConstraintLayout auctionDateLayout,
     @NonNull AppCompatTextView auctionDay, @NonNull ConstraintLayout auctionDayHourLayout,
     @NonNull AppCompatTextView auctionDayNote, @NonNull AppCompatTextView auctionHour,
     @NonNull ConstraintLayout auctionLeftLayout, @NonNull AppCompatTextView auctionName,
     @NonNull AppCompatTextView auctionPlace, @NonNull ConstraintLayout auctionRightLayout,
     @NonNull AppCompatTextView auctionStatus, @NonNull AppCompatImageView auctionType) {
  this.rootView = rootView;
  // Each field is assigned exactly once here; being final and public, the fields are read directly
  // by callers and never replaced.
  this.auctionActivityDetail = auctionActivityDetail;
  this.auctionCarNum = auctionCarNum;
  this.auctionDate = auctionDate;
  this.auctionDateLayout = auctionDateLayout;
  this.auctionDay = auctionDay;
  this.auctionDayHourLayout = auctionDayHourLayout;
  this.auctionDayNote = auctionDayNote;
  this.auctionHour = auctionHour;
  this.auctionLeftLayout = auctionLeftLayout;
  this.auctionName = auctionName;
  this.auctionPlace = auctionPlace;
  this.auctionRightLayout = auctionRightLayout;
  this.auctionStatus = auctionStatus;
  this.auctionType = auctionType;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
  // casting.
  return rootView;
 }

 @NonNull
 public static DelegateAuctionOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateAuctionOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The inflated root goes to bind whether or not it was attached, so the same lookups run in
   // both cases.
   View root = inflater.inflate(R.layout.delegate_auction_ordinary, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateAuctionOrdinaryBinding bind(@NonNull View rootView) {
   int id;
   // The fourteen lookups run in alphabetical ID order. Each step assigns id before searching, so
   // when a lookup returns null, id names exactly that view.
   missingId: {
     id = R.id.auctionActivityDetail;
     AppCompatTextView auctionActivityDetail = ViewBindings.findChildViewById(rootView, id);
     if (auctionActivityDetail == null) {
       break missingId;
     }

     id = R.id.auctionCarNum;
     AppCompatTextView auctionCarNum = ViewBindings.findChildViewById(rootView, id);
     if (auctionCarNum == null) {
       break missingId;
     }

     id = R.id.auctionDate;
     AppCompatTextView auctionDate = ViewBindings.findChildViewById(rootView, id);
     if (auctionDate == null) {
       break missingId;
     }

     // A container is found the same way as a text view. The declared variable type decides the
     // cast of the generic result, so a view of another class at this ID throws ClassCastException
     // at this assignment.
     id = R.id.auctionDateLayout;
     ConstraintLayout auctionDateLayout = ViewBindings.findChildViewById(rootView, id);
     if (auctionDateLayout == null) {
       break missingId;
     }

     id = R.id.auctionDay;
     AppCompatTextView auctionDay = ViewBindings.findChildViewById(rootView, id);
     if (auctionDay == null) {
       break missingId;
     }

     id = R.id.auctionDayHourLayout;
     ConstraintLayout auctionDayHourLayout = ViewBindings.findChildViewById(rootView, id);
     if (auctionDayHourLayout == null) {
       break missingId;
     }

     id = R.id.auctionDayNote;
     AppCompatTextView auctionDayNote = ViewBindings.findChildViewById(rootView, id);
     if (auctionDayNote == null) {
       break missingId;
     }

     id = R.id.auctionHour;
     AppCompatTextView auctionHour = ViewBindings.findChildViewById(rootView, id);
     if (auctionHour == null) {
       break missingId;
     }

     id = R.id.auctionLeftLayout;
     ConstraintLayout auctionLeftLayout = ViewBindings.findChildViewById(rootView, id);
     if (auctionLeftLayout == null) {
       break missingId;
     }

     id = R.id.auctionName;
     AppCompatTextView auctionName = ViewBindings.findChildViewById(rootView, id);
     if (auctionName == null) {
       break missingId;
     }

     id = R.id.auctionPlace;
     AppCompatTextView auctionPlace = ViewBindings.findChildViewById(rootView, id);
     if (auctionPlace == null) {
       break missingId;
     }

     id = R.id.auctionRightLayout;
     ConstraintLayout auctionRightLayout = ViewBindings.findChildViewById(rootView, id);
     if (auctionRightLayout == null) {
       break missingId;
     }

     id = R.id.auctionStatus;
     AppCompatTextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
     if (auctionStatus == null) {
       break missingId;
     }

     id = R.id.auctionType;
     AppCompatImageView auctionType = ViewBindings.findChildViewById(rootView, id);
     if (auctionType == null) {
       break missingId;
     }

     // Reached only when all fourteen lookups succeeded, so every constructor argument is
     // non-null, matching the @NonNull fields.
     return new DelegateAuctionOrdinaryBinding((ConstraintLayout) rootView,
         auctionActivityDetail, auctionCarNum, auctionDate, auctionDateLayout, auctionDay,
         auctionDayHourLayout, auctionDayNote, auctionHour, auctionLeftLayout, auctionName,
         auctionPlace, auctionRightLayout, auctionStatus, auctionType);
   }
   // Example: if auctionDate and auctionName are both absent, the chain stops at auctionDate, the
   // third check, so only that name appears in the message. The later absence surfaces only once
   // the earlier view exists.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
