/*
 * Binds the delegate_multiple_status_empty layout, a ConstraintLayout root with an image view and
 * a text view. Both inflate overloads pass the inflated root to bind, which finds the image first,
 * then the text, and builds the binding from them. If either is missing, bind throws a
 * NullPointerException naming that ID.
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

public final class DelegateMultipleStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind; a layout without this ID cannot produce a binding.
   */
  @NonNull
  public final AppCompatImageView multipleStatusEmptyImage;

  @NonNull
  public final AppCompatTextView multipleStatusEmptyText;

  private DelegateMultipleStatusEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView multipleStatusEmptyImage,
      @NonNull AppCompatTextView multipleStatusEmptyText) {
    this.rootView = rootView;
    this.multipleStatusEmptyImage = multipleStatusEmptyImage;
    this.multipleStatusEmptyText = multipleStatusEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the new root its layout params; attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_multiple_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMultipleStatusEmptyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the message names
      // multipleStatusEmptyImage and the text is never searched.
      id = R.id.multipleStatusEmptyImage;
      AppCompatImageView multipleStatusEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusEmptyImage == null) {
        break missingId;
      }

      id = R.id.multipleStatusEmptyText;
      AppCompatTextView multipleStatusEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusEmptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new DelegateMultipleStatusEmptyBinding((ConstraintLayout) rootView,
          multipleStatusEmptyImage, multipleStatusEmptyText);
    }
    // id still holds the failed lookup, so the message names the missing view rather than the last
    // successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
