/*
 * Holds typed references to the nine views of the delegate_phase_sale_screen_accident layout,
 * eight text views and one HorizontalScrollView, under a ConstraintLayout root. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an already inflated tree to bind.
 * Both paths end in bind, which looks up every required id and only then builds the object. A
 * missing id stops construction with a NullPointerException naming that id, so a returned binding
 * has every field set. The fields are final, so each binding keeps the views it was built with.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegatePhaseSaleScreenAccidentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentBurn;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentCollision;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentFlooded;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentOther;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentRobbery;

  @NonNull
  public final HorizontalScrollView phaseSaleAccidentScrollLayout;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentSubmergedCollision;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentTotal;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private DelegatePhaseSaleScreenAccidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleAccidentBurn,
      @NonNull AppCompatTextView phaseSaleAccidentCollision,
      @NonNull AppCompatTextView phaseSaleAccidentFlooded,
      @NonNull AppCompatTextView phaseSaleAccidentOther,
      @NonNull AppCompatTextView phaseSaleAccidentRobbery,
      @NonNull HorizontalScrollView phaseSaleAccidentScrollLayout,
      @NonNull AppCompatTextView phaseSaleAccidentSubmergedCollision,
      @NonNull AppCompatTextView phaseSaleAccidentTitle,
      @NonNull AppCompatTextView phaseSaleAccidentTotal) {
    this.rootView = rootView;
    this.phaseSaleAccidentBurn = phaseSaleAccidentBurn;
    this.phaseSaleAccidentCollision = phaseSaleAccidentCollision;
    this.phaseSaleAccidentFlooded = phaseSaleAccidentFlooded;
    this.phaseSaleAccidentOther = phaseSaleAccidentOther;
    this.phaseSaleAccidentRobbery = phaseSaleAccidentRobbery;
    this.phaseSaleAccidentScrollLayout = phaseSaleAccidentScrollLayout;
    this.phaseSaleAccidentSubmergedCollision = phaseSaleAccidentSubmergedCollision;
    this.phaseSaleAccidentTitle = phaseSaleAccidentTitle;
    this.phaseSaleAccidentTotal = phaseSaleAccidentTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DelegatePhaseSaleScreenAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout params during
    // inflation while the caller's flag controls attachment; with attachToParent true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenAccidentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id still holding that lookup's id; for example, if the burn and collision views
    // are found but the flooded one is not, the message names phaseSaleAccidentFlooded.
    missingId: {
      id = R.id.phaseSaleAccidentBurn;
      AppCompatTextView phaseSaleAccidentBurn = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentBurn == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentCollision;
      AppCompatTextView phaseSaleAccidentCollision = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentCollision == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentFlooded;
      AppCompatTextView phaseSaleAccidentFlooded = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentFlooded == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentOther;
      AppCompatTextView phaseSaleAccidentOther = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentOther == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentRobbery;
      AppCompatTextView phaseSaleAccidentRobbery = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentRobbery == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentScrollLayout;
      HorizontalScrollView phaseSaleAccidentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentScrollLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentSubmergedCollision;
      AppCompatTextView phaseSaleAccidentSubmergedCollision = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentSubmergedCollision == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentTitle;
      AppCompatTextView phaseSaleAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentTotal;
      AppCompatTextView phaseSaleAccidentTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied tree is not a
      // ConstraintLayout, even when all nine children were found.
      return new DelegatePhaseSaleScreenAccidentBinding((ConstraintLayout) rootView,
          phaseSaleAccidentBurn, phaseSaleAccidentCollision, phaseSaleAccidentFlooded,
          phaseSaleAccidentOther, phaseSaleAccidentRobbery, phaseSaleAccidentScrollLayout,
          phaseSaleAccidentSubmergedCollision, phaseSaleAccidentTitle, phaseSaleAccidentTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
