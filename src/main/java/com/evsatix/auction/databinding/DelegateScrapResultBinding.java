/*
 * Binds the delegate_scrap_result layout to ten child views: nine text views and one image view.
 * Views flow one way, from inflate to bind to the private constructor. bind is also the entry
 * point for a view tree that was inflated elsewhere. The lookup stops at the first absent ID and
 * throws, so no partly filled binding is ever returned. Fields are final and public, so callers
 * set text and images directly on them after binding.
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

public final class DelegateScrapResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scrapResultCarCost;

  @NonNull
  public final AppCompatTextView scrapResultClosePrice;

  @NonNull
  public final AppCompatTextView scrapResultCostDetail;

  @NonNull
  public final AppCompatTextView scrapResultDownTime;

  /**
   * The only non-text view in this binding; its ID must refer to an AppCompatImageView or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView scrapResultImage;

  @NonNull
  public final AppCompatTextView scrapResultName;

  @NonNull
  public final AppCompatTextView scrapResultPrice;

  @NonNull
  public final AppCompatTextView scrapResultPublicity;

  @NonNull
  public final AppCompatTextView scrapResultStatus;

  @NonNull
  public final AppCompatTextView scrapResultTime;

  /**
   * The parameters match the alphabetical order of the lookups in bind; both places have to change
   * together when a view is added or removed.
   */
  private DelegateScrapResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scrapResultCarCost,
      @NonNull AppCompatTextView scrapResultClosePrice,
      @NonNull AppCompatTextView scrapResultCostDetail,
      @NonNull AppCompatTextView scrapResultDownTime,
      @NonNull AppCompatImageView scrapResultImage, @NonNull AppCompatTextView scrapResultName,
      @NonNull AppCompatTextView scrapResultPrice, @NonNull AppCompatTextView scrapResultPublicity,
      @NonNull AppCompatTextView scrapResultStatus, @NonNull AppCompatTextView scrapResultTime) {
    this.rootView = rootView;
    this.scrapResultCarCost = scrapResultCarCost;
    this.scrapResultClosePrice = scrapResultClosePrice;
    this.scrapResultCostDetail = scrapResultCostDetail;
    this.scrapResultDownTime = scrapResultDownTime;
    this.scrapResultImage = scrapResultImage;
    this.scrapResultName = scrapResultName;
    this.scrapResultPrice = scrapResultPrice;
    this.scrapResultPublicity = scrapResultPublicity;
    this.scrapResultStatus = scrapResultStatus;
    this.scrapResultTime = scrapResultTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateScrapResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not turned into LayoutParams, because the
    // inflater has no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateScrapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams; passing false makes inflate return the new
    // root, which bind needs.
    View root = inflater.inflate(R.layout.delegate_scrap_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateScrapResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in sequence, each overwriting id before it checks its view, and any
    // break skips all the remaining lookups.
    missingId: {
      id = R.id.scrapResultCarCost;
      AppCompatTextView scrapResultCarCost = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultCarCost == null) {
        break missingId;
      }

      id = R.id.scrapResultClosePrice;
      AppCompatTextView scrapResultClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultClosePrice == null) {
        break missingId;
      }

      id = R.id.scrapResultCostDetail;
      AppCompatTextView scrapResultCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultCostDetail == null) {
        break missingId;
      }

      id = R.id.scrapResultDownTime;
      AppCompatTextView scrapResultDownTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultDownTime == null) {
        break missingId;
      }

      // If this ID names a view of another class, the cast inside the generic lookup throws
      // ClassCastException instead of returning null.
      id = R.id.scrapResultImage;
      AppCompatImageView scrapResultImage = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultImage == null) {
        break missingId;
      }

      id = R.id.scrapResultName;
      AppCompatTextView scrapResultName = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultName == null) {
        break missingId;
      }

      id = R.id.scrapResultPrice;
      AppCompatTextView scrapResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultPrice == null) {
        break missingId;
      }

      id = R.id.scrapResultPublicity;
      AppCompatTextView scrapResultPublicity = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultPublicity == null) {
        break missingId;
      }

      id = R.id.scrapResultStatus;
      AppCompatTextView scrapResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultStatus == null) {
        break missingId;
      }

      id = R.id.scrapResultTime;
      AppCompatTextView scrapResultTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapResultTime == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise the cast throws.
      return new DelegateScrapResultBinding((ConstraintLayout) rootView, scrapResultCarCost,
          scrapResultClosePrice, scrapResultCostDetail, scrapResultDownTime, scrapResultImage,
          scrapResultName, scrapResultPrice, scrapResultPublicity, scrapResultStatus,
          scrapResultTime);
    }
    // For example, if scrapResultPublicity and scrapResultTime are both missing, the break happens
    // at the first of them in lookup order, so only scrapResultPublicity is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
