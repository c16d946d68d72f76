/*
 * Binds the layout dialog_postpone_apply_coupon, giving typed access to three text views and one
 * editable text field, postponeApplyCarNo. bind looks up all four by id, fails fast on the first
 * one that is absent, and only then builds the object. inflate is a front end that creates the
 * tree first. Each field is final and set once, so a binding instance stays tied to the view tree
 * it was made from.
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

import com.evsatix.auction.R;

@SuppressWarnings("all")
public final class DialogPostponeApplyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView postponeApplyCancel;

  /**
   * Unlike the other children this is an editable field, so its text can come from the user and
   * not only from code.
   */
  @NonNull
  public final AppCompatEditText postponeApplyCarNo;

  @NonNull
  public final AppCompatTextView postponeApplySure;

  @NonNull
  public final AppCompatTextView postponeApplyTitle;

  private DialogPostponeApplyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView postponeApplyCancel,
      @NonNull AppCompatEditText postponeApplyCarNo, @NonNull AppCompatTextView postponeApplySure,
      @NonNull AppCompatTextView postponeApplyTitle) {
    this.rootView = rootView;
    this.postponeApplyCancel = postponeApplyCancel;
    this.postponeApplyCarNo = postponeApplyCarNo;
    this.postponeApplySure = postponeApplySure;
    this.postponeApplyTitle = postponeApplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostponeApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException. Otherwise
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static DialogPostponeApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_postpone_apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView, not rootView itself. The four checks run in
   * declaration order, and the first one that returns null decides which id is reported.
   */
  @NonNull
  public static DialogPostponeApplyCouponBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.postponeApplyCancel;
      AppCompatTextView postponeApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (postponeApplyCancel == null) {
        break missingId;
      }

      id = R.id.postponeApplyCarNo;
      AppCompatEditText postponeApplyCarNo = ViewBindings.findChildViewById(rootView, id);
      if (postponeApplyCarNo == null) {
        break missingId;
      }

      id = R.id.postponeApplySure;
      AppCompatTextView postponeApplySure = ViewBindings.findChildViewById(rootView, id);
      if (postponeApplySure == null) {
        break missingId;
      }

      id = R.id.postponeApplyTitle;
      AppCompatTextView postponeApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (postponeApplyTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogPostponeApplyCouponBinding((ConstraintLayout) rootView, postponeApplyCancel,
          postponeApplyCarNo, postponeApplySure, postponeApplyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
