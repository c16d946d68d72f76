/*
 * Binds a layout whose LinearLayout root holds an image, a retry text view and a status hint text
 * view. inflate builds the root and passes it to bind, which checks the three ids in turn. bind
 * returns a binding only when each child is found, otherwise throwing for the first one missing.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegatePhaseSaleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView emptyRetryView;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private DelegatePhaseSaleEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emptyImageView, @NonNull AppCompatTextView emptyRetryView,
      @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyRetryView = emptyRetryView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the root comes back unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this root and not the parent; a true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_phase_sale_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleEmptyBinding bind(@NonNull View rootView) {
    int id;
    // For example, if empty_retry_view is absent, the first lookup passes, the second breaks out
    // with id set to R.id.empty_retry_view, and status_hint_content is never searched.
    missingId: {
      id = R.id.empty_image_view;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_retry_view;
      AppCompatTextView emptyRetryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryView == null) {
        break missingId;
      }

      id = R.id.status_hint_content;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DelegatePhaseSaleEmptyBinding((LinearLayout) rootView, emptyImageView,
          emptyRetryView, statusHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
