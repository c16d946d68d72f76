/*
 * Binds the delegate_home_page_v3_special_full layout to a ViewBinding with the same eight
 * required children, types and lookup order as DelegateHomePageV3SpecialBinding; only the layout
 * resource differs. The inflate overloads build the view tree and pass its root to bind, and bind
 * can also take a root inflated elsewhere. Children are resolved one by one. The constructor runs
 * only when all eight are present, and otherwise the first missing id is reported by name in a
 * NullPointerException.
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

public final class DelegateHomePageV3SpecialFullBinding implements ViewBinding {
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
   * A plain View, like specialViewRightBg: bind puts no view subclass on it.
   */
  @NonNull
  public final View specialViewLeftBg;

  @NonNull
  public final View specialViewRightBg;

  /**
   * Reached only from bind, so every argument has passed a null check first.
   */
  private DelegateHomePageV3SpecialFullBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateHomePageV3SpecialFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3SpecialFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root and not parent, which bind needs; the
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_special_full, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing-child exception leaves it inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3SpecialFullBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order, and only the first missing child is reported even when
      // several are absent.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DelegateHomePageV3SpecialFullBinding((ConstraintLayout) rootView, auctionActivityIcon,
          auctionCommonIcon, auctionName, auctionStatus, auctionTime, auctionType, specialViewLeftBg,
          specialViewRightBg);
    }
    // If only specialViewRightBg is missing, the seven earlier lookups succeeded, so id is
    // R.id.specialViewRightBg and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
