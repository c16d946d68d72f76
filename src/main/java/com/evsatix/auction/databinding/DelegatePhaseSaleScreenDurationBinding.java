/*
 * Binds the delegate_phase_sale_screen_duration layout, a CarYearsSeekRangeBar and a title text
 * view under a ConstraintLayout root. inflate creates the tree and, if asked, adds it to a parent,
 * then passes it to bind. bind requires both ids and otherwise throws a NullPointerException
 * naming the missing one.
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
import com.evsatix.auction.widget.CarYearsSeekRangeBar;

public final class DelegatePhaseSaleScreenDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar;

  @NonNull
  public final AppCompatTextView phaseSaleDurationTitle;

  private DelegatePhaseSaleScreenDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar,
      @NonNull AppCompatTextView phaseSaleDurationTitle) {
    this.rootView = rootView;
    this.phaseSaleDurationSeekRangeBar = phaseSaleDurationSeekRangeBar;
    this.phaseSaleDurationTitle = phaseSaleDurationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleScreenDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleScreenDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_phase_sale_screen_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleScreenDurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The range bar is checked before the title, so a layout missing both reports
    // phaseSaleDurationSeekRangeBar.
    missingId: {
      id = R.id.phaseSaleDurationSeekRangeBar;
      // findChildViewById is generic, so the assignment fixes the expected type; a view with this
      // id but of another class fails here with ClassCastException rather than yielding null.
      CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDurationSeekRangeBar == null) {
        break missingId;
      }

      id = R.id.phaseSaleDurationTitle;
      AppCompatTextView phaseSaleDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDurationTitle == null) {
        break missingId;
      }

      return new DelegatePhaseSaleScreenDurationBinding((ConstraintLayout) rootView,
          phaseSaleDurationSeekRangeBar, phaseSaleDurationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
