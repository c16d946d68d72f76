/*
 * Binds the delegate_phase_sale_screen_input_brand_no layout, an edit text and a text view under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind, which requires both ids before constructing the binding.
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

public final class DelegatePhaseSaleScreenInputBrandNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatEditText, so bind fails with ClassCastException if the view found under this id
   * is a plain text view.
   */
  @NonNull
  public final AppCompatEditText phaseSaleScreenInput;

  @NonNull
  public final AppCompatTextView phaseSaleScreenInputSearch;

  private DelegatePhaseSaleScreenInputBrandNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText phaseSaleScreenInput,
      @NonNull AppCompatTextView phaseSaleScreenInputSearch) {
    this.rootView = rootView;
    this.phaseSaleScreenInput = phaseSaleScreenInput;
    this.phaseSaleScreenInputSearch = phaseSaleScreenInputSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleScreenInputBrandNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenInputBrandNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the flag then decides whether it is added.
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_input_brand_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenInputBrandNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The edit text is checked first, so a layout missing both views reports phaseSaleScreenInput.
    missingId: {
      id = R.id.phaseSaleScreenInput;
      AppCompatEditText phaseSaleScreenInput = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenInput == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenInputSearch;
      AppCompatTextView phaseSaleScreenInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenInputSearch == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after both children
      // have been found.
      return new DelegatePhaseSaleScreenInputBrandNoBinding((ConstraintLayout) rootView,
          phaseSaleScreenInput, phaseSaleScreenInputSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
