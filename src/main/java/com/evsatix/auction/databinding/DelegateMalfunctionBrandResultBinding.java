/*
 * Wraps an inflated result-row layout whose root is a ConstraintLayout, and holds direct
 * references to its six text views and one image view. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or they can pass an already inflated view
 * straight to bind. bind looks up each view once, in a fixed order, so later code reads fields
 * instead of searching the tree again. If any view is absent, bind throws rather than return a
 * partly filled object.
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

public final class DelegateMalfunctionBrandResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding contract uses to hand
   * back the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView resultBrandNo;

  @NonNull
  public final AppCompatTextView resultCarNo;

  @NonNull
  public final AppCompatTextView resultFirstTime;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatTextView resultPlace;

  @NonNull
  public final AppCompatTextView resultPrice;

  @NonNull
  public final AppCompatTextView resultStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private DelegateMalfunctionBrandResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView resultBrandNo, @NonNull AppCompatTextView resultCarNo,
      @NonNull AppCompatTextView resultFirstTime, @NonNull AppCompatImageView resultImage,
      @NonNull AppCompatTextView resultPlace, @NonNull AppCompatTextView resultPrice,
      @NonNull AppCompatTextView resultStatus) {
    this.rootView = rootView;
    this.resultBrandNo = resultBrandNo;
    this.resultCarNo = resultCarNo;
    this.resultFirstTime = resultFirstTime;
    this.resultImage = resultImage;
    this.resultPlace = resultPlace;
    this.resultPrice = resultPrice;
    this.resultStatus = resultStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMalfunctionBrandResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever later adds it to
    // a parent must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMalfunctionBrandResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // stays false so that only the caller's flag decides whether addView runs below.
    View root = inflater.inflate(R.layout.delegate_malfunction_brand_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the parent's last child before any view
      // is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMalfunctionBrandResultBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.resultBrandNo;
      // Lookups run in field order and search the views under the root. When several views are
      // absent, only the first is reported; for example, resultBrandNo is reported before
      // resultCarNo.
      AppCompatTextView resultBrandNo = ViewBindings.findChildViewById(rootView, id);
      if (resultBrandNo == null) {
        break missingId;
      }

      id = R.id.resultCarNo;
      AppCompatTextView resultCarNo = ViewBindings.findChildViewById(rootView, id);
      if (resultCarNo == null) {
        break missingId;
      }

      id = R.id.resultFirstTime;
      AppCompatTextView resultFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (resultFirstTime == null) {
        break missingId;
      }

      id = R.id.resultImage;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.resultPlace;
      AppCompatTextView resultPlace = ViewBindings.findChildViewById(rootView, id);
      if (resultPlace == null) {
        break missingId;
      }

      id = R.id.resultPrice;
      AppCompatTextView resultPrice = ViewBindings.findChildViewById(rootView, id);
      if (resultPrice == null) {
        break missingId;
      }

      id = R.id.resultStatus;
      AppCompatTextView resultStatus = ViewBindings.findChildViewById(rootView, id);
      if (resultStatus == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after all seven lookups have succeeded.
      return new DelegateMalfunctionBrandResultBinding((ConstraintLayout) rootView, resultBrandNo,
          resultCarNo, resultFirstTime, resultImage, resultPlace, resultPrice, resultStatus);
    }
    // Reached only through a break. id still holds the identifier set just before the failed
    // lookup, so if resultPlace alone is absent, its full resource name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException naming the resource, instead
    // of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
