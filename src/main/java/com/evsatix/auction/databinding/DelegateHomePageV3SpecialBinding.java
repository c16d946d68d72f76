/*
 * Wraps the delegate_home_page_v3_special layout in a ViewBinding that holds its root
 * ConstraintLayout and eight required children: two image views, four text views and two plain
 * views. Both inflate overloads end in bind, and callers with an already inflated root can call
 * bind directly. bind looks up every child by id and builds the object only once all of them are
 * found. The first absent id stops it with a NullPointerException naming that id, so no field of a
 * finished binding is null.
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

public final class DelegateHomePageV3SpecialBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, while the child views are public final fields that
   * callers use directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionActivityIcon;

  @NonNull
  public final AppCompatImageView auctionCommonIcon;

  @NonNull
  public final AppCompatTextView auctionName;

  @NonNull
  public final AppCompatTextView auctionStatus;

  @NonNull
  public final AppCompatTextView auctionTime;

  @NonNull
  public final AppCompatTextView auctionType;

  /**
   * Declared as plain View, so any view class under this id satisfies bind, but callers get no
   * text or image methods on it.
   */
  @NonNull
  public final View specialViewLeftBg;

  @NonNull
  public final View specialViewRightBg;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DelegateHomePageV3SpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionActivityIcon,
      @NonNull AppCompatImageView auctionCommonIcon, @NonNull AppCompatTextView auctionName,
      @NonNull AppCompatTextView auctionStatus, @NonNull AppCompatTextView auctionTime,
      @NonNull AppCompatTextView auctionType, @NonNull View specialViewLeftBg,
      @NonNull View specialViewRightBg) {
    this.rootView = rootView;
    this.auctionActivityIcon = auctionActivityIcon;
    this.auctionCommonIcon = auctionCommonIcon;
    this.auctionName = auctionName;
    this.auctionStatus = auctionStatus;
    this.auctionTime = auctionTime;
    this.auctionType = auctionType;
    this.specialViewLeftBg = specialViewLeftBg;
    this.specialViewRightBg = specialViewRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3SpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3SpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so the inflater returns the layout's
    // own root and not the parent; parent still supplies layout params, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_special, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3SpecialBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.auctionActivityIcon;
      AppCompatImageView auctionActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionActivityIcon == null) {
        break missingId;
      }

      id = R.id.auctionCommonIcon;
      AppCompatImageView auctionCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionCommonIcon == null) {
        break missingId;
      }

      id = R.id.auctionName;
      AppCompatTextView auctionName = ViewBindings.findChildViewById(rootView, id);
      if (auctionName == null) {
        break missingId;
      }

      id = R.id.auctionStatus;
      AppCompatTextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatus == null) {
        break missingId;
      }

      id = R.id.auctionTime;
      AppCompatTextView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      id = R.id.auctionType;
      AppCompatTextView auctionType = ViewBindings.findChildViewById(rootView, id);
      if (auctionType == null) {
        break missingId;
      }

      id = R.id.specialViewLeftBg;
      View specialViewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (specialViewLeftBg == null) {
        break missingId;
      }

      id = R.id.specialViewRightBg;
      View specialViewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (specialViewRightBg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DelegateHomePageV3SpecialBinding((ConstraintLayout) rootView, auctionActivityIcon,
          auctionCommonIcon, auctionName, auctionStatus, auctionTime, auctionType, specialViewLeftBg,
          specialViewRightBg);
    }
    // id holds the last id assigned, which is the first one whose lookup returned null. For
    // example, if auctionName is absent, the two icons were found and id equals R.id.auctionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
