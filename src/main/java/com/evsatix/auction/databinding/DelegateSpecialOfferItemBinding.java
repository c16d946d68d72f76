/*
 * Wraps a ConstraintLayout-rooted layout and exposes eight of its descendant views as final
 * fields: three image views, four text views and the app's own FlowLayout. Construction runs only
 * through bind, because the constructor is private and both inflate overloads end there after
 * inflating. bind checks the eight ids one by one, so every field of a returned binding is
 * non-null. The first failed lookup ends the search with an exception naming that view.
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
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateSpecialOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionCarListAttention;

  @NonNull
  public final AppCompatImageView auctionCarListAvatar;

  @NonNull
  public final AppCompatTextView auctionCarListCarNo;

  /**
   * Uses the app's FlowLayout widget; the binding only stores the reference and adds no children
   * to it.
   */
  @NonNull
  public final FlowLayout auctionCarListFlow;

  @NonNull
  public final AppCompatTextView auctionCarListName;

  @NonNull
  public final AppCompatTextView auctionCarListPlace;

  @NonNull
  public final AppCompatTextView auctionCarListPrice;

  @NonNull
  public final AppCompatImageView auctionCarListVideo;

  private DelegateSpecialOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionCarListAttention,
      @NonNull AppCompatImageView auctionCarListAvatar,
      @NonNull AppCompatTextView auctionCarListCarNo, @NonNull FlowLayout auctionCarListFlow,
      @NonNull AppCompatTextView auctionCarListName, @NonNull AppCompatTextView auctionCarListPlace,
      @NonNull AppCompatTextView auctionCarListPrice,
      @NonNull AppCompatImageView auctionCarListVideo) {
    this.rootView = rootView;
    this.auctionCarListAttention = auctionCarListAttention;
    this.auctionCarListAvatar = auctionCarListAvatar;
    this.auctionCarListCarNo = auctionCarListCarNo;
    this.auctionCarListFlow = auctionCarListFlow;
    this.auctionCarListName = auctionCarListName;
    this.auctionCarListPlace = auctionCarListPlace;
    this.auctionCarListPrice = auctionCarListPrice;
    this.auctionCarListVideo = auctionCarListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so that the root joins parent exactly
    // once, through addView.
    View root = inflater.inflate(R.layout.delegate_special_offer_item, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSpecialOfferItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The eight lookups run in field order and stop at the first gap. With auctionCarListFlow and
    // auctionCarListVideo both absent, the fourth check breaks out and the message names
    // auctionCarListFlow, while the four views after it are never looked up.
    missingId: {
      id = R.id.auctionCarListAttention;
      AppCompatImageView auctionCarListAttention = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListAttention == null) {
        break missingId;
      }

      id = R.id.auctionCarListAvatar;
      AppCompatImageView auctionCarListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListAvatar == null) {
        break missingId;
      }

      id = R.id.auctionCarListCarNo;
      AppCompatTextView auctionCarListCarNo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListCarNo == null) {
        break missingId;
      }

      id = R.id.auctionCarListFlow;
      FlowLayout auctionCarListFlow = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListFlow == null) {
        break missingId;
      }

      id = R.id.auctionCarListName;
      AppCompatTextView auctionCarListName = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListName == null) {
        break missingId;
      }

      id = R.id.auctionCarListPlace;
      AppCompatTextView auctionCarListPlace = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListPlace == null) {
        break missingId;
      }

      id = R.id.auctionCarListPrice;
      AppCompatTextView auctionCarListPrice = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListPrice == null) {
        break missingId;
      }

      id = R.id.auctionCarListVideo;
      AppCompatImageView auctionCarListVideo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast to ConstraintLayout can
      // still fail if the root is another type.
      return new DelegateSpecialOfferItemBinding((ConstraintLayout) rootView,
          auctionCarListAttention, auctionCarListAvatar, auctionCarListCarNo, auctionCarListFlow,
          auctionCarListName, auctionCarListPlace, auctionCarListPrice, auctionCarListVideo);
    }
    // getResourceName gives the full name of the missing id so the exception text points to the
    // layout child, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
