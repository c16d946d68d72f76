/*
 * Binds a layout with thirteen named children under a ConstraintLayout root: twelve text views and
 * one image. Both inflate overloads create the root and pass it to bind. bind finds each child in
 * a fixed order and calls the private constructor only when all are present. A single absent child
 * stops the search and raises a NullPointerException naming it, so no partly filled binding is
 * ever returned. Callers reach the children through public final fields and the root through
 * getRoot.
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

public final class DelegatePhaseSaleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is public and final: callers may change what the views show, but not which
   * view a field refers to.
   */
  @NonNull
  public final AppCompatTextView phaseSaleClosePrice;

  @NonNull
  public final AppCompatTextView phaseSaleResultCarCost;

  @NonNull
  public final AppCompatTextView phaseSaleResultContact;

  @NonNull
  public final AppCompatTextView phaseSaleResultCostDetail;

  @NonNull
  public final AppCompatTextView phaseSaleResultDownTime;

  /**
   * The only image child; all other child fields hold text views.
   */
  @NonNull
  public final AppCompatImageView phaseSaleResultImage;

  @NonNull
  public final AppCompatTextView phaseSaleResultName;

  @NonNull
  public final AppCompatTextView phaseSaleResultPrice;

  @NonNull
  public final AppCompatTextView phaseSaleResultPublicity;

  @NonNull
  public final AppCompatTextView phaseSaleResultReplay;

  @NonNull
  public final AppCompatTextView phaseSaleResultStatus;

  @NonNull
  public final AppCompatTextView phaseSaleResultTime;

  @NonNull
  public final AppCompatTextView phaseSaleStausTracking;

  /**
   * Twelve arguments share the AppCompatTextView type, so the order bind passes them in is the
   * only thing tying each view to its field. Two swapped arguments would still compile.
   */
  private DelegatePhaseSaleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleClosePrice,
      @NonNull AppCompatTextView phaseSaleResultCarCost,
      @NonNull AppCompatTextView phaseSaleResultContact,
      @NonNull AppCompatTextView phaseSaleResultCostDetail,
      @NonNull AppCompatTextView phaseSaleResultDownTime,
      @NonNull AppCompatImageView phaseSaleResultImage, @NonNull AppCompatTextView phaseSaleResultName,
      @NonNull AppCompatTextView phaseSaleResultPrice,
      @NonNull AppCompatTextView phaseSaleResultPublicity,
      @NonNull AppCompatTextView phaseSaleResultReplay,
      @NonNull AppCompatTextView phaseSaleResultStatus, @NonNull AppCompatTextView phaseSaleResultTime,
      @NonNull AppCompatTextView phaseSaleStausTracking) {
    this.rootView = rootView;
    this.phaseSaleClosePrice = phaseSaleClosePrice;
    this.phaseSaleResultCarCost = phaseSaleResultCarCost;
    this.phaseSaleResultContact = phaseSaleResultContact;
    this.phaseSaleResultCostDetail = phaseSaleResultCostDetail;
    this.phaseSaleResultDownTime = phaseSaleResultDownTime;
    this.phaseSaleResultImage = phaseSaleResultImage;
    this.phaseSaleResultName = phaseSaleResultName;
    this.phaseSaleResultPrice = phaseSaleResultPrice;
    this.phaseSaleResultPublicity = phaseSaleResultPublicity;
    this.phaseSaleResultReplay = phaseSaleResultReplay;
    this.phaseSaleResultStatus = phaseSaleResultStatus;
    this.phaseSaleResultTime = phaseSaleResultTime;
    this.phaseSaleStausTracking = phaseSaleStausTracking;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which lets a non-null parent supply layout parameters
    // while the addView below does the attaching. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.delegate_phase_sale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The thirteen lookups run in field order from phaseSaleClosePrice to phaseSaleStausTracking,
    // each setting id first. For example, if phaseSaleClosePrice and phaseSaleResultCarCost are
    // found but phaseSaleResultContact is not, the break fires at the third lookup and the
    // remaining ten are never searched.
    missingId: {
      id = R.id.phaseSaleClosePrice;
      AppCompatTextView phaseSaleClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleClosePrice == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultCarCost;
      AppCompatTextView phaseSaleResultCarCost = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultCarCost == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultContact;
      AppCompatTextView phaseSaleResultContact = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultContact == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultCostDetail;
      AppCompatTextView phaseSaleResultCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultCostDetail == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultDownTime;
      AppCompatTextView phaseSaleResultDownTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultDownTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultImage;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view with this id but of another type throws ClassCastException rather than
      // returning null.
      AppCompatImageView phaseSaleResultImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultImage == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultName;
      AppCompatTextView phaseSaleResultName = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultName == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultPrice;
      AppCompatTextView phaseSaleResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultPrice == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultPublicity;
      AppCompatTextView phaseSaleResultPublicity = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultPublicity == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultReplay;
      AppCompatTextView phaseSaleResultReplay = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultReplay == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultStatus;
      AppCompatTextView phaseSaleResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultStatus == null) {
        break missingId;
      }

      id = R.id.phaseSaleResultTime;
      AppCompatTextView phaseSaleResultTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleResultTime == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every child was found.
      id = R.id.phaseSaleStausTracking;
      AppCompatTextView phaseSaleStausTracking = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleStausTracking == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself must be a
      // ConstraintLayout, or the cast throws.
      return new DelegatePhaseSaleResultBinding((ConstraintLayout) rootView, phaseSaleClosePrice,
          phaseSaleResultCarCost, phaseSaleResultContact, phaseSaleResultCostDetail,
          phaseSaleResultDownTime, phaseSaleResultImage, phaseSaleResultName, phaseSaleResultPrice,
          phaseSaleResultPublicity, phaseSaleResultReplay, phaseSaleResultStatus, phaseSaleResultTime,
          phaseSaleStausTracking);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // name, so the message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
