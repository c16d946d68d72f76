/*
 * Binds the delegate_recycle_dialog layout, which holds two text views and one image view, to
 * final fields. The shared path is inflate, then bind, then the private constructor. bind looks
 * the three children up in a fixed order and stops at the first one that is missing. getRoot
 * returns the same ConstraintLayout instance on every call.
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

public final class DelegateRecycleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRecycleDialogName;

  @NonNull
  public final AppCompatTextView commonRecycleDialogPlaceName;

  @NonNull
  public final AppCompatImageView commonRecycleDialogSelect;

  /**
   * Receives views that bind has already resolved and checked; it stores them without checking
   * them again.
   */
  private DelegateRecycleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonRecycleDialogName,
      @NonNull AppCompatTextView commonRecycleDialogPlaceName,
      @NonNull AppCompatImageView commonRecycleDialogSelect) {
    this.rootView = rootView;
    this.commonRecycleDialogName = commonRecycleDialogName;
    this.commonRecycleDialogPlaceName = commonRecycleDialogPlaceName;
    this.commonRecycleDialogSelect = commonRecycleDialogSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateRecycleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container, such as a dialog that sets this view as
    // its content; the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateRecycleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the caller must
    // also supply a parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.delegate_recycle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateRecycleDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.commonRecycleDialogName;
      AppCompatTextView commonRecycleDialogName = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogName == null) {
        break missingId;
      }

      id = R.id.commonRecycleDialogPlaceName;
      AppCompatTextView commonRecycleDialogPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogPlaceName == null) {
        break missingId;
      }

      id = R.id.commonRecycleDialogSelect;
      // The declared type is what the generic lookup casts to. If the view with this ID is not an
      // AppCompatImageView, the assignment throws ClassCastException.
      AppCompatImageView commonRecycleDialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is why the constructor's
      // @NonNull parameters hold.
      return new DelegateRecycleDialogBinding((ConstraintLayout) rootView, commonRecycleDialogName,
          commonRecycleDialogPlaceName, commonRecycleDialogSelect);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as
    // the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
