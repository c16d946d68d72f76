/*
 * Binds the dialog_common_single_wheel layout, which holds close, sure and title views and one
 * WheelPicker. Either inflate overload creates the tree and passes its root to bind, which looks
 * up the four children by id in order and, only when all are present, builds the binding around
 * the ConstraintLayout root. The fields are final and non-null, so callers holding a binding can
 * use them without checks.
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

import com.jalsalio.wheelpicker.WheelPicker;
import com.evsatix.auction.R;

public final class DialogCommonSingleWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonWheelDialogClose;

  @NonNull
  public final AppCompatTextView commonWheelDialogSure;

  @NonNull
  public final AppCompatTextView commonWheelDialogTitle;

  /**
   * WheelPicker comes from the wheelpicker library; nothing here sets its data or listeners.
   */
  @NonNull
  public final WheelPicker commonWheelPickerOne;

  private DialogCommonSingleWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonWheelDialogClose,
      @NonNull AppCompatTextView commonWheelDialogSure,
      @NonNull AppCompatTextView commonWheelDialogTitle,
      @NonNull WheelPicker commonWheelPickerOne) {
    this.rootView = rootView;
    this.commonWheelDialogClose = commonWheelDialogClose;
    this.commonWheelDialogSure = commonWheelDialogSure;
    this.commonWheelDialogTitle = commonWheelDialogTitle;
    this.commonWheelPickerOne = commonWheelPickerOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching forced off so the add below is the only attach, letting bind run on
    // the same root in both cases.
    View root = inflater.inflate(R.layout.dialog_common_single_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleWheelBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in a row, each setting id first: if commonWheelDialogTitle is the first null,
    // the break leaves id equal to R.id.commonWheelDialogTitle and the picker is never looked up.
    missingId: {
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

      id = R.id.commonWheelPickerOne;
      WheelPicker commonWheelPickerOne = ViewBindings.findChildViewById(rootView, id);
      if (commonWheelPickerOne == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; passing another view to bind throws
      // ClassCastException once all four children are found.
      return new DialogCommonSingleWheelBinding((ConstraintLayout) rootView, commonWheelDialogClose,
          commonWheelDialogSure, commonWheelDialogTitle, commonWheelPickerOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
