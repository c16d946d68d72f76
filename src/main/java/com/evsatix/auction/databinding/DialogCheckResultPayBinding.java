/*
 * Connects the dialog_check_result_pay layout to code: the two inflate methods create the view
 * tree and hand its root to bind. bind looks up leftBtn, payNote and rightBtn in that order and
 * builds the binding only if all three are found. getRoot returns the same root that was bound.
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

public final class DialogCheckResultPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftBtn;

  @NonNull
  public final AppCompatTextView payNote;

  @NonNull
  public final AppCompatTextView rightBtn;

  private DialogCheckResultPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftBtn, @NonNull AppCompatTextView payNote,
      @NonNull AppCompatTextView rightBtn) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.payNote = payNote;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckResultPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckResultPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_result_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckResultPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after it; the
    // lookups run in field order, so if payNote and rightBtn are both missing, only payNote is
    // reported.
    missingId: {
      id = R.id.leftBtn;
      AppCompatTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.payNote;
      AppCompatTextView payNote = ViewBindings.findChildViewById(rootView, id);
      if (payNote == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      AppCompatTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      return new DialogCheckResultPayBinding((ConstraintLayout) rootView, leftBtn, payNote,
          rightBtn);
    }
    // getResourceName turns the int id into a readable name of the form package:id/payNote, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
