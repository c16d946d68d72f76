/*
 * Binds the layout dialog_provinces to five typed fields: two image views, a title text view, a
 * ProvincesPicker and a MultipleStatusView. inflate builds the tree, bind finds each child by id
 * in order, and the private constructor stores them with the root. Despite its name, the field
 * provincesDatePicker holds a ProvincesPicker, and that is the type callers get.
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

@SuppressWarnings("ALL")
public final class DialogProvincesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView provincesClose;

  /**
   * Declared as ProvincesPicker, and its lookup in bind assigns to that type, so the view at this
   * id has to be one.
   */
  @NonNull
  public final ProvincesPicker provincesDatePicker;

  @NonNull
  public final MultipleStatusView provincesStatusView;

  @NonNull
  public final AppCompatImageView provincesSure;

  @NonNull
  public final AppCompatTextView provincesTitle;

  private DialogProvincesBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogProvincesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. The inflater never attaches, so
   * addView is the only place the root joins parent.
   */
  @NonNull
  public static DialogProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_provinces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If provincesStatusView is missing, provincesClose and provincesDatePicker are found first and
   * id is R.id.provincesStatusView at the break. provincesSure and provincesTitle are then never
   * searched for.
   */
  @NonNull
  public static DialogProvincesBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.provincesClose;
      AppCompatImageView provincesClose = ViewBindings.findChildViewById(rootView, id);
      if (provincesClose == null) {
        break missingId;
      }

      id = R.id.provincesDatePicker;
      // The library view types are checked only by the cast on assignment, so a different view
      // class at this id throws a ClassCastException rather than the missing-view exception.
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

      // The cast succeeds only for a ConstraintLayout root.
      return new DialogProvincesBinding((ConstraintLayout) rootView, provincesClose,
          provincesDatePicker, provincesStatusView, provincesSure, provincesTitle);
    }
    // Names the first missing child by its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
