/*
 * Binds the nine text views of the dialog_free_report_reason layout to final fields. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind, or they call
 * bind on a root they already hold. bind resolves all nine children one after another and builds
 * the object only when none is missing. Otherwise it throws a NullPointerException naming the
 * first absent view.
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

public final class DialogFreeReportReasonBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields follow the alphabetical order of their names, and the constructor's parameters and
   * bind's lookups use that same order.
   */
  @NonNull
  public final AppCompatTextView reasonAdverseInduction;

  @NonNull
  public final AppCompatTextView reasonCancel;

  @NonNull
  public final AppCompatTextView reasonCounterfeitInferior;

  @NonNull
  public final AppCompatTextView reasonDefectiveParts;

  @NonNull
  public final AppCompatTextView reasonInvolvingProhibitedGoods;

  @NonNull
  public final AppCompatTextView reasonOther;

  @NonNull
  public final AppCompatTextView reasonSure;

  @NonNull
  public final AppCompatTextView reasonSuspectedFraud;

  @NonNull
  public final AppCompatTextView reasonTitle;

  private DialogFreeReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reasonAdverseInduction,
      @NonNull AppCompatTextView reasonCancel,
      @NonNull AppCompatTextView reasonCounterfeitInferior,
      @NonNull AppCompatTextView reasonDefectiveParts,
      @NonNull AppCompatTextView reasonInvolvingProhibitedGoods,
      @NonNull AppCompatTextView reasonOther, @NonNull AppCompatTextView reasonSure,
      @NonNull AppCompatTextView reasonSuspectedFraud, @NonNull AppCompatTextView reasonTitle) {
    this.rootView = rootView;
    this.reasonAdverseInduction = reasonAdverseInduction;
    this.reasonCancel = reasonCancel;
    this.reasonCounterfeitInferior = reasonCounterfeitInferior;
    this.reasonDefectiveParts = reasonDefectiveParts;
    this.reasonInvolvingProhibitedGoods = reasonInvolvingProhibitedGoods;
    this.reasonOther = reasonOther;
    this.reasonSure = reasonSure;
    this.reasonSuspectedFraud = reasonSuspectedFraud;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when attachToParent is true. The
    // parent still supplies layout params. A null parent with a true attachToParent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_free_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeReportReasonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // Each step overwrites id before its lookup. For example, if reasonOther and reasonTitle are
    // both absent, the block breaks at reasonOther with id still set to it, so reasonTitle is
    // never looked up.
    missingId: {
      id = R.id.reasonAdverseInduction;
      AppCompatTextView reasonAdverseInduction = ViewBindings.findChildViewById(rootView, id);
      if (reasonAdverseInduction == null) {
        break missingId;
      }

      id = R.id.reasonCancel;
      AppCompatTextView reasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (reasonCancel == null) {
        break missingId;
      }

      id = R.id.reasonCounterfeitInferior;
      AppCompatTextView reasonCounterfeitInferior = ViewBindings.findChildViewById(rootView, id);
      if (reasonCounterfeitInferior == null) {
        break missingId;
      }

      id = R.id.reasonDefectiveParts;
      AppCompatTextView reasonDefectiveParts = ViewBindings.findChildViewById(rootView, id);
      if (reasonDefectiveParts == null) {
        break missingId;
      }

      id = R.id.reasonInvolvingProhibitedGoods;
      AppCompatTextView reasonInvolvingProhibitedGoods = ViewBindings.findChildViewById(rootView, id);
      if (reasonInvolvingProhibitedGoods == null) {
        break missingId;
      }

      id = R.id.reasonOther;
      AppCompatTextView reasonOther = ViewBindings.findChildViewById(rootView, id);
      if (reasonOther == null) {
        break missingId;
      }

      id = R.id.reasonSure;
      AppCompatTextView reasonSure = ViewBindings.findChildViewById(rootView, id);
      if (reasonSure == null) {
        break missingId;
      }

      id = R.id.reasonSuspectedFraud;
      AppCompatTextView reasonSuspectedFraud = ViewBindings.findChildViewById(rootView, id);
      if (reasonSuspectedFraud == null) {
        break missingId;
      }

      id = R.id.reasonTitle;
      AppCompatTextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root of any type other than ConstraintLayout throws
      // ClassCastException here.
      return new DialogFreeReportReasonBinding((ConstraintLayout) rootView, reasonAdverseInduction,
          reasonCancel, reasonCounterfeitInferior, reasonDefectiveParts,
          reasonInvolvingProhibitedGoods, reasonOther, reasonSure, reasonSuspectedFraud,
          reasonTitle);
    }
    // id holds the view whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
