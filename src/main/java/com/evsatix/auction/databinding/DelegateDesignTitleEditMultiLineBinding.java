/*
 * Wraps one inflated copy of the delegate_design_title_edit_multi_line layout and exposes its root
 * and four child views as typed final fields. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and is the only caller of the private
 * constructor. A missing child ends bind with a NullPointerException naming the resource, and a
 * root that is not a ConstraintLayout fails the cast, so a partly filled binding is never
 * returned.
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

public final class DelegateDesignTitleEditMultiLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonCleanImageView;

  @NonNull
  public final AppCompatEditText commonEditRemarkContent;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout commonEditRemarkLayout;

  @NonNull
  public final AppCompatTextView commonEditRemarkLength;

  @NonNull
  public final AppCompatTextView commonEditRemarkTitle;

  /**
   * Private, so every instance comes from bind with all five views already resolved and non-null.
   */
  private DelegateDesignTitleEditMultiLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonCleanImageView,
      @NonNull AppCompatEditText commonEditRemarkContent,
      @NonNull ConstraintLayout commonEditRemarkLayout,
      @NonNull AppCompatTextView commonEditRemarkLength,
      @NonNull AppCompatTextView commonEditRemarkTitle) {
    this.rootView = rootView;
    this.commonCleanImageView = commonCleanImageView;
    this.commonEditRemarkContent = commonEditRemarkContent;
    this.commonEditRemarkLayout = commonEditRemarkLayout;
    this.commonEditRemarkLength = commonEditRemarkLength;
    this.commonEditRemarkTitle = commonEditRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignTitleEditMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignTitleEditMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching
    // happens separately below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.delegate_design_title_edit_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignTitleEditMultiLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this block
    // leaves id holding the failing view's id for the message below. The check order decides which
    // id is reported when several views are missing.
    missingId: {
      id = R.id.commonCleanImageView;
      AppCompatImageView commonCleanImageView = ViewBindings.findChildViewById(rootView, id);
      if (commonCleanImageView == null) {
        break missingId;
      }

      id = R.id.commonEditRemarkContent;
      AppCompatEditText commonEditRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (commonEditRemarkContent == null) {
        break missingId;
      }

      ConstraintLayout commonEditRemarkLayout = (ConstraintLayout) rootView;

      id = R.id.commonEditRemarkLength;
      AppCompatTextView commonEditRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (commonEditRemarkLength == null) {
        break missingId;
      }

      id = R.id.commonEditRemarkTitle;
      AppCompatTextView commonEditRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonEditRemarkTitle == null) {
        break missingId;
      }

      return new DelegateDesignTitleEditMultiLineBinding((ConstraintLayout) rootView,
          commonCleanImageView, commonEditRemarkContent, commonEditRemarkLayout,
          commonEditRemarkLength, commonEditRemarkTitle);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
