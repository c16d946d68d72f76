/*
 * Binds the delegate_car_screen_choose layout, whose root is a ConstraintLayout holding one
 * ShapeTextView. inflate creates the tree, and bind finds that view by id and wraps it together
 * with the root.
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

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateCarScreenChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView carScreenChoose;

  private DelegateCarScreenChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView carScreenChoose) {
    this.rootView = rootView;
    this.carScreenChoose = carScreenChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarScreenChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarScreenChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_car_screen_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarScreenChooseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, any failure names carScreenChoose. A root that is not a
    // ConstraintLayout instead throws ClassCastException at the constructor call.
    missingId: {
      id = R.id.carScreenChoose;
      ShapeTextView carScreenChoose = ViewBindings.findChildViewById(rootView, id);
      if (carScreenChoose == null) {
        break missingId;
      }

      return new DelegateCarScreenChooseBinding((ConstraintLayout) rootView, carScreenChoose);
    }
    // Runs only after the break and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
