/*
 * Binds the six child views of the dialog_home_remind layout to fields typed as their view
 * classes: three text views, two image views and a NestedScrollView. inflate creates the layout
 * and passes its root to bind, which finds every child before building the object. The first child
 * that cannot be found ends the lookups with a NullPointerException carrying its resource name, so
 * a returned instance holds no null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogHomeRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView remindAfterRemind;

  @NonNull
  public final AppCompatImageView remindClose;

  @NonNull
  public final NestedScrollView remindContentScroll;

  @NonNull
  public final AppCompatTextView remindContentText;

  @NonNull
  public final AppCompatTextView remindSure;

  @NonNull
  public final AppCompatImageView remindTitleImage;

  private DialogHomeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView remindAfterRemind, @NonNull AppCompatImageView remindClose,
      @NonNull NestedScrollView remindContentScroll,
      @NonNull AppCompatTextView remindContentText, @NonNull AppCompatTextView remindSure,
      @NonNull AppCompatImageView remindTitleImage) {
    this.rootView = rootView;
    this.remindAfterRemind = remindAfterRemind;
    this.remindClose = remindClose;
    this.remindContentScroll = remindContentScroll;
    this.remindContentText = remindContentText;
    this.remindSure = remindSure;
    this.remindTitleImage = remindTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent is used only for layout params,
    // and attaching happens below when it is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRemindBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // findChildViewById is generic, so each result is assigned straight to its declared type. A
    // view with the right id but a different class fails with ClassCastException at that
    // assignment, not with the NullPointerException below.
    missingId: {
      // Order of checks: remindAfterRemind, remindClose, remindContentScroll, remindContentText,
      // remindSure, remindTitleImage. If remindClose and remindSure are both missing, only
      // remindClose is reported.
      id = R.id.remindAfterRemind;
      AppCompatTextView remindAfterRemind = ViewBindings.findChildViewById(rootView, id);
      if (remindAfterRemind == null) {
        break missingId;
      }

      id = R.id.remindClose;
      AppCompatImageView remindClose = ViewBindings.findChildViewById(rootView, id);
      if (remindClose == null) {
        break missingId;
      }

      id = R.id.remindContentScroll;
      NestedScrollView remindContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (remindContentScroll == null) {
        break missingId;
      }

      id = R.id.remindContentText;
      AppCompatTextView remindContentText = ViewBindings.findChildViewById(rootView, id);
      if (remindContentText == null) {
        break missingId;
      }

      id = R.id.remindSure;
      AppCompatTextView remindSure = ViewBindings.findChildViewById(rootView, id);
      if (remindSure == null) {
        break missingId;
      }

      id = R.id.remindTitleImage;
      AppCompatImageView remindTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleImage == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's root must be a ConstraintLayout.
      return new DialogHomeRemindBinding((ConstraintLayout) rootView, remindAfterRemind,
          remindClose, remindContentScroll, remindContentText, remindSure, remindTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
