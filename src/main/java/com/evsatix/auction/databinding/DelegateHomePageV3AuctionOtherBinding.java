/*
 * Binds the delegate_home_page_v3_auction_other layout, a ConstraintLayout holding one
 * NiceImageView avatar plus status and title text views. Inflating and binding run in that order:
 * inflate produces the view tree, then bind pulls the three children by id. Only after that does
 * bind call the private constructor, so a binding never holds a null view.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.evsatix.auction.R;

public final class DelegateHomePageV3AuctionOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView auctionAvatar;

  @NonNull
  public final AppCompatTextView auctionStatus;

  @NonNull
  public final AppCompatTextView auctionTitle;

  private DelegateHomePageV3AuctionOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView auctionAvatar, @NonNull AppCompatTextView auctionStatus,
      @NonNull AppCompatTextView auctionTitle) {
    this.rootView = rootView;
    this.auctionAvatar = auctionAvatar;
    this.auctionStatus = auctionStatus;
    this.auctionTitle = auctionTitle;
  }

  /**
   * Returns the root cast in bind, which is the same view passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3AuctionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3AuctionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; attaching is left to the addView below. That addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_auction_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3AuctionOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are searched in the order avatar, status, title, and id keeps the last id tried. A
    // missing auctionStatus yields a message naming auctionStatus, and auctionTitle is never
    // looked up.
    missingId: {
      id = R.id.auctionAvatar;
      NiceImageView auctionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionAvatar == null) {
        break missingId;
      }

      id = R.id.auctionStatus;
      AppCompatTextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatus == null) {
        break missingId;
      }

      id = R.id.auctionTitle;
      AppCompatTextView auctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitle == null) {
        break missingId;
      }

      return new DelegateHomePageV3AuctionOtherBinding((ConstraintLayout) rootView, auctionAvatar,
          auctionStatus, auctionTitle);
    }
    // Looks up the resource name for id so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
