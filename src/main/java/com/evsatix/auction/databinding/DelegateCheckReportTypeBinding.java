/*
 * Binds a layout that pairs an image with a text label to two typed fields. inflate creates the
 * layout and defers to bind, which checks the image ID first and then the text ID, and throws
 * naming the first ID it does not find.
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

public final class DelegateCheckReportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkReportTypeImage;

  @NonNull
  public final AppCompatTextView checkReportTypeText;

  /**
   * Only bind calls this, after both views are confirmed present.
   */
  private DelegateCheckReportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkReportTypeImage,
      @NonNull AppCompatTextView checkReportTypeText) {
    this.rootView = rootView;
    this.checkReportTypeImage = checkReportTypeImage;
    this.checkReportTypeText = checkReportTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCheckReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCheckReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens afterwards, so the layout's
    // own root reaches bind.
    View root = inflater.inflate(R.layout.delegate_check_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCheckReportTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.checkReportTypeImage;
      // The lookup is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment instead of returning null.
      AppCompatImageView checkReportTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeImage == null) {
        break missingId;
      }

      id = R.id.checkReportTypeText;
      AppCompatTextView checkReportTypeText = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of any other view type throws ClassCastException.
      return new DelegateCheckReportTypeBinding((ConstraintLayout) rootView, checkReportTypeImage,
          checkReportTypeText);
    }
    // For example, a layout that has the image but not the text reaches here with id equal to
    // R.id.checkReportTypeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
