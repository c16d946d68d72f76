/*
 * Binds R.layout.delegate_base_dialog with the same arrangement of views as
 * DelegateBankChooseDialogBinding but under different ids: a ConstraintLayout root holding
 * delegateName and delegatePlaceName as AppCompatTextView and delegateSelect as
 * AppCompatImageView. Construction goes only through bind, which verifies each id before building
 * the object.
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

public final class DelegateBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delegateName;

  @NonNull
  public final AppCompatTextView delegatePlaceName;

  @NonNull
  public final AppCompatImageView delegateSelect;

  private DelegateBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delegateName, @NonNull AppCompatTextView delegatePlaceName,
      @NonNull AppCompatImageView delegateSelect) {
    this.rootView = rootView;
    this.delegateName = delegateName;
    this.delegatePlaceName = delegatePlaceName;
    this.delegateSelect = delegateSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_base_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBaseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If delegateName is missing, bind stops here and the lookups for delegatePlaceName and
      // delegateSelect never run, so only this id appears in the exception.
      id = R.id.delegateName;
      AppCompatTextView delegateName = ViewBindings.findChildViewById(rootView, id);
      if (delegateName == null) {
        break missingId;
      }

      id = R.id.delegatePlaceName;
      AppCompatTextView delegatePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (delegatePlaceName == null) {
        break missingId;
      }

      id = R.id.delegateSelect;
      AppCompatImageView delegateSelect = ViewBindings.findChildViewById(rootView, id);
      if (delegateSelect == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DelegateBaseDialogBinding((ConstraintLayout) rootView, delegateName,
          delegatePlaceName, delegateSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
