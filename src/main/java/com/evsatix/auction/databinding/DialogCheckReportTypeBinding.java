/*
 * Holds the views of the dialog_check_report_type layout: inflate builds the view tree, bind finds
 * the reportCancel text view and reportRecycler by id, and the private constructor keeps them with
 * the root in final fields. A view missing from the layout makes bind throw, so any binding that
 * exists has non-null fields.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogCheckReportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportCancel;

  @NonNull
  public final RecyclerView reportRecycler;

  private DialogCheckReportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportCancel, @NonNull RecyclerView reportRecycler) {
    this.rootView = rootView;
    this.reportCancel = reportCancel;
    this.reportRecycler = reportRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; the add happens
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; when
    // reportCancel is absent, reportRecycler is never looked up.
    missingId: {
      id = R.id.reportCancel;
      AppCompatTextView reportCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportCancel == null) {
        break missingId;
      }

      id = R.id.reportRecycler;
      RecyclerView reportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reportRecycler == null) {
        break missingId;
      }

      return new DialogCheckReportTypeBinding((ConstraintLayout) rootView, reportCancel,
          reportRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
