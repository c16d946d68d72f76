/*
 * Gives typed access to the delegate_design_spinner layout: a content text, a title, a title arrow
 * image and the ConstraintLayout root. The inflate overloads hand the inflated root to bind. bind
 * looks up the three children in order and throws on the first one absent. The root also fills
 * commonSpinnerLayout, so every field is filled either from a lookup that succeeded or from the
 * root itself.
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

public final class DelegateDesignSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonSpinnerContentText;

  /**
   * Same object as the root, not a nested child.
   */
  @NonNull
  public final ConstraintLayout commonSpinnerLayout;

  @NonNull
  public final AppCompatTextView commonSpinnerTitle;

  /**
   * The arrow image is found separately from the title text, so a layout must contain both ids.
   */
  @NonNull
  public final AppCompatImageView commonSpinnerTitleArrow;

  private DelegateDesignSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonSpinnerContentText,
      @NonNull ConstraintLayout commonSpinnerLayout, @NonNull AppCompatTextView commonSpinnerTitle,
      @NonNull AppCompatImageView commonSpinnerTitleArrow) {
    this.rootView = rootView;
    this.commonSpinnerContentText = commonSpinnerContentText;
    this.commonSpinnerLayout = commonSpinnerLayout;
    this.commonSpinnerTitle = commonSpinnerTitle;
    this.commonSpinnerTitleArrow = commonSpinnerTitleArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens only by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_design_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignSpinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The content text is checked first, then the title, then the arrow. For example, if the
      // title and the arrow are both missing, the message names commonSpinnerTitle.
      id = R.id.commonSpinnerContentText;
      AppCompatTextView commonSpinnerContentText = ViewBindings.findChildViewById(rootView, id);
      if (commonSpinnerContentText == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of the wrong type throws
      // ClassCastException before the title or the arrow is searched for.
      ConstraintLayout commonSpinnerLayout = (ConstraintLayout) rootView;

      id = R.id.commonSpinnerTitle;
      AppCompatTextView commonSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.commonSpinnerTitleArrow;
      // If a view with this id is not an AppCompatImageView, the generic lookup throws
      // ClassCastException on assignment instead of breaking out.
      AppCompatImageView commonSpinnerTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (commonSpinnerTitleArrow == null) {
        break missingId;
      }

      return new DelegateDesignSpinnerBinding((ConstraintLayout) rootView,
          commonSpinnerContentText, commonSpinnerLayout, commonSpinnerTitle,
          commonSpinnerTitleArrow);
    }
    // Runs only after a break. id then holds the failing lookup's id and is converted to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
