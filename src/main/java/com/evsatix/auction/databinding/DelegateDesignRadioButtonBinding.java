/*
 * Gives typed access to the delegate_design_radio_button layout: two image views, a title text and
 * the ConstraintLayout root. The inflate overloads produce the root view and pass it to bind. bind
 * looks up the three children in a fixed order and stops at the first one that is missing, naming
 * its id in the exception. It then keeps every reference in final fields, so each instance stays
 * tied to one inflated view tree.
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

public final class DelegateDesignRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonRadioButtonLeft;

  @NonNull
  public final AppCompatImageView commonRadioButtonRight;

  /**
   * This is the root view itself, not a separate child, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout commonRadioLayout;

  @NonNull
  public final AppCompatTextView commonRadioTitle;

  /**
   * The constructor is private, so the static bind is the only way to build an instance, and every
   * field it stores has already been checked for null.
   */
  private DelegateDesignRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonRadioButtonLeft,
      @NonNull AppCompatImageView commonRadioButtonRight,
      @NonNull ConstraintLayout commonRadioLayout, @NonNull AppCompatTextView commonRadioTitle) {
    this.rootView = rootView;
    this.commonRadioButtonLeft = commonRadioButtonLeft;
    this.commonRadioButtonRight = commonRadioButtonRight;
    this.commonRadioLayout = commonRadioLayout;
    this.commonRadioTitle = commonRadioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params while
    // the caller decides whether to attach. A null parent combined with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.delegate_design_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignRadioButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run left button, right button, then title. If both buttons are absent, only
      // commonRadioButtonLeft is reported, because the first break ends the block.
      id = R.id.commonRadioButtonLeft;
      AppCompatImageView commonRadioButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonRadioButtonLeft == null) {
        break missingId;
      }

      id = R.id.commonRadioButtonRight;
      AppCompatImageView commonRadioButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (commonRadioButtonRight == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out. It only needs
      // the root to be a ConstraintLayout.
      ConstraintLayout commonRadioLayout = (ConstraintLayout) rootView;

      id = R.id.commonRadioTitle;
      AppCompatTextView commonRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRadioTitle == null) {
        break missingId;
      }

      return new DelegateDesignRadioButtonBinding((ConstraintLayout) rootView,
          commonRadioButtonLeft, commonRadioButtonRight, commonRadioLayout, commonRadioTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
