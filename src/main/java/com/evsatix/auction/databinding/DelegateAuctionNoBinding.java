/*
 * Binds the empty-auction layout, which must contain an image view and a text view. bind looks
 * both up in that order and either returns a binding holding them or throws, naming the first one
 * not found.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

/**
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_auction_no}
 */
public final class DelegateAuctionNoBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ImageView auctionNoImage;

 @NonNull
 public final TextView auctionNoText;

 private DelegateAuctionNoBinding(@NonNull ConstraintLayout rootView,
     @NonNull ImageView auctionNoImage, @NonNull TextView auctionNoText) {
  this.rootView = rootView;
  this.auctionNoImage = auctionNoImage;
  this.auctionNoText = auctionNoText;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static DelegateAuctionNoBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateAuctionNoBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.delegate_auction_no, parent, false);
   // A true attachToParent requires a non-null parent, since addView is called on it directly.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateAuctionNoBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     id = R.id.auctionNoImage;
     // findChildViewById searches beneath rootView and returns null when no child carries the ID;
     // the check below turns that null into a break.
     ImageView auctionNoImage = ViewBindings.findChildViewById(rootView, id);
     if (auctionNoImage == null) {
       break missingId;
     }

     id = R.id.auctionNoText;
     TextView auctionNoText = ViewBindings.findChildViewById(rootView, id);
     if (auctionNoText == null) {
       break missingId;
     }

     // The cast holds only if the layout's root element is a ConstraintLayout; any other root type
     // throws ClassCastException here.
     return new DelegateAuctionNoBinding((ConstraintLayout) rootView, auctionNoImage,
         auctionNoText);
   }
   String missingId = rootView.getResources().getResourceName(id);
   // Example: if auctionNoImage is found but auctionNoText is not, id still holds
   // R.id.auctionNoText, and the message ends with that view's resource name.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
