/*
 * Binds the loading layout, which pairs a loading indicator with a text view. Either inflate
 * overload produces the root view and hands it to bind, which finds both children by id and stores
 * them in final fields. bind is the only caller of the private constructor, so any instance it
 * returns has every field set.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.evsatix.auction.R;

public final class DelegateMultipleStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView multipleStatusLoadingIndicator;

  @NonNull
  public final AppCompatTextView multipleStatusLoadingText;

  private DelegateMultipleStatusLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView multipleStatusLoadingIndicator,
      @NonNull AppCompatTextView multipleStatusLoadingText) {
    this.rootView = rootView;
    this.multipleStatusLoadingIndicator = multipleStatusLoadingIndicator;
    this.multipleStatusLoadingText = multipleStatusLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMultipleStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMultipleStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only lends its layout parameters. The
    // addView below does the attaching instead, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_multiple_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMultipleStatusLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.multipleStatusLoadingIndicator;
      AVLoadingIndicatorView multipleStatusLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.multipleStatusLoadingText;
      AppCompatTextView multipleStatusLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLoadingText == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DelegateMultipleStatusLoadingBinding((ConstraintLayout) rootView,
          multipleStatusLoadingIndicator, multipleStatusLoadingText);
    }
    // Reached only by a break, with id still naming the lookup that failed. If the indicator is
    // found but the text is not, the message names multipleStatusLoadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
