/*
 * Binds the dialog_complaint_type layout, whose three required text views are commonCancel,
 * commonComplaintBtn and commonOpinionBtn. inflate creates the tree and delegates to bind, which
 * finds the three views, checks each for null and stores them with the root. getRoot returns that
 * root for the caller to place.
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

public final class DialogComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonCancel;

  @NonNull
  public final AppCompatTextView commonComplaintBtn;

  @NonNull
  public final AppCompatTextView commonOpinionBtn;

  private DialogComplaintTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonCancel, @NonNull AppCompatTextView commonComplaintBtn,
      @NonNull AppCompatTextView commonOpinionBtn) {
    this.rootView = rootView;
    this.commonCancel = commonCancel;
    this.commonComplaintBtn = commonComplaintBtn;
    this.commonOpinionBtn = commonOpinionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complaint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; a null result breaks to the error path with id
    // unchanged, so the first absent view in the order cancel, complaint, opinion is the one
    // named.
    missingId: {
      id = R.id.commonCancel;
      AppCompatTextView commonCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonCancel == null) {
        break missingId;
      }

      id = R.id.commonComplaintBtn;
      AppCompatTextView commonComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonComplaintBtn == null) {
        break missingId;
      }

      id = R.id.commonOpinionBtn;
      AppCompatTextView commonOpinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonOpinionBtn == null) {
        break missingId;
      }

      return new DialogComplaintTypeBinding((ConstraintLayout) rootView, commonCancel,
          commonComplaintBtn, commonOpinionBtn);
    }
    // The message ends with the resource name, such as package:id/commonOpinionBtn, so the missing
    // view can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
