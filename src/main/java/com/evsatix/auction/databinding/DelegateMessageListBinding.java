/*
 * Binds a message-list row rooted in a ConstraintLayout with four text views. The inflate
 * overloads create the view tree and route it to bind. bind looks up the four views one after
 * another and stops at the first absent one, throwing with that view's resource name. Otherwise it
 * returns a binding whose public fields are all non-null.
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

import com.evsatix.auction.R;

public final class DelegateMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageCheck;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageSendTime;

  @NonNull
  public final AppCompatTextView messageTitle;

  /**
   * Private, so instances are built only by bind once all four lookups have succeeded.
   */
  private DelegateMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageCheck, @NonNull AppCompatTextView messageContent,
      @NonNull AppCompatTextView messageSendTime, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.messageCheck = messageCheck;
    this.messageContent = messageContent;
    this.messageSendTime = messageSendTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root; the caller sets them
    // when adding the row to a list or layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately by
    // addView only when the caller asks for it.
    View root = inflater.inflate(R.layout.delegate_message_list, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, so it appears after any children already
      // present.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMessageListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.messageCheck;
      // Lookups go messageCheck, messageContent, messageSendTime, messageTitle. If messageContent
      // and messageTitle are both absent, only messageContent is reported.
      AppCompatTextView messageCheck = ViewBindings.findChildViewById(rootView, id);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.messageContent;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageSendTime;
      AppCompatTextView messageSendTime = ViewBindings.findChildViewById(rootView, id);
      if (messageSendTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new DelegateMessageListBinding((ConstraintLayout) rootView, messageCheck, messageContent,
          messageSendTime, messageTitle);
    }
    // The break leaves id set to the last identifier tried, which is the absent view, so its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
