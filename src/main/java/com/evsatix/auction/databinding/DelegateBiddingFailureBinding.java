/*
 * Binds R.layout.delegate_bidding_failure, keeping its ConstraintLayout root plus five children:
 * failureAvatar and failureFlag as AppCompatImageView, and failureDealDate, failureFinallyPrice
 * and failureName as AppCompatTextView. inflate creates the views and hands the root to bind. bind
 * looks up the five ids in order and either builds the binding through the private constructor or
 * throws for the first id it cannot find.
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

public final class DelegateBiddingFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two image views here, together with failureFlag; each is non-null once the binding
   * exists.
   */
  @NonNull
  public final AppCompatImageView failureAvatar;

  @NonNull
  public final AppCompatTextView failureDealDate;

  @NonNull
  public final AppCompatTextView failureFinallyPrice;

  @NonNull
  public final AppCompatImageView failureFlag;

  @NonNull
  public final AppCompatTextView failureName;

  private DelegateBiddingFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView failureAvatar, @NonNull AppCompatTextView failureDealDate,
      @NonNull AppCompatTextView failureFinallyPrice, @NonNull AppCompatImageView failureFlag,
      @NonNull AppCompatTextView failureName) {
    this.rootView = rootView;
    this.failureAvatar = failureAvatar;
    this.failureDealDate = failureDealDate;
    this.failureFinallyPrice = failureFinallyPrice;
    this.failureFlag = failureFlag;
    this.failureName = failureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBiddingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBiddingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent is used only for layout parameters; attachToRoot false keeps
    // the layout root as the return value passed to bind.
    View root = inflater.inflate(R.layout.delegate_bidding_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBiddingFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: a layout lacking failureFinallyPrice passes the failureAvatar and failureDealDate
    // checks, then breaks out with id set to R.id.failureFinallyPrice, and failureFlag and
    // failureName are never looked up.
    missingId: {
      id = R.id.failureAvatar;
      AppCompatImageView failureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (failureAvatar == null) {
        break missingId;
      }

      id = R.id.failureDealDate;
      AppCompatTextView failureDealDate = ViewBindings.findChildViewById(rootView, id);
      if (failureDealDate == null) {
        break missingId;
      }

      id = R.id.failureFinallyPrice;
      AppCompatTextView failureFinallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (failureFinallyPrice == null) {
        break missingId;
      }

      id = R.id.failureFlag;
      AppCompatImageView failureFlag = ViewBindings.findChildViewById(rootView, id);
      if (failureFlag == null) {
        break missingId;
      }

      id = R.id.failureName;
      AppCompatTextView failureName = ViewBindings.findChildViewById(rootView, id);
      if (failureName == null) {
        break missingId;
      }

      return new DelegateBiddingFailureBinding((ConstraintLayout) rootView, failureAvatar,
          failureDealDate, failureFinallyPrice, failureFlag, failureName);
    }
    // Only reached through break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
