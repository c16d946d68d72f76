/*
 * Binds the delegate_free_transaction_detail_name layout, giving typed access to three text views:
 * detailCarAreaTime, detailCarName and detailCarPrice. Both inflate overloads end in bind, which
 * looks up each view under the root in that order. The binding is built only when all three exist;
 * otherwise bind throws a NullPointerException naming the first one missing.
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

public final class DelegateFreeTransactionDetailNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailCarAreaTime;

  @NonNull
  public final AppCompatTextView detailCarName;

  @NonNull
  public final AppCompatTextView detailCarPrice;

  private DelegateFreeTransactionDetailNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailCarAreaTime, @NonNull AppCompatTextView detailCarName,
      @NonNull AppCompatTextView detailCarPrice) {
    this.rootView = rootView;
    this.detailCarAreaTime = detailCarAreaTime;
    this.detailCarName = detailCarName;
    this.detailCarPrice = detailCarPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionDetailNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the layout root reaches bind. When attachToParent is true the
   * root is added to parent, which must then be non-null.
   */
  @NonNull
  public static DelegateFreeTransactionDetailNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_detail_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionDetailNameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup breaks out here and skips the constructor. For example, with detailCarName
    // absent, detailCarAreaTime is found, id becomes R.id.detailCarName, and that name appears in
    // the message.
    missingId: {
      id = R.id.detailCarAreaTime;
      AppCompatTextView detailCarAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (detailCarAreaTime == null) {
        break missingId;
      }

      id = R.id.detailCarName;
      AppCompatTextView detailCarName = ViewBindings.findChildViewById(rootView, id);
      if (detailCarName == null) {
        break missingId;
      }

      id = R.id.detailCarPrice;
      AppCompatTextView detailCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailCarPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws a ClassCastException after
      // all lookups have succeeded.
      return new DelegateFreeTransactionDetailNameBinding((ConstraintLayout) rootView,
          detailCarAreaTime, detailCarName, detailCarPrice);
    }
    // The readable resource name replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
