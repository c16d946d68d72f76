/*
 * Binds eight views of the delegate_phase_sale_screen_other layout under a ConstraintLayout root:
 * four LinearLayout containers, two image views and two text views. Callers inflate the layout,
 * optionally attaching it to a parent, or pass an existing tree straight to bind. bind looks up
 * each id in field order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegatePhaseSaleScreenOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout; the assignment in bind fails with ClassCastException if the view with this
   * id is another container class.
   */
  @NonNull
  public final LinearLayout phaseSaleOtherBrandNoLayout;

  @NonNull
  public final AppCompatImageView phaseSaleOtherLevelImage;

  @NonNull
  public final LinearLayout phaseSaleOtherLevelLayout;

  @NonNull
  public final AppCompatTextView phaseSaleOtherLevelText;

  @NonNull
  public final LinearLayout phaseSaleOtherPlaceLayout;

  @NonNull
  public final AppCompatImageView phaseSaleOtherSortImage;

  @NonNull
  public final LinearLayout phaseSaleOtherSortLayout;

  @NonNull
  public final AppCompatTextView phaseSaleOtherSortText;

  /**
   * Only bind calls this, after all eight lookups succeed, so no argument checks are needed.
   */
  private DelegatePhaseSaleScreenOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout phaseSaleOtherBrandNoLayout,
      @NonNull AppCompatImageView phaseSaleOtherLevelImage,
      @NonNull LinearLayout phaseSaleOtherLevelLayout,
      @NonNull AppCompatTextView phaseSaleOtherLevelText,
      @NonNull LinearLayout phaseSaleOtherPlaceLayout,
      @NonNull AppCompatImageView phaseSaleOtherSortImage,
      @NonNull LinearLayout phaseSaleOtherSortLayout,
      @NonNull AppCompatTextView phaseSaleOtherSortText) {
    this.rootView = rootView;
    this.phaseSaleOtherBrandNoLayout = phaseSaleOtherBrandNoLayout;
    this.phaseSaleOtherLevelImage = phaseSaleOtherLevelImage;
    this.phaseSaleOtherLevelLayout = phaseSaleOtherLevelLayout;
    this.phaseSaleOtherLevelText = phaseSaleOtherLevelText;
    this.phaseSaleOtherPlaceLayout = phaseSaleOtherPlaceLayout;
    this.phaseSaleOtherSortImage = phaseSaleOtherSortImage;
    this.phaseSaleOtherSortLayout = phaseSaleOtherSortLayout;
    this.phaseSaleOtherSortText = phaseSaleOtherSortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleScreenOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView below throw NullPointerException; with
    // false, the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Lookups follow field order, BrandNoLayout first and SortText last; when several ids are
    // missing, the message names the earliest, so missing both LevelText and SortImage reports
    // phaseSaleOtherLevelText.
    missingId: {
      id = R.id.phaseSaleOtherBrandNoLayout;
      LinearLayout phaseSaleOtherBrandNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherBrandNoLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherLevelImage;
      AppCompatImageView phaseSaleOtherLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherLevelImage == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherLevelLayout;
      LinearLayout phaseSaleOtherLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherLevelLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherLevelText;
      AppCompatTextView phaseSaleOtherLevelText = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherLevelText == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherPlaceLayout;
      LinearLayout phaseSaleOtherPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherPlaceLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortImage;
      AppCompatImageView phaseSaleOtherSortImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortImage == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortLayout;
      LinearLayout phaseSaleOtherSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortText;
      AppCompatTextView phaseSaleOtherSortText = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all eight
      // children resolve.
      return new DelegatePhaseSaleScreenOtherBinding((ConstraintLayout) rootView,
          phaseSaleOtherBrandNoLayout, phaseSaleOtherLevelImage, phaseSaleOtherLevelLayout,
          phaseSaleOtherLevelText, phaseSaleOtherPlaceLayout, phaseSaleOtherSortImage,
          phaseSaleOtherSortLayout, phaseSaleOtherSortText);
    }
    // Reached only by a break, so id names a view that was absent; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
