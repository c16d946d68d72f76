/*
 * Binds the delegate_car_screen_title layout, a ConstraintLayout root holding one
 * AppCompatTextView with id carScreenTitle. inflate creates the tree, and bind finds the title
 * view and wraps it together with the root.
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

public final class DelegateCarScreenTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carScreenTitle;

  /**
   * Private; instances come only from bind, once carScreenTitle has been found.
   */
  private DelegateCarScreenTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carScreenTitle) {
    this.rootView = rootView;
    this.carScreenTitle = carScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the inflater returns the layout root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.delegate_car_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarScreenTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor and lands on the exception below.
    missingId: {
      id = R.id.carScreenTitle;
      AppCompatTextView carScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (carScreenTitle == null) {
        break missingId;
      }

      return new DelegateCarScreenTitleBinding((ConstraintLayout) rootView, carScreenTitle);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
