/*
 * Binds the delegate_car_screen_date layout, a ConstraintLayout root holding a
 * CarYearsSeekRangeBar with id seekRangeBar. inflate creates the tree, and bind finds the bar and
 * pairs it with the root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.CarYearsSeekRangeBar;

public final class DelegateCarScreenDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarYearsSeekRangeBar seekRangeBar;

  private DelegateCarScreenDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarYearsSeekRangeBar seekRangeBar) {
    this.rootView = rootView;
    this.seekRangeBar = seekRangeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarScreenDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarScreenDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The view is added to the parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_car_screen_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarScreenDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.seekRangeBar;
      // Returns null when no child has this id, which leads to the exception. A child of another
      // type throws ClassCastException here instead.
      CarYearsSeekRangeBar seekRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (seekRangeBar == null) {
        break missingId;
      }

      return new DelegateCarScreenDateBinding((ConstraintLayout) rootView, seekRangeBar);
    }
    // Names the id that was not found in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
