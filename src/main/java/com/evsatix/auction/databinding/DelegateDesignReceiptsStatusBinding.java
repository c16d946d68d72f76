/*
 * Gives typed access to the delegate_design_receipts_status layout: a content text, an image, a
 * title and an inner ConstraintLayout, all inside a ConstraintLayout root. inflate creates the
 * tree and hands it to bind. bind searches for all four children by id in turn and stops at the
 * first one missing. Unlike most layouts in this package, commonStatusLayout here is a child found
 * by id, not the root, so getRoot and commonStatusLayout return different views.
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

public final class DelegateDesignReceiptsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonStatusContent;

  @NonNull
  public final AppCompatImageView commonStatusImage;

  /**
   * A descendant of the root found by its own id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout commonStatusLayout;

  @NonNull
  public final AppCompatTextView commonStatusTitle;

  private DelegateDesignReceiptsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonStatusContent, @NonNull AppCompatImageView commonStatusImage,
      @NonNull ConstraintLayout commonStatusLayout, @NonNull AppCompatTextView commonStatusTitle) {
    this.rootView = rootView;
    this.commonStatusContent = commonStatusContent;
    this.commonStatusImage = commonStatusImage;
    this.commonStatusLayout = commonStatusLayout;
    this.commonStatusTitle = commonStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignReceiptsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignReceiptsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point. Attaching depends on
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.delegate_design_receipts_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignReceiptsStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order is content, image, layout, then title. The first null sets the id that the
      // exception reports.
      id = R.id.commonStatusContent;
      AppCompatTextView commonStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusContent == null) {
        break missingId;
      }

      id = R.id.commonStatusImage;
      AppCompatImageView commonStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusImage == null) {
        break missingId;
      }

      // This lookup can fail on its own, unlike the root casts in sibling layouts. Without a child
      // carrying commonStatusLayout, bind throws even though the root is a ConstraintLayout.
      id = R.id.commonStatusLayout;
      ConstraintLayout commonStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusTitle;
      AppCompatTextView commonStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new DelegateDesignReceiptsStatusBinding((ConstraintLayout) rootView,
          commonStatusContent, commonStatusImage, commonStatusLayout, commonStatusTitle);
    }
    // For example, if the image and the title are both absent, the message names
    // commonStatusImage, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
