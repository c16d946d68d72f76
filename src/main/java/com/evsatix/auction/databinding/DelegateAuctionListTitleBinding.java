/*
 * Binds the auction list title layout, whose single required child is an image view. inflate
 * creates the tree and delegates to bind, which looks the image up and throws if it is absent.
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
 * A view binding of {@link com.evsatix.auction.R.layout#delegate_auction_list_title}
 */
public final class DelegateAuctionListTitleBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final AppCompatImageView auctionListTitle;

 private DelegateAuctionListTitleBinding(@NonNull ConstraintLayout rootView,
     @NonNull AppCompatImageView auctionListTitle) {
  this.rootView = rootView;
  // Set once here and never reassigned; the field is public so callers use
  // binding.auctionListTitle directly.
  this.auctionListTitle = auctionListTitle;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static DelegateAuctionListTitleBinding inflate(@NonNull LayoutInflater inflater) {
   // Passes no parent, so the returned root is detached and the caller must add getRoot() to a
   // hierarchy itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static DelegateAuctionListTitleBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.delegate_auction_list_title, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DelegateAuctionListTitleBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     id = R.id.auctionListTitle;
     AppCompatImageView auctionListTitle = ViewBindings.findChildViewById(rootView, id);
     if (auctionListTitle == null) {
       break missingId;
     }

     return new DelegateAuctionListTitleBinding((ConstraintLayout) rootView, auctionListTitle);
   }
   // Reached only through the break. getResourceName turns the numeric ID into a readable name of
   // the form package:id/auctionListTitle for the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
