/*
 * Gives typed access to the delegate_design_title_edit layout: a title, an edit text, an error
 * text, two image views and the ConstraintLayout root. The inflate overloads produce the root and
 * pass it to bind. bind looks up the five children in a fixed order and stops at the first one
 * missing. It then stores all six references, with the root doubling as commonEditLayout. Callers
 * can reach every part through final fields once bind has returned.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateDesignTitleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view separate from commonImageView. Each has its own id and is looked up on its own.
   */
  @NonNull
  public final AppCompatImageView commonCleanImageView;

  /**
   * The error text is a required view, so it has to be in the layout even while no error is shown.
   */
  @NonNull
  public final AppCompatTextView commonEditErrorText;

  /**
   * The input field is found as an AppCompatEditText. A view with this id of another class would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText commonEditInput;

  /**
   * Not a separate child: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout commonEditLayout;

  @NonNull
  public final AppCompatTextView commonEditTitle;

  @NonNull
  public final AppCompatImageView commonImageView;

  private DelegateDesignTitleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonCleanImageView,
      @NonNull AppCompatTextView commonEditErrorText, @NonNull AppCompatEditText commonEditInput,
      @NonNull ConstraintLayout commonEditLayout, @NonNull AppCompatTextView commonEditTitle,
      @NonNull AppCompatImageView commonImageView) {
    this.rootView = rootView;
    this.commonCleanImageView = commonCleanImageView;
    this.commonEditErrorText = commonEditErrorText;
    this.commonEditInput = commonEditInput;
    this.commonEditLayout = commonEditLayout;
    this.commonEditTitle = commonEditTitle;
    this.commonImageView = commonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent set to true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.delegate_design_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignTitleEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run clean image, error text, input, title, then image. The first null decides
      // which id the exception names.
      id = R.id.commonCleanImageView;
      AppCompatImageView commonCleanImageView = ViewBindings.findChildViewById(rootView, id);
      if (commonCleanImageView == null) {
        break missingId;
      }

      id = R.id.commonEditErrorText;
      AppCompatTextView commonEditErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commonEditErrorText == null) {
        break missingId;
      }

      id = R.id.commonEditInput;
      AppCompatEditText commonEditInput = ViewBindings.findChildViewById(rootView, id);
      if (commonEditInput == null) {
        break missingId;
      }

      // The root cast falls between lookups. A root of the wrong type throws here after the first
      // three children have been found, and before commonEditTitle and commonImageView are
      // checked.
      ConstraintLayout commonEditLayout = (ConstraintLayout) rootView;

      id = R.id.commonEditTitle;
      AppCompatTextView commonEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonEditTitle == null) {
        break missingId;
      }

      id = R.id.commonImageView;
      // This is the last check, so it is reported only when the other four children are present.
      AppCompatImageView commonImageView = ViewBindings.findChildViewById(rootView, id);
      if (commonImageView == null) {
        break missingId;
      }

      // The constructor argument order must match the private constructor's parameters. The two
      // image views share a type, so swapping them would still compile.
      return new DelegateDesignTitleEditBinding((ConstraintLayout) rootView, commonCleanImageView,
          commonEditErrorText, commonEditInput, commonEditLayout, commonEditTitle, commonImageView);
    }
    // For example, if the input and the title are both missing, the message ends with
    // id/commonEditInput, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
