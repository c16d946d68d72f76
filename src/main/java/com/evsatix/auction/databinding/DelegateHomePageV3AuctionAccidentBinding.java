/*
 * Binds the delegate_home_page_v3_auction_accident layout: three NiceImageView avatars plus status
 * and title text views, all found once under a ConstraintLayout root. inflate builds the view tree
 * and hands it to bind. bind checks each required view in turn and constructs the binding only
 * when all five exist; otherwise it throws, naming the first one that is absent.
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

public final class DelegateHomePageV3AuctionAccidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView auctionAvatarOne;

  @NonNull
  public final NiceImageView auctionAvatarThree;

  @NonNull
  public final NiceImageView auctionAvatarTwo;

  @NonNull
  public final AppCompatTextView auctionStatus;

  @NonNull
  public final AppCompatTextView auctionTitle;

  /**
   * Private, so every instance comes from bind with all five views non-null. The parameters run
   * One, Three, Two, in the same order as the fields.
   */
  private DelegateHomePageV3AuctionAccidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView auctionAvatarOne, @NonNull NiceImageView auctionAvatarThree,
      @NonNull NiceImageView auctionAvatarTwo, @NonNull AppCompatTextView auctionStatus,
      @NonNull AppCompatTextView auctionTitle) {
    this.rootView = rootView;
    this.auctionAvatarOne = auctionAvatarOne;
    this.auctionAvatarThree = auctionAvatarThree;
    this.auctionAvatarTwo = auctionAvatarTwo;
    this.auctionStatus = auctionStatus;
    this.auctionTitle = auctionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach, so the root view gets no container
   * layout params.
   */
  @NonNull
  public static DelegateHomePageV3AuctionAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3AuctionAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent then decides the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_auction_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3AuctionAccidentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order One, Three, Two, Status, Title, and id is set before each one.
    // The first null breaks out with id still holding that view's id: a missing auctionAvatarTwo
    // reports auctionAvatarTwo, and status and title are never searched.
    missingId: {
      id = R.id.auctionAvatarOne;
      NiceImageView auctionAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (auctionAvatarOne == null) {
        break missingId;
      }

      id = R.id.auctionAvatarThree;
      NiceImageView auctionAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (auctionAvatarThree == null) {
        break missingId;
      }

      id = R.id.auctionAvatarTwo;
      NiceImageView auctionAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (auctionAvatarTwo == null) {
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

      return new DelegateHomePageV3AuctionAccidentBinding((ConstraintLayout) rootView,
          auctionAvatarOne, auctionAvatarThree, auctionAvatarTwo, auctionStatus, auctionTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
