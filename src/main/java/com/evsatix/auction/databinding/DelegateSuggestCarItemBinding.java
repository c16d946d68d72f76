/*
 * Gives one suggested-car list row typed access to its ten child views, including the attention
 * and avatar images, the text fields for name, price, place and time, and auctionCarListFlow,
 * which is a FlowLayout. inflate creates the row layout and passes its root to bind. bind can also
 * wrap a row view that already exists, such as a recycled one. It finds each view by id under that
 * root and either builds the binding with all ten or throws, naming the first id it could not
 * find.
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

import com.evsatix.auction.widget.FlowLayout;
import com.evsatix.auction.R;

/**
 * Binds one suggested-car row of R.layout.delegate_suggest_car_item. Every field is non-null once
 * built, because bind throws rather than returning a partial binding.
 */
public final class DelegateSuggestCarItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the row root to ConstraintLayout, so the item
   * layout must have that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionCarListAttention;

  @NonNull
  public final AppCompatImageView auctionCarListAvatar;

  @NonNull
  public final AppCompatTextView auctionCarListCarNo;

  @NonNull
  public final FlowLayout auctionCarListFlow;

  @NonNull
  public final AppCompatTextView auctionCarListKind;

  @NonNull
  public final AppCompatTextView auctionCarListName;

  @NonNull
  public final AppCompatTextView auctionCarListPlace;

  @NonNull
  public final AppCompatTextView auctionCarListPrice;

  @NonNull
  public final AppCompatTextView auctionCarListTime;

  @NonNull
  public final AppCompatImageView auctionCarListVideo;

  /**
   * Private, so rows are wrapped only through bind, which guarantees every argument is non-null.
   */
  private DelegateSuggestCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionCarListAttention,
      @NonNull AppCompatImageView auctionCarListAvatar,
      @NonNull AppCompatTextView auctionCarListCarNo, @NonNull FlowLayout auctionCarListFlow,
      @NonNull AppCompatTextView auctionCarListKind, @NonNull AppCompatTextView auctionCarListName,
      @NonNull AppCompatTextView auctionCarListPlace,
      @NonNull AppCompatTextView auctionCarListPrice, @NonNull AppCompatTextView auctionCarListTime,
      @NonNull AppCompatImageView auctionCarListVideo) {
    this.rootView = rootView;
    this.auctionCarListAttention = auctionCarListAttention;
    this.auctionCarListAvatar = auctionCarListAvatar;
    this.auctionCarListCarNo = auctionCarListCarNo;
    this.auctionCarListFlow = auctionCarListFlow;
    this.auctionCarListKind = auctionCarListKind;
    this.auctionCarListName = auctionCarListName;
    this.auctionCarListPlace = auctionCarListPlace;
    this.auctionCarListPrice = auctionCarListPrice;
    this.auctionCarListTime = auctionCarListTime;
    this.auctionCarListVideo = auctionCarListVideo;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSuggestCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container layout params are applied. A list row made this
    // way gets its params when the list adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSuggestCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root itself, which bind needs. The
    // parent is passed only so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.delegate_suggest_car_item, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. Passing true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSuggestCarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in alphabetical id order. If both auctionCarListAvatar and auctionCarListPrice
    // are missing, the message names auctionCarListAvatar.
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
      // findChildViewById is generic. A view that has this id but is not a FlowLayout fails with
      // ClassCastException at this assignment, not later at use.
      FlowLayout auctionCarListFlow = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListFlow == null) {
        break missingId;
      }

      id = R.id.auctionCarListKind;
      AppCompatTextView auctionCarListKind = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListKind == null) {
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

      id = R.id.auctionCarListTime;
      AppCompatTextView auctionCarListTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListTime == null) {
        break missingId;
      }

      id = R.id.auctionCarListVideo;
      AppCompatImageView auctionCarListVideo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListVideo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so the binding is never built with a null
      // field.
      return new DelegateSuggestCarItemBinding((ConstraintLayout) rootView, auctionCarListAttention,
          auctionCarListAvatar, auctionCarListCarNo, auctionCarListFlow, auctionCarListKind,
          auctionCarListName, auctionCarListPlace, auctionCarListPrice, auctionCarListTime,
          auctionCarListVideo);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
