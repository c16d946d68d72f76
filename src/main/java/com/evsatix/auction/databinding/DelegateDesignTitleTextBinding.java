/*
 * Binds the delegate_design_title_text layout, whose ConstraintLayout root holds two text views,
 * to typed final fields. inflate creates the tree and hands its root to bind. bind checks both
 * children by id, reuses the root as commonTextLayout, and throws a NullPointerException with the
 * missing view's resource name instead of returning a binding with null fields.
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

public final class DelegateDesignTitleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonTextContent;

  /**
   * Same object as the root, obtained by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout commonTextLayout;

  @NonNull
  public final AppCompatTextView commonTextTitle;

  private DelegateDesignTitleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonTextContent, @NonNull ConstraintLayout commonTextLayout,
      @NonNull AppCompatTextView commonTextTitle) {
    this.rootView = rootView;
    this.commonTextContent = commonTextContent;
    this.commonTextLayout = commonTextLayout;
    this.commonTextTitle = commonTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind run on the unattached root first. The root is
    // added to the parent afterwards only when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.delegate_design_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignTitleTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks commonTextContent before commonTextTitle, so if both are missing the content view's
    // id is the one reported.
    missingId: {
      id = R.id.commonTextContent;
      AppCompatTextView commonTextContent = ViewBindings.findChildViewById(rootView, id);
      if (commonTextContent == null) {
        break missingId;
      }

      ConstraintLayout commonTextLayout = (ConstraintLayout) rootView;

      id = R.id.commonTextTitle;
      AppCompatTextView commonTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTextTitle == null) {
        break missingId;
      }

      return new DelegateDesignTitleTextBinding((ConstraintLayout) rootView, commonTextContent,
          commonTextLayout, commonTextTitle);
    }
    // Runs only after a break from the block above, with id still set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
