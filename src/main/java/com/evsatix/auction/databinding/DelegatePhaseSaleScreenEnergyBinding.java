/*
 * Binds the four text views of the delegate_phase_sale_screen_energy layout under a
 * ConstraintLayout root. Whether the tree is inflated here or passed in, bind is the single place
 * that verifies the ids. It checks them in the order New, No, Title, Total and returns a binding
 * only when all are present.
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

public final class DelegatePhaseSaleScreenEnergyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyNew;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyNo;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyTitle;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyTotal;

  /**
   * Stores the references as given; bind is its only caller, so nulls never reach it.
   */
  private DelegatePhaseSaleScreenEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleEnergyNew, @NonNull AppCompatTextView phaseSaleEnergyNo,
      @NonNull AppCompatTextView phaseSaleEnergyTitle,
      @NonNull AppCompatTextView phaseSaleEnergyTotal) {
    this.rootView = rootView;
    this.phaseSaleEnergyNew = phaseSaleEnergyNew;
    this.phaseSaleEnergyNo = phaseSaleEnergyNo;
    this.phaseSaleEnergyTitle = phaseSaleEnergyTitle;
    this.phaseSaleEnergyTotal = phaseSaleEnergyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleScreenEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_energy, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent at this point raises
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenEnergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A break leaves id on the first lookup that failed; for example, if phaseSaleEnergyNew and
    // phaseSaleEnergyNo resolve but phaseSaleEnergyTitle does not, the last lookup never runs and
    // the message names the title id.
    missingId: {
      id = R.id.phaseSaleEnergyNew;
      AppCompatTextView phaseSaleEnergyNew = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyNew == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyNo;
      AppCompatTextView phaseSaleEnergyNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyTitle;
      AppCompatTextView phaseSaleEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyTotal;
      AppCompatTextView phaseSaleEnergyTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyTotal == null) {
        break missingId;
      }

      return new DelegatePhaseSaleScreenEnergyBinding((ConstraintLayout) rootView, phaseSaleEnergyNew,
          phaseSaleEnergyNo, phaseSaleEnergyTitle, phaseSaleEnergyTotal);
    }
    // Only reached after a break, so id holds an id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
