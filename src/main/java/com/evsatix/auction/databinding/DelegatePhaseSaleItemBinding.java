/*
 * Binds a sale item layout: a ConstraintLayout root with nine children, namely text views for
 * abort time, brand, current price, first time, place and go-auction, plus an image view, a plain
 * View and a FlowLayout. inflate turns the layout resource into a detached root and calls bind.
 * bind resolves the nine ids in a fixed order and returns a binding only if every lookup succeeds,
 * throwing for the first absent child. The references are final and non-null, so callers use them
 * without further lookups or null checks.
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
import com.evsatix.auction.widget.FlowLayout;

public final class DelegatePhaseSaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseSaleAbortTime;

  @NonNull
  public final AppCompatTextView phaseSaleBrand;

  @NonNull
  public final AppCompatTextView phaseSaleCurrentPrice;

  @NonNull
  public final AppCompatTextView phaseSaleFirstTime;

  @NonNull
  public final FlowLayout phaseSaleFlow;

  @NonNull
  public final AppCompatTextView phaseSaleGoAuction;

  @NonNull
  public final AppCompatImageView phaseSaleImage;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup; the other
   * fields require a specific class.
   */
  @NonNull
  public final View phaseSaleImageMaskLayer;

  @NonNull
  public final AppCompatTextView phaseSalePlace;

  private DelegatePhaseSaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleAbortTime, @NonNull AppCompatTextView phaseSaleBrand,
      @NonNull AppCompatTextView phaseSaleCurrentPrice,
      @NonNull AppCompatTextView phaseSaleFirstTime, @NonNull FlowLayout phaseSaleFlow,
      @NonNull AppCompatTextView phaseSaleGoAuction, @NonNull AppCompatImageView phaseSaleImage,
      @NonNull View phaseSaleImageMaskLayer, @NonNull AppCompatTextView phaseSalePlace) {
    this.rootView = rootView;
    this.phaseSaleAbortTime = phaseSaleAbortTime;
    this.phaseSaleBrand = phaseSaleBrand;
    this.phaseSaleCurrentPrice = phaseSaleCurrentPrice;
    this.phaseSaleFirstTime = phaseSaleFirstTime;
    this.phaseSaleFlow = phaseSaleFlow;
    this.phaseSaleGoAuction = phaseSaleGoAuction;
    this.phaseSaleImage = phaseSaleImage;
    this.phaseSaleImageMaskLayer = phaseSaleImageMaskLayer;
    this.phaseSalePlace = phaseSalePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the item root, not the parent, goes to bind; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.delegate_phase_sale_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: abort time, brand, current price, first time, flow, go-auction,
    // image, mask layer, place. If both phaseSaleFlow and phaseSalePlace are missing, the fifth
    // lookup breaks first, so the message names phaseSaleFlow and the place is never searched.
    missingId: {
      id = R.id.phaseSaleAbortTime;
      AppCompatTextView phaseSaleAbortTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAbortTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleBrand;
      AppCompatTextView phaseSaleBrand = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBrand == null) {
        break missingId;
      }

      id = R.id.phaseSaleCurrentPrice;
      AppCompatTextView phaseSaleCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCurrentPrice == null) {
        break missingId;
      }

      id = R.id.phaseSaleFirstTime;
      AppCompatTextView phaseSaleFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleFirstTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleFlow;
      // Assigning to FlowLayout makes the generic lookup check the class; a view with this id of
      // another class fails here with ClassCastException.
      FlowLayout phaseSaleFlow = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleFlow == null) {
        break missingId;
      }

      id = R.id.phaseSaleGoAuction;
      AppCompatTextView phaseSaleGoAuction = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleGoAuction == null) {
        break missingId;
      }

      id = R.id.phaseSaleImage;
      AppCompatImageView phaseSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleImage == null) {
        break missingId;
      }

      id = R.id.phaseSaleImageMaskLayer;
      View phaseSaleImageMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleImageMaskLayer == null) {
        break missingId;
      }

      id = R.id.phaseSalePlace;
      AppCompatTextView phaseSalePlace = ViewBindings.findChildViewById(rootView, id);
      if (phaseSalePlace == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DelegatePhaseSaleItemBinding((ConstraintLayout) rootView, phaseSaleAbortTime,
          phaseSaleBrand, phaseSaleCurrentPrice, phaseSaleFirstTime, phaseSaleFlow,
          phaseSaleGoAuction, phaseSaleImage, phaseSaleImageMaskLayer, phaseSalePlace);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
