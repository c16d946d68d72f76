/*
 * Binds the delegate_design_image layout: two AppCompatImageViews, a Material ShapeableImageView,
 * a text view, and the root, which is also exposed as commonImageLayout. inflate builds the layout
 * and passes the root to bind. bind resolves the child ids, reuses the root for the layout id, and
 * returns a final holder. The first missing child throws a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evsatix.auction.R;

public final class DelegateDesignImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonImageCover;

  @NonNull
  public final AppCompatImageView commonImageDel;

  /**
   * Typed as ShapeableImageView, so a view with this id of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ShapeableImageView commonImageInfo;

  /**
   * Always the same object as rootView; it is assigned from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout commonImageLayout;

  @NonNull
  public final AppCompatTextView commonImageStatus;

  private DelegateDesignImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonImageCover, @NonNull AppCompatImageView commonImageDel,
      @NonNull ShapeableImageView commonImageInfo, @NonNull ConstraintLayout commonImageLayout,
      @NonNull AppCompatTextView commonImageStatus) {
    this.rootView = rootView;
    this.commonImageCover = commonImageCover;
    this.commonImageDel = commonImageDel;
    this.commonImageInfo = commonImageInfo;
    this.commonImageLayout = commonImageLayout;
    this.commonImageStatus = commonImageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delegate_design_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order is cover, del, info, status. If both info and status are missing, the
    // message names commonImageInfo.
    missingId: {
      id = R.id.commonImageCover;
      AppCompatImageView commonImageCover = ViewBindings.findChildViewById(rootView, id);
      if (commonImageCover == null) {
        break missingId;
      }

      id = R.id.commonImageDel;
      AppCompatImageView commonImageDel = ViewBindings.findChildViewById(rootView, id);
      if (commonImageDel == null) {
        break missingId;
      }

      id = R.id.commonImageInfo;
      ShapeableImageView commonImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (commonImageInfo == null) {
        break missingId;
      }

      // This is the root taken under its own id, so it is not searched for. The commonImageStatus
      // lookup after it still runs and can still break.
      ConstraintLayout commonImageLayout = (ConstraintLayout) rootView;

      id = R.id.commonImageStatus;
      AppCompatTextView commonImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (commonImageStatus == null) {
        break missingId;
      }

      // The root is cast twice. Both the first argument and commonImageLayout end up as the same
      // view.
      return new DelegateDesignImageBinding((ConstraintLayout) rootView, commonImageCover,
          commonImageDel, commonImageInfo, commonImageLayout, commonImageStatus);
    }
    // id holds the value from the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
