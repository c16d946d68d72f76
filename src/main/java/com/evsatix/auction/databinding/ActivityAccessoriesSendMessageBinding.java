/*
 * Gives typed access to the activity_accessories_send_message layout: an edit field, a send
 * ShapeTextView and a title text view. inflate builds the layout and hands the root to bind, which
 * looks up the three IDs in that order and only then constructs the binding. A missing ID ends
 * bind with a NullPointerException that names it.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class ActivityAccessoriesSendMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final ShapeTextView messageSend;

  @NonNull
  public final AppCompatTextView messageTitle;

  private ActivityAccessoriesSendMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText messageEdit, @NonNull ShapeTextView messageSend,
      @NonNull AppCompatTextView messageTitle) {
    // Fields are assigned once here; the private constructor is reached only from bind.
    this.rootView = rootView;
    this.messageEdit = messageEdit;
    this.messageSend = messageSend;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoriesSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind casts to ConstraintLayout; parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_accessories_send_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoriesSendMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      id = R.id.messageEdit;
      AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messageSend;
      ShapeTextView messageSend = ViewBindings.findChildViewById(rootView, id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new ActivityAccessoriesSendMessageBinding((ConstraintLayout) rootView, messageEdit,
          messageSend, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with messageEdit missing the first check breaks out at once and the message
    // ends in id/messageEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
