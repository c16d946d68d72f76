/*
 * Binds the dialog_common_date layout: bind fetches the DatePicker and the close, sure and title
 * views by id and, once all four are found, stores them with the ConstraintLayout root. Both
 * inflate overloads end in bind, so the same missing-view check runs however the tree is created.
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

import com.jalsalio.wheelpicker.date.DatePicker;
import com.evsatix.auction.R;

public final class DialogCommonDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DatePicker comes from the wheelpicker library; this class only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final DatePicker commonDatePicker;

  @NonNull
  public final AppCompatImageView commonWheelDialogClose;

  @NonNull
  public final AppCompatTextView commonWheelDialogSure;

  @NonNull
  public final AppCompatTextView commonWheelDialogTitle;

  private DialogCommonDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker commonDatePicker, @NonNull AppCompatImageView commonWheelDialogClose,
      @NonNull AppCompatTextView commonWheelDialogSure,
      @NonNull AppCompatTextView commonWheelDialogTitle) {
    this.rootView = rootView;
    this.commonDatePicker = commonDatePicker;
    this.commonWheelDialogClose = commonWheelDialogClose;
    this.commonWheelDialogSure = commonWheelDialogSure;
    this.commonWheelDialogTitle = commonWheelDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be computed; attaching is done by hand
    // on the next lines, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_common_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when one returns null the break carries that id to the
    // error path; commonDatePicker is tried first, then close, sure and title.
    missingId: {
      id = R.id.commonDatePicker;
      DatePicker commonDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (commonDatePicker == null) {
        break missingId;
      }

      id = R.id.commonWheelDialogClose;
      AppCompatImageView commonWheelDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (commonWheelDialogClose == null) {
        break missingId;
      }

      id = R.id.commonWheelDialogSure;
      AppCompatTextView commonWheelDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (commonWheelDialogSure == null) {
        break missingId;
      }

      id = R.id.commonWheelDialogTitle;
      AppCompatTextView commonWheelDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonWheelDialogTitle == null) {
        break missingId;
      }

      return new DialogCommonDateBinding((ConstraintLayout) rootView, commonDatePicker,
          commonWheelDialogClose, commonWheelDialogSure, commonWheelDialogTitle);
    }
    // Reached only after a break; the message gives the resource name, for example
    // package:id/commonWheelDialogSure when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
