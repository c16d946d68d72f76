/*
 * Binds the delegate_free_transaction_chat_first layout and exposes six child views:
 * chatFirstAvatar, chatFirstContent, the chatFirstFabulous image with its chatFirstFabulousCount
 * text, chatFirstName and chatFirstTime. The inflate overloads and direct callers all go through
 * bind. bind resolves those ids under the root and builds the immutable binding only if every one
 * is found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DelegateFreeTransactionChatFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatFirstAvatar;

  @NonNull
  public final AppCompatTextView chatFirstContent;

  @NonNull
  public final AppCompatImageView chatFirstFabulous;

  @NonNull
  public final AppCompatTextView chatFirstFabulousCount;

  @NonNull
  public final AppCompatTextView chatFirstName;

  @NonNull
  public final AppCompatTextView chatFirstTime;

  /**
   * Called only from bind once all six views have been found, so no field is null.
   */
  private DelegateFreeTransactionChatFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatFirstAvatar, @NonNull AppCompatTextView chatFirstContent,
      @NonNull AppCompatImageView chatFirstFabulous,
      @NonNull AppCompatTextView chatFirstFabulousCount, @NonNull AppCompatTextView chatFirstName,
      @NonNull AppCompatTextView chatFirstTime) {
    this.rootView = rootView;
    this.chatFirstAvatar = chatFirstAvatar;
    this.chatFirstContent = chatFirstContent;
    this.chatFirstFabulous = chatFirstFabulous;
    this.chatFirstFabulousCount = chatFirstFabulousCount;
    this.chatFirstName = chatFirstName;
    this.chatFirstTime = chatFirstTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionChatFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false so that bind gets the layout root itself, and
   * it is then added to parent by hand. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static DelegateFreeTransactionChatFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_chat_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionChatFirstBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A lookup that comes back null breaks out of this block, so the constructor is skipped and
    // the throw below runs.
    missingId: {
      // id is updated before each lookup. If chatFirstAvatar is found but chatFirstContent is not,
      // id still holds R.id.chatFirstContent when the block is left.
      id = R.id.chatFirstAvatar;
      AppCompatImageView chatFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstAvatar == null) {
        break missingId;
      }

      id = R.id.chatFirstContent;
      AppCompatTextView chatFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstContent == null) {
        break missingId;
      }

      id = R.id.chatFirstFabulous;
      AppCompatImageView chatFirstFabulous = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstFabulous == null) {
        break missingId;
      }

      id = R.id.chatFirstFabulousCount;
      AppCompatTextView chatFirstFabulousCount = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstFabulousCount == null) {
        break missingId;
      }

      id = R.id.chatFirstName;
      AppCompatTextView chatFirstName = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstName == null) {
        break missingId;
      }

      id = R.id.chatFirstTime;
      AppCompatTextView chatFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstTime == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DelegateFreeTransactionChatFirstBinding((ConstraintLayout) rootView,
          chatFirstAvatar, chatFirstContent, chatFirstFabulous, chatFirstFabulousCount,
          chatFirstName, chatFirstTime);
    }
    // getResourceName gives the id's readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
