/*
 * Binds the delegate_car_detail_title layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the arrow, content and remark text views by id, reuses
 * the root as the title layout field and passes everything to the private constructor.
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

public final class DelegateCarDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carDetailTitleArrow;

  @NonNull
  public final AppCompatTextView carDetailTitleContent;

  /**
   * Refers to the root itself, so this field and getRoot give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout carDetailTitleLayout;

  @NonNull
  public final AppCompatTextView carDetailTsRemark;

  /**
   * Private, so bind is the only place an instance is made, and only after every view is found.
   */
  private DelegateCarDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carDetailTitleArrow,
      @NonNull AppCompatTextView carDetailTitleContent,
      @NonNull ConstraintLayout carDetailTitleLayout,
      @NonNull AppCompatTextView carDetailTsRemark) {
    this.rootView = rootView;
    this.carDetailTitleArrow = carDetailTitleArrow;
    this.carDetailTitleContent = carDetailTitleContent;
    this.carDetailTitleLayout = carDetailTitleLayout;
    this.carDetailTsRemark = carDetailTsRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. The addView below does the adding.
    View root = inflater.inflate(R.layout.delegate_car_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarDetailTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order arrow, content, remark, and id is set before each one, so the
    // exception always names the earliest missing view.
    missingId: {
      id = R.id.carDetailTitleArrow;
      // If a view with this id exists but is not an AppCompatTextView, the assignment fails with a
      // ClassCastException.
      AppCompatTextView carDetailTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (carDetailTitleArrow == null) {
        break missingId;
      }

      id = R.id.carDetailTitleContent;
      AppCompatTextView carDetailTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (carDetailTitleContent == null) {
        break missingId;
      }

      ConstraintLayout carDetailTitleLayout = (ConstraintLayout) rootView;

      id = R.id.carDetailTsRemark;
      AppCompatTextView carDetailTsRemark = ViewBindings.findChildViewById(rootView, id);
      if (carDetailTsRemark == null) {
        break missingId;
      }

      return new DelegateCarDetailTitleBinding((ConstraintLayout) rootView, carDetailTitleArrow,
          carDetailTitleContent, carDetailTitleLayout, carDetailTsRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
