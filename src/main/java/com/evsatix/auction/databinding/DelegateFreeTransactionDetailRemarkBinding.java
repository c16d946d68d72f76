/*
 * Binds the delegate_free_transaction_detail_remark layout, exposing its detailRemarkTitle and
 * detailRemarkContent text views. Both inflate overloads lead to bind. bind resolves both views
 * under the root and returns the binding, or throws a NullPointerException naming the missing id.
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

public final class DelegateFreeTransactionDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailRemarkContent;

  @NonNull
  public final AppCompatTextView detailRemarkTitle;

  /**
   * Only bind calls this, and only after both lookups have succeeded, so neither field is null.
   */
  private DelegateFreeTransactionDetailRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailRemarkContent, @NonNull AppCompatTextView detailRemarkTitle) {
    this.rootView = rootView;
    this.detailRemarkContent = detailRemarkContent;
    this.detailRemarkTitle = detailRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionDetailRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, but the inflater does not attach to it, so the layout root
   * comes back and goes to bind. The root is added to parent afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static DelegateFreeTransactionDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionDetailRemarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // detailRemarkContent is checked before detailRemarkTitle, so when both are absent the
      // message names the content id.
      id = R.id.detailRemarkContent;
      AppCompatTextView detailRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (detailRemarkContent == null) {
        break missingId;
      }

      id = R.id.detailRemarkTitle;
      AppCompatTextView detailRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailRemarkTitle == null) {
        break missingId;
      }

      return new DelegateFreeTransactionDetailRemarkBinding((ConstraintLayout) rootView,
          detailRemarkContent, detailRemarkTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
