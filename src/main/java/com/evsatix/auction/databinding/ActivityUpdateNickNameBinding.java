/*
 * Binds the activity_update_nick_name layout and exposes its nickname edit field and toolbar as
 * final fields. Both inflate overloads funnel into bind. bind finds nickEdit and then nickToolBar
 * under the root and throws, naming the first absent one. Only when both exist does it build the
 * binding around the root cast to ConstraintLayout.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityUpdateNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nickEdit;

  @NonNull
  public final AuctionToolBar nickToolBar;

  private ActivityUpdateNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nickEdit, @NonNull AuctionToolBar nickToolBar) {
    this.rootView = rootView;
    this.nickEdit = nickEdit;
    this.nickToolBar = nickToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself for bind, while a non-null
    // parent still supplies layout params. The addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nickEdit;
      AppCompatEditText nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.nickToolBar;
      AuctionToolBar nickToolBar = ViewBindings.findChildViewById(rootView, id);
      if (nickToolBar == null) {
        break missingId;
      }

      return new ActivityUpdateNickNameBinding((ConstraintLayout) rootView, nickEdit, nickToolBar);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. That id
    // becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
