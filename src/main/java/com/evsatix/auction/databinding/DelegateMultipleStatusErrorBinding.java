/*
 * Binds the delegate_multiple_status_error layout: a ConstraintLayout root with an image, a retry
 * ShapeTextView from com.hjq.shape.view and a text view. Each inflate overload inflates the
 * layout, attaches it to parent when asked, and calls bind. bind checks image, retry and text in
 * that order, then builds the binding; the first missing ID ends it with a NullPointerException
 * naming that view. The binding holds the three final child references and the root.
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

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateMultipleStatusErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView multipleStatusErrorImage;

  /**
   * The com.hjq.shape.view ShapeTextView, the same class as the time label in the attention
   * binding.
   */
  @NonNull
  public final ShapeTextView multipleStatusErrorRetry;

  @NonNull
  public final AppCompatTextView multipleStatusErrorText;

  private DelegateMultipleStatusErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView multipleStatusErrorImage,
      @NonNull ShapeTextView multipleStatusErrorRetry,
      @NonNull AppCompatTextView multipleStatusErrorText) {
    this.rootView = rootView;
    this.multipleStatusErrorImage = multipleStatusErrorImage;
    this.multipleStatusErrorRetry = multipleStatusErrorRetry;
    this.multipleStatusErrorText = multipleStatusErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMultipleStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMultipleStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // the addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.delegate_multiple_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMultipleStatusErrorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.multipleStatusErrorImage;
      AppCompatImageView multipleStatusErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusErrorImage == null) {
        break missingId;
      }

      // Checked second: if the image exists but both the retry and the text are missing, the
      // message names multipleStatusErrorRetry only.
      id = R.id.multipleStatusErrorRetry;
      ShapeTextView multipleStatusErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusErrorRetry == null) {
        break missingId;
      }

      id = R.id.multipleStatusErrorText;
      AppCompatTextView multipleStatusErrorText = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusErrorText == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new DelegateMultipleStatusErrorBinding((ConstraintLayout) rootView,
          multipleStatusErrorImage, multipleStatusErrorRetry, multipleStatusErrorText);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
