/*
 * Wraps the delegate_mine_accessories_order_schedule layout, whose ConstraintLayout root has no
 * bound child views, so the binding exposes only getRoot(). inflate inflates the layout, adds it
 * to parent when asked, and passes the root to bind.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evsatix.auction.R;

public final class DelegateMineAccessoriesOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DelegateMineAccessoriesOrderScheduleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesOrderScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_mine_accessories_order_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderScheduleBinding bind(@NonNull View rootView) {
    // Only null is rejected here; with no child lookups any content passes, but a root that is not
    // a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DelegateMineAccessoriesOrderScheduleBinding((ConstraintLayout) rootView);
  }
}
