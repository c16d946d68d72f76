/*
 * Binds the inflated popup_phase_sale_screen_sort layout to typed references: a LinearLayout root,
 * one plain View, one ConstraintLayout and four AppCompatTextView children. inflate inflates the
 * layout, may attach the root to a parent, then hands it to bind, which finds every child before
 * the private constructor runs. An instance therefore exists only when all six children were
 * found. A missing child ends binding with a NullPointerException naming that child's resource.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class PopupPhaseSaleScreenSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View popupScreenSortEmptyView;

  @NonNull
  public final ConstraintLayout popupScreenSortLayout;

  @NonNull
  public final AppCompatTextView popupScreenSortTypeComingEnd;

  @NonNull
  public final AppCompatTextView popupScreenSortTypeNews;

  @NonNull
  public final AppCompatTextView popupScreenSortTypePriceAscending;

  @NonNull
  public final AppCompatTextView popupScreenSortTypePriceDescending;

  /**
   * Only bind calls this, and only with non-null arguments; the four AppCompatTextView parameters
   * share one type, so their order must match the call in bind or fields end up on the wrong
   * views.
   */
  private PopupPhaseSaleScreenSortBinding(@NonNull LinearLayout rootView,
      @NonNull View popupScreenSortEmptyView, @NonNull ConstraintLayout popupScreenSortLayout,
      @NonNull AppCompatTextView popupScreenSortTypeComingEnd,
      @NonNull AppCompatTextView popupScreenSortTypeNews,
      @NonNull AppCompatTextView popupScreenSortTypePriceAscending,
      @NonNull AppCompatTextView popupScreenSortTypePriceDescending) {
    this.rootView = rootView;
    this.popupScreenSortEmptyView = popupScreenSortEmptyView;
    this.popupScreenSortLayout = popupScreenSortLayout;
    this.popupScreenSortTypeComingEnd = popupScreenSortTypeComingEnd;
    this.popupScreenSortTypeNews = popupScreenSortTypeNews;
    this.popupScreenSortTypePriceAscending = popupScreenSortTypePriceAscending;
    this.popupScreenSortTypePriceDescending = popupScreenSortTypePriceDescending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhaseSaleScreenSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhaseSaleScreenSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView below.
    View root = inflater.inflate(R.layout.popup_phase_sale_screen_sort, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhaseSaleScreenSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw, and id then holds the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.popupScreenSortEmptyView;
      View popupScreenSortEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortEmptyView == null) {
        break missingId;
      }

      id = R.id.popupScreenSortLayout;
      ConstraintLayout popupScreenSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortLayout == null) {
        break missingId;
      }

      // Only the first missing child is reported: if both this view and
      // popupScreenSortTypePriceDescending were absent, the message would name this one.
      id = R.id.popupScreenSortTypeComingEnd;
      AppCompatTextView popupScreenSortTypeComingEnd = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortTypeComingEnd == null) {
        break missingId;
      }

      id = R.id.popupScreenSortTypeNews;
      AppCompatTextView popupScreenSortTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortTypeNews == null) {
        break missingId;
      }

      id = R.id.popupScreenSortTypePriceAscending;
      AppCompatTextView popupScreenSortTypePriceAscending = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortTypePriceAscending == null) {
        break missingId;
      }

      id = R.id.popupScreenSortTypePriceDescending;
      AppCompatTextView popupScreenSortTypePriceDescending = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenSortTypePriceDescending == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all six lookups passed, so a wrong
      // root type shows up as ClassCastException, not as a missing-view message.
      return new PopupPhaseSaleScreenSortBinding((LinearLayout) rootView, popupScreenSortEmptyView,
          popupScreenSortLayout, popupScreenSortTypeComingEnd, popupScreenSortTypeNews,
          popupScreenSortTypePriceAscending, popupScreenSortTypePriceDescending);
    }
    // The message is built from whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
