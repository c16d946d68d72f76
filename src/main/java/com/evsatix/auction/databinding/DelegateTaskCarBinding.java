/*
 * Wraps one won-car row so an adapter can fill its seven child views (two images and five texts)
 * without id lookups of its own. inflate builds the row layout and passes its root to bind. bind,
 * which can also be called on an existing row view, finds each child by id and either returns a
 * binding holding all of them or throws, naming the id that was not found.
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
 * Binds one won-car row of R.layout.delegate_task_car. Every field is non-null once built, because
 * bind throws rather than returning a partial binding.
 */
public final class DelegateTaskCarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the row root to ConstraintLayout, so another root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionCarAvatar;

  @NonNull
  public final AppCompatImageView auctionCarAvatarFlag;

  @NonNull
  public final AppCompatTextView auctionCarName;

  @NonNull
  public final AppCompatTextView auctionCarPrice;

  @NonNull
  public final AppCompatTextView auctionCarStatus;

  @NonNull
  public final AppCompatTextView auctionDealDate;

  @NonNull
  public final AppCompatTextView auctionTag;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private DelegateTaskCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionCarAvatar,
      @NonNull AppCompatImageView auctionCarAvatarFlag, @NonNull AppCompatTextView auctionCarName,
      @NonNull AppCompatTextView auctionCarPrice, @NonNull AppCompatTextView auctionCarStatus,
      @NonNull AppCompatTextView auctionDealDate, @NonNull AppCompatTextView auctionTag) {
    this.rootView = rootView;
    this.auctionCarAvatar = auctionCarAvatar;
    this.auctionCarAvatarFlag = auctionCarAvatarFlag;
    this.auctionCarName = auctionCarName;
    this.auctionCarPrice = auctionCarPrice;
    this.auctionCarStatus = auctionCarStatus;
    this.auctionDealDate = auctionDealDate;
    this.auctionTag = auctionTag;
  }

  /**
   * Returns the row root with its concrete layout type instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateTaskCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateTaskCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the row's own root, which bind requires.
    // The parent only informs the layout params.
    View root = inflater.inflate(R.layout.delegate_task_car, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateTaskCarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The fixed check order decides which id is reported. With auctionCarName and auctionTag both
    // absent, the error names auctionCarName.
    missingId: {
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

      id = R.id.auctionTag;
      AppCompatTextView auctionTag = ViewBindings.findChildViewById(rootView, id);
      if (auctionTag == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views.
      return new DelegateTaskCarBinding((ConstraintLayout) rootView, auctionCarAvatar,
          auctionCarAvatarFlag, auctionCarName, auctionCarPrice, auctionCarStatus, auctionDealDate,
          auctionTag);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in id/auctionTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
