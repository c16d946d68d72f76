/*
 * Binds a layout with three children below its root: an image, a nested ConstraintLayout and a
 * text view. bind looks up all three and hands them, with the root, to the private constructor.
 * The inflate overloads only create the root and forward it to bind, so any returned binding has
 * every field set; otherwise a NullPointerException names the first absent view.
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

import com.evsatix.auction.R;

public final class DelegatePhaseSaleBrandScreenSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedDel;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final AppCompatTextView selectedName;

  private DelegatePhaseSaleBrandScreenSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedDel, @NonNull ConstraintLayout selectedLayout,
      @NonNull AppCompatTextView selectedName) {
    this.rootView = rootView;
    this.selectedDel = selectedDel;
    this.selectedLayout = selectedLayout;
    this.selectedName = selectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the layout
    // parameters. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_phase_sale_brand_screen_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleBrandScreenSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order selectedDel, selectedLayout, selectedName. If both selectedLayout
    // and selectedName are missing, only selectedLayout is reported, because the break comes
    // before selectedName is searched.
    missingId: {
      id = R.id.selectedDel;
      AppCompatImageView selectedDel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDel == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      // This nested ConstraintLayout is a separate view from rootView, which getRoot returns.
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selectedName;
      AppCompatTextView selectedName = ViewBindings.findChildViewById(rootView, id);
      if (selectedName == null) {
        break missingId;
      }

      // rootView is cast as well, so a root of any other type throws ClassCastException.
      return new DelegatePhaseSaleBrandScreenSelectedBinding((ConstraintLayout) rootView,
          selectedDel, selectedLayout, selectedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
