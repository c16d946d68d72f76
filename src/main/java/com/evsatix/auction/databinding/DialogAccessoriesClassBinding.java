/*
 * Wraps the dialog_accessories_class layout: inflate builds the view tree and passes it to bind.
 * bind looks up five child views by id and stores them, with the root, in final fields of a new
 * instance. Callers reach the widgets through the public fields and the tree through getRoot, and
 * no state changes after construction.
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

import com.classic.common.MultipleStatusView;
import com.jalsalio.wheelpicker.city.ProvincesPicker;
import com.evsatix.auction.R;

public final class DialogAccessoriesClassBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView provincesClose;

  @NonNull
  public final ProvincesPicker provincesDatePicker;

  @NonNull
  public final MultipleStatusView provincesStatusView;

  @NonNull
  public final AppCompatImageView provincesSure;

  @NonNull
  public final AppCompatTextView provincesTitle;

  private DialogAccessoriesClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView provincesClose, @NonNull ProvincesPicker provincesDatePicker,
      @NonNull MultipleStatusView provincesStatusView, @NonNull AppCompatImageView provincesSure,
      @NonNull AppCompatTextView provincesTitle) {
    this.rootView = rootView;
    this.provincesClose = provincesClose;
    this.provincesDatePicker = provincesDatePicker;
    this.provincesStatusView = provincesStatusView;
    this.provincesSure = provincesSure;
    this.provincesTitle = provincesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessoriesClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessoriesClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the root is added by hand below, so parent only
    // supplies layout parameters here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_accessories_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessoriesClassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, and later
    // ids are not checked.
    missingId: {
      id = R.id.provincesClose;
      AppCompatImageView provincesClose = ViewBindings.findChildViewById(rootView, id);
      if (provincesClose == null) {
        break missingId;
      }

      id = R.id.provincesDatePicker;
      ProvincesPicker provincesDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincesDatePicker == null) {
        break missingId;
      }

      id = R.id.provincesStatusView;
      MultipleStatusView provincesStatusView = ViewBindings.findChildViewById(rootView, id);
      if (provincesStatusView == null) {
        break missingId;
      }

      id = R.id.provincesSure;
      AppCompatImageView provincesSure = ViewBindings.findChildViewById(rootView, id);
      if (provincesSure == null) {
        break missingId;
      }

      id = R.id.provincesTitle;
      AppCompatTextView provincesTitle = ViewBindings.findChildViewById(rootView, id);
      if (provincesTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogAccessoriesClassBinding((ConstraintLayout) rootView, provincesClose,
          provincesDatePicker, provincesStatusView, provincesSure, provincesTitle);
    }
    // Turns the id back into its full resource name for the message, e.g. one ending in
    // id/provincesDatePicker when only that picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
