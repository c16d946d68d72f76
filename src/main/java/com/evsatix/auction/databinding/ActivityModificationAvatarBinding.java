/*
 * Binds the avatar-editing layout, whose only required views are the toolbar and the avatar image.
 * inflate loads R.layout.activity_modification_avatar and passes the root to bind, which finds
 * both views by id or throws naming the first one absent.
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
import com.evsatix.auction.widget.AuctionToolBar;

/** 编辑头像. */
public final class ActivityModificationAvatarBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** 标题栏 */
  @NonNull public final AuctionToolBar auctionToolBar;

  /** 头像 */
  @NonNull public final AppCompatImageView modificationAvatar;

  /**
   * Only reached after both lookups succeed, so neither field is ever null.
   */
  private ActivityModificationAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar auctionToolBar, @NonNull AppCompatImageView modificationAvatar) {
    this.rootView = rootView;
    this.auctionToolBar = auctionToolBar;
    this.modificationAvatar = modificationAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModificationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModificationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modification_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModificationAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are absent the error names auctionToolBar
      // and the avatar is never looked up.
      id = R.id.auctionToolBar;
      AuctionToolBar auctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolBar == null) {
        break missingId;
      }

      id = R.id.modificationAvatar;
      AppCompatImageView modificationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (modificationAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityModificationAvatarBinding((ConstraintLayout) rootView, auctionToolBar,
          modificationAvatar);
    }
    // Only a break reaches this point, with id still holding the view that failed, which gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
