/*
 * Wraps a ConstraintLayout-rooted layout and exposes two descendant text views, plus the root
 * itself under a second field name. Both inflate overloads end in bind. bind performs two id
 * lookups, reuses the root for the third field, and either constructs the binding or throws naming
 * the first absent view.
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

public final class DelegateSecondCarPriceCheckRecordContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final ConstraintLayout parentLayout;

  private DelegateSecondCarPriceCheckRecordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView contentTitle,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    // parentLayout and rootView hold the same object, so getRoot() and parentLayout are
    // interchangeable.
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below stays under the caller's flag; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.delegate_second_car_price_check_record_content, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.contentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root itself is reused for this field instead of being looked up, so this field can
      // never cause the missing-view error; only contentText and contentTitle can.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new DelegateSecondCarPriceCheckRecordContentBinding((ConstraintLayout) rootView,
          contentText, contentTitle, parentLayout);
    }
    // Reached only through a break, so id is either contentText or contentTitle, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
