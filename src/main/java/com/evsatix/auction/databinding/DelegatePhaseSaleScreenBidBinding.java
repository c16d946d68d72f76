/*
 * Binds the four text views of the delegate_phase_sale_screen_bid layout, whose root must be a
 * ConstraintLayout. Both inflate overloads lead into bind, which checks the ids in field order and
 * builds the binding only when all four are present, throwing a NullPointerException with the
 * first missing id otherwise.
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

public final class DelegatePhaseSaleScreenBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseSaleBidNo;

  @NonNull
  public final AppCompatTextView phaseSaleBidTitle;

  @NonNull
  public final AppCompatTextView phaseSaleBidTotal;

  @NonNull
  public final AppCompatTextView phaseSaleBidYes;

  /**
   * Reachable only through bind, so every stored reference has already been checked as non-null.
   */
  private DelegatePhaseSaleScreenBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleBidNo, @NonNull AppCompatTextView phaseSaleBidTitle,
      @NonNull AppCompatTextView phaseSaleBidTotal, @NonNull AppCompatTextView phaseSaleBidYes) {
    this.rootView = rootView;
    this.phaseSaleBidNo = phaseSaleBidNo;
    this.phaseSaleBidTitle = phaseSaleBidTitle;
    this.phaseSaleBidTotal = phaseSaleBidTotal;
    this.phaseSaleBidYes = phaseSaleBidYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleScreenBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The lookups run No, Title, Total, Yes; when several ids are absent, only the first in that
    // order reaches the message, so a layout lacking both Title and Yes reports phaseSaleBidTitle.
    missingId: {
      id = R.id.phaseSaleBidNo;
      AppCompatTextView phaseSaleBidNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidTitle;
      AppCompatTextView phaseSaleBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidTotal;
      AppCompatTextView phaseSaleBidTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidTotal == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidYes;
      AppCompatTextView phaseSaleBidYes = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DelegatePhaseSaleScreenBidBinding((ConstraintLayout) rootView, phaseSaleBidNo,
          phaseSaleBidTitle, phaseSaleBidTotal, phaseSaleBidYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
