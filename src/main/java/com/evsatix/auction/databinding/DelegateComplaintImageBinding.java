/*
 * Wraps the inflated delegate_complaint_image layout so callers reach its two image views through
 * typed final fields instead of repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id, casts the root to ConstraintLayout and
 * builds the holder. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateComplaintImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonImageDel;

  @NonNull
  public final AppCompatImageView complaintImage;

  private DelegateComplaintImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonImageDel, @NonNull AppCompatImageView complaintImage) {
    this.rootView = rootView;
    this.commonImageDel = commonImageDel;
    this.complaintImage = complaintImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateComplaintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateComplaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to the
    // parent's type. If attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.delegate_complaint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateComplaintImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Views are checked in this order, so if both are absent the exception names commonImageDel.
    missingId: {
      id = R.id.commonImageDel;
      AppCompatImageView commonImageDel = ViewBindings.findChildViewById(rootView, id);
      if (commonImageDel == null) {
        break missingId;
      }

      id = R.id.complaintImage;
      AppCompatImageView complaintImage = ViewBindings.findChildViewById(rootView, id);
      if (complaintImage == null) {
        break missingId;
      }

      return new DelegateComplaintImageBinding((ConstraintLayout) rootView, commonImageDel,
          complaintImage);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
