/*
 * Binds the activity_phase_sale_price_publicity layout: its root, a MultipleStatusView, a toolbar,
 * five text views and two ConstraintLayout Group helpers. Inflation and binding are split so the
 * same lookup code serves a freshly inflated tree or one that already exists. bind checks all nine
 * ids in a fixed order and stops at the first one that cannot be found, so the constructor only
 * ever receives non-null views. Callers then read the public final fields directly and use getRoot
 * as the content view.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityPhaseSalePricePublicityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; never reassigned once the binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView phaseSalePublicityStatusView;

  @NonNull
  public final AuctionToolBar phaseSalePublicityTitleBarView;

  @NonNull
  public final AppCompatTextView publicityInsurancePrice;

  @NonNull
  public final Group publicityInsurancePriceGroup;

  @NonNull
  public final AppCompatTextView publicityInsurancePriceNote;

  @NonNull
  public final AppCompatTextView publicityPrice;

  @NonNull
  public final Group publicityPriceGroup;

  @NonNull
  public final AppCompatTextView publicityPriceTime;

  @NonNull
  public final AppCompatTextView publicityTitlePrice;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * was located first.
   */
  private ActivityPhaseSalePricePublicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView phaseSalePublicityStatusView,
      @NonNull AuctionToolBar phaseSalePublicityTitleBarView,
      @NonNull AppCompatTextView publicityInsurancePrice,
      @NonNull Group publicityInsurancePriceGroup,
      @NonNull AppCompatTextView publicityInsurancePriceNote,
      @NonNull AppCompatTextView publicityPrice, @NonNull Group publicityPriceGroup,
      @NonNull AppCompatTextView publicityPriceTime,
      @NonNull AppCompatTextView publicityTitlePrice) {
    this.rootView = rootView;
    this.phaseSalePublicityStatusView = phaseSalePublicityStatusView;
    this.phaseSalePublicityTitleBarView = phaseSalePublicityTitleBarView;
    this.publicityInsurancePrice = publicityInsurancePrice;
    this.publicityInsurancePriceGroup = publicityInsurancePriceGroup;
    this.publicityInsurancePriceNote = publicityInsurancePriceNote;
    this.publicityPrice = publicityPrice;
    this.publicityPriceGroup = publicityPriceGroup;
    this.publicityPriceTime = publicityPriceTime;
    this.publicityTitlePrice = publicityTitlePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSalePricePublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached tree; the caller is responsible for placing getRoot into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSalePricePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, while still
    // giving the root layout params that fit parent. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phase_sale_price_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSalePricePublicityBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed. The order of the steps decides which id gets reported when
    // several are missing: with both publicityPrice and publicityTitlePrice absent, only
    // publicityPrice is named.
    missingId: {
      id = R.id.phaseSalePublicityStatusView;
      MultipleStatusView phaseSalePublicityStatusView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSalePublicityStatusView == null) {
        break missingId;
      }

      id = R.id.phaseSalePublicityTitleBarView;
      AuctionToolBar phaseSalePublicityTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSalePublicityTitleBarView == null) {
        break missingId;
      }

      id = R.id.publicityInsurancePrice;
      AppCompatTextView publicityInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (publicityInsurancePrice == null) {
        break missingId;
      }

      id = R.id.publicityInsurancePriceGroup;
      // Group is a View subclass in ConstraintLayout, so it is looked up like any other child, and
      // a missing group fails bind just as a missing text view would.
      Group publicityInsurancePriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicityInsurancePriceGroup == null) {
        break missingId;
      }

      id = R.id.publicityInsurancePriceNote;
      AppCompatTextView publicityInsurancePriceNote = ViewBindings.findChildViewById(rootView, id);
      if (publicityInsurancePriceNote == null) {
        break missingId;
      }

      id = R.id.publicityPrice;
      AppCompatTextView publicityPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicityPrice == null) {
        break missingId;
      }

      id = R.id.publicityPriceGroup;
      Group publicityPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicityPriceGroup == null) {
        break missingId;
      }

      id = R.id.publicityPriceTime;
      AppCompatTextView publicityPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (publicityPriceTime == null) {
        break missingId;
      }

      id = R.id.publicityTitlePrice;
      AppCompatTextView publicityTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (publicityTitlePrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other class makes bind throw
      // ClassCastException even when all nine children were found.
      return new ActivityPhaseSalePricePublicityBinding((ConstraintLayout) rootView,
          phaseSalePublicityStatusView, phaseSalePublicityTitleBarView, publicityInsurancePrice,
          publicityInsurancePriceGroup, publicityInsurancePriceNote, publicityPrice,
          publicityPriceGroup, publicityPriceTime, publicityTitlePrice);
    }
    // getResourceName returns the qualified name in the form package:id/entry, which concat
    // appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
