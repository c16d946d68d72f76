/*
 * Wraps a ConstraintLayout-rooted layout and exposes two descendant text views, plus the root
 * under a second field name. Both inflate overloads feed the inflated root to bind. bind looks up
 * the two text views by id in order, reuses the root for the layout field, and throws with the
 * name of the first absent view.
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

import com.evsatix.auction.R;

public final class DelegateSpecialOfferCarInfoDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carDetailContentSingleContent;

  @NonNull
  public final ConstraintLayout carDetailContentSingleLayout;

  @NonNull
  public final AppCompatTextView carDetailContentSingleTitle;

  private DelegateSpecialOfferCarInfoDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carDetailContentSingleContent,
      @NonNull ConstraintLayout carDetailContentSingleLayout,
      @NonNull AppCompatTextView carDetailContentSingleTitle) {
    this.rootView = rootView;
    this.carDetailContentSingleContent = carDetailContentSingleContent;
    // Refers to the same object as rootView, so changes made through either field affect the same
    // view.
    this.carDetailContentSingleLayout = carDetailContentSingleLayout;
    this.carDetailContentSingleTitle = carDetailContentSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSpecialOfferCarInfoDetailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSpecialOfferCarInfoDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_special_offer_car_info_detailed, parent, false);
    // Requires a non-null parent when true, since it is dereferenced directly; the root was
    // inflated unattached so it is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSpecialOfferCarInfoDetailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.carDetailContentSingleContent;
      AppCompatTextView carDetailContentSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentSingleContent == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot trigger the missing-view
      // error; id still holds the content view's id but is overwritten before the next check.
      ConstraintLayout carDetailContentSingleLayout = (ConstraintLayout) rootView;

      id = R.id.carDetailContentSingleTitle;
      AppCompatTextView carDetailContentSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentSingleTitle == null) {
        break missingId;
      }

      return new DelegateSpecialOfferCarInfoDetailedBinding((ConstraintLayout) rootView,
          carDetailContentSingleContent, carDetailContentSingleLayout, carDetailContentSingleTitle);
    }
    // If the content view is present but the title is missing, the message names
    // carDetailContentSingleTitle, because id was set to it just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
