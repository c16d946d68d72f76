/*
 * Holds typed references to the twelve child views of the delegate_auction_success layout under a
 * ConstraintLayout root. The children are two FlowLayouts from the app's widget package, a plain
 * View, two image views, six text views and a ShapeTextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each id in turn and calls the private
 * constructor only when every one is found. A caller therefore gets either a binding with all
 * fields set, or an exception naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

/**
 * 成交拍卖的 Item
 */
public final class DelegateAuctionSuccessBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout is a project widget. Here it is only looked up and cast like the other views.
   */
  @NonNull
  public final FlowLayout auctionActionCheckFlow;

  @NonNull
  public final FlowLayout auctionActionEditFlow;

  /**
   * This field is declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View auctionActionLine;

  @NonNull
  public final AppCompatImageView auctionCarAvatar;

  @NonNull
  public final AppCompatImageView auctionCarAvatarFlag;

  @NonNull
  public final AppCompatTextView auctionCarName;

  @NonNull
  public final AppCompatTextView auctionCarNo;

  @NonNull
  public final AppCompatTextView auctionCarPrice;

  @NonNull
  public final AppCompatTextView auctionCarStatus;

  @NonNull
  public final AppCompatTextView auctionDealDate;

  @NonNull
  public final AppCompatTextView auctionPickCarCall;

  @NonNull
  public final ShapeTextView auctionTag;

  /**
   * Eight parameters are text or image views, so swapped arguments would still compile. Keep this
   * order in step with the call at the end of bind.
   */
  private DelegateAuctionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout auctionActionCheckFlow, @NonNull FlowLayout auctionActionEditFlow,
      @NonNull View auctionActionLine, @NonNull AppCompatImageView auctionCarAvatar,
      @NonNull AppCompatImageView auctionCarAvatarFlag, @NonNull AppCompatTextView auctionCarName,
      @NonNull AppCompatTextView auctionCarNo, @NonNull AppCompatTextView auctionCarPrice,
      @NonNull AppCompatTextView auctionCarStatus, @NonNull AppCompatTextView auctionDealDate,
      @NonNull AppCompatTextView auctionPickCarCall, @NonNull ShapeTextView auctionTag) {
    this.rootView = rootView;
    this.auctionActionCheckFlow = auctionActionCheckFlow;
    this.auctionActionEditFlow = auctionActionEditFlow;
    this.auctionActionLine = auctionActionLine;
    this.auctionCarAvatar = auctionCarAvatar;
    this.auctionCarAvatarFlag = auctionCarAvatarFlag;
    this.auctionCarName = auctionCarName;
    this.auctionCarNo = auctionCarNo;
    this.auctionCarPrice = auctionCarPrice;
    this.auctionCarStatus = auctionCarStatus;
    this.auctionDealDate = auctionDealDate;
    this.auctionPickCarCall = auctionPickCarCall;
    this.auctionTag = auctionTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied, and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params. If attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.delegate_auction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAuctionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the failing view. For
    // example, a missing auctionDealDate passes the first nine lookups and is then reported by
    // name.
    missingId: {
      id = R.id.auctionActionCheckFlow;
      // The generic lookup returns null for an absent id. A view whose class does not match the
      // declared type fails with ClassCastException on assignment instead.
      FlowLayout auctionActionCheckFlow = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionCheckFlow == null) {
        break missingId;
      }

      id = R.id.auctionActionEditFlow;
      FlowLayout auctionActionEditFlow = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionEditFlow == null) {
        break missingId;
      }

      id = R.id.auctionActionLine;
      View auctionActionLine = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionLine == null) {
        break missingId;
      }

      id = R.id.auctionCarAvatar;
      AppCompatImageView auctionCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarAvatar == null) {
        break missingId;
      }

      id = R.id.auctionCarAvatarFlag;
      AppCompatImageView auctionCarAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarAvatarFlag == null) {
        break missingId;
      }

      id = R.id.auctionCarName;
      AppCompatTextView auctionCarName = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarName == null) {
        break missingId;
      }

      id = R.id.auctionCarNo;
      AppCompatTextView auctionCarNo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarNo == null) {
        break missingId;
      }

      id = R.id.auctionCarPrice;
      AppCompatTextView auctionCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarPrice == null) {
        break missingId;
      }

      id = R.id.auctionCarStatus;
      AppCompatTextView auctionCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarStatus == null) {
        break missingId;
      }

      id = R.id.auctionDealDate;
      AppCompatTextView auctionDealDate = ViewBindings.findChildViewById(rootView, id);
      if (auctionDealDate == null) {
        break missingId;
      }

      id = R.id.auctionPickCarCall;
      AppCompatTextView auctionPickCarCall = ViewBindings.findChildViewById(rootView, id);
      if (auctionPickCarCall == null) {
        break missingId;
      }

      id = R.id.auctionTag;
      ShapeTextView auctionTag = ViewBindings.findChildViewById(rootView, id);
      if (auctionTag == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DelegateAuctionSuccessBinding((ConstraintLayout) rootView, auctionActionCheckFlow,
          auctionActionEditFlow, auctionActionLine, auctionCarAvatar, auctionCarAvatarFlag,
          auctionCarName, auctionCarNo, auctionCarPrice, auctionCarStatus, auctionDealDate,
          auctionPickCarCall, auctionTag);
    }
    // Resolves the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
