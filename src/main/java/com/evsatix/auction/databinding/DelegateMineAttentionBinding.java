/*
 * Binds the delegate_mine_attention layout: a ConstraintLayout root with nine required child
 * views, namely two image views, four text views, a FlowLayout, and a ShapeTextView and
 * ShapeImageView from com.hjq.shape.view. Both inflate overloads lead to bind, which looks up each
 * ID in turn, stops at the first that is absent, and reports it by resource name. Only when all
 * nine are found does bind call the private constructor, so a returned binding has every field
 * non-null. The fields are final and the object keeps no other state.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateMineAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionCarListAttention;

  @NonNull
  public final AppCompatImageView auctionCarListAvatar;

  @NonNull
  public final AppCompatTextView auctionCarListCarNo;

  /**
   * The app's own FlowLayout from com.evsatix.auction.widget; the layout must declare that class
   * under this ID or bind's assignment fails.
   */
  @NonNull
  public final FlowLayout auctionCarListFlow;

  @NonNull
  public final AppCompatTextView auctionCarListName;

  @NonNull
  public final AppCompatTextView auctionCarListPlace;

  @NonNull
  public final AppCompatTextView auctionCarListPrice;

  /**
   * This ShapeTextView is the com.hjq.shape.view class, matching the import.
   */
  @NonNull
  public final ShapeTextView auctionCarListTime;

  @NonNull
  public final ShapeImageView auctionCarListVideo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * references were checked for null.
   */
  private DelegateMineAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionCarListAttention,
      @NonNull AppCompatImageView auctionCarListAvatar,
      @NonNull AppCompatTextView auctionCarListCarNo, @NonNull FlowLayout auctionCarListFlow,
      @NonNull AppCompatTextView auctionCarListName, @NonNull AppCompatTextView auctionCarListPlace,
      @NonNull AppCompatTextView auctionCarListPrice, @NonNull ShapeTextView auctionCarListTime,
      @NonNull ShapeImageView auctionCarListVideo) {
    this.rootView = rootView;
    this.auctionCarListAttention = auctionCarListAttention;
    this.auctionCarListAvatar = auctionCarListAvatar;
    this.auctionCarListCarNo = auctionCarListCarNo;
    this.auctionCarListFlow = auctionCarListFlow;
    this.auctionCarListName = auctionCarListName;
    this.auctionCarListPlace = auctionCarListPlace;
    this.auctionCarListPrice = auctionCarListPrice;
    this.auctionCarListTime = auctionCarListTime;
    this.auctionCarListVideo = auctionCarListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params but not attached; the addView below
    // attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_mine_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAttentionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the ID names, and that order decides which ID is reported:
      // with both auctionCarListAvatar and auctionCarListVideo absent, bind breaks at the avatar
      // and names only it.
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
      // findChildViewById is generic, so the cast to FlowLayout happens at this assignment; a view
      // of another class under this ID throws ClassCastException instead of yielding null.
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

      id = R.id.auctionCarListTime;
      ShapeTextView auctionCarListTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListTime == null) {
        break missingId;
      }

      id = R.id.auctionCarListVideo;
      ShapeImageView auctionCarListVideo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; this binding has no separate parentLayout
      // field, so the root is reached only through getRoot().
      return new DelegateMineAttentionBinding((ConstraintLayout) rootView,
          auctionCarListAttention, auctionCarListAvatar, auctionCarListCarNo, auctionCarListFlow,
          auctionCarListName, auctionCarListPlace, auctionCarListPrice, auctionCarListTime,
          auctionCarListVideo);
    }
    // The message carries the full resource name, such as a package followed by
    // id/auctionCarListTime, taken from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
