/*
 * Wraps a layout whose only required child is a title text and gives it a typed field; inflate
 * builds the layout, and bind either confirms that single view exists or throws naming its ID.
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

public final class DelegateCheckReportTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportTitle;

  /**
   * Private; bind creates instances only after reportTitle is found.
   */
  private DelegateCheckReportTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportTitle) {
    this.rootView = rootView;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCheckReportTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCheckReportTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_check_report_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached above and bind then throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static DelegateCheckReportTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.reportTitle;
      AppCompatTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // With a single lookup, the block can only be left through this return or through a break
      // for reportTitle.
      return new DelegateCheckReportTypeDialogBinding((ConstraintLayout) rootView, reportTitle);
    }
    // Here id can only hold R.id.reportTitle, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
