/*
 * Binds the dialog_car_screen_year_picker layout: three AppCompatTextView children and a
 * YearPicker are looked up by id and held, with the ConstraintLayout root, in final public fields.
 * Both inflate overloads end in bind, which either returns the complete binding or throws for the
 * first absent id.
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

import com.jalsalio.wheelpicker.date.YearPicker;
import com.evsatix.auction.R;

public final class DialogCarScreenYearPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView screenYearCancel;

  /**
   * Typed as YearPicker; bind assigns the found view to this type, so a view of another class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final YearPicker screenYearPicker;

  @NonNull
  public final AppCompatTextView screenYearSure;

  @NonNull
  public final AppCompatTextView screenYearTitle;

  private DialogCarScreenYearPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView screenYearCancel, @NonNull YearPicker screenYearPicker,
      @NonNull AppCompatTextView screenYearSure, @NonNull AppCompatTextView screenYearTitle) {
    this.rootView = rootView;
    this.screenYearCancel = screenYearCancel;
    this.screenYearPicker = screenYearPicker;
    this.screenYearSure = screenYearSure;
    this.screenYearTitle = screenYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarScreenYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarScreenYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_car_screen_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarScreenYearPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching, so a break leaves id naming the view that was not
    // found and skips the rest.
    missingId: {
      id = R.id.screenYearCancel;
      AppCompatTextView screenYearCancel = ViewBindings.findChildViewById(rootView, id);
      if (screenYearCancel == null) {
        break missingId;
      }

      id = R.id.screenYearPicker;
      YearPicker screenYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (screenYearPicker == null) {
        break missingId;
      }

      id = R.id.screenYearSure;
      AppCompatTextView screenYearSure = ViewBindings.findChildViewById(rootView, id);
      if (screenYearSure == null) {
        break missingId;
      }

      id = R.id.screenYearTitle;
      AppCompatTextView screenYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenYearTitle == null) {
        break missingId;
      }

      // All four children were found; the root itself must be a ConstraintLayout for this cast.
      return new DialogCarScreenYearPickerBinding((ConstraintLayout) rootView, screenYearCancel,
          screenYearPicker, screenYearSure, screenYearTitle);
    }
    // If screenYearSure alone is missing, cancel and picker pass, id becomes R.id.screenYearSure,
    // and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
