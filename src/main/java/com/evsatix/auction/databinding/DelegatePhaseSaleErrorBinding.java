/*
 * Binds a layout whose ConstraintLayout root contains an image, a retry text view and a status
 * hint text view. bind looks up those three children by id in order and also stores the root a
 * second time as errorView, so one object is reachable through both getRoot() and that field.
 * inflate produces the root and delegates to bind; a missing child raises a NullPointerException
 * naming it.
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

public final class DelegatePhaseSaleErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final AppCompatTextView errorRetryView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found as a separate child.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private DelegatePhaseSaleErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorImageView, @NonNull AppCompatTextView errorRetryView,
      @NonNull ConstraintLayout errorView, @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_phase_sale_error, parent, false);
    // A true attachToParent needs a non-null parent; inflation itself never attaches, so bind gets
    // the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, carrying the id of that lookup.
    missingId: {
      id = R.id.error_image_view;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_retry_view;
      AppCompatTextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // No lookup and no null check for this step, since the root is the view itself; id is left
      // at R.id.error_retry_view, which does not matter because nothing here can break.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.status_hint_content;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new DelegatePhaseSaleErrorBinding((ConstraintLayout) rootView, errorImageView,
          errorRetryView, errorView, statusHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
