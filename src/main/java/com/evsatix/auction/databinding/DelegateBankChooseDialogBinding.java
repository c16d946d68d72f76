/*
 * Binds R.layout.delegate_bank_choose_dialog, exposing two AppCompatTextView children and one
 * AppCompatImageView child of a ConstraintLayout root. Callers get an instance only through
 * inflate or bind. bind resolves the three ids in a fixed order and throws on the first one it
 * cannot find, so a partly filled binding is never returned.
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

public final class DelegateBankChooseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRecycleDialogName;

  @NonNull
  public final AppCompatTextView commonRecycleDialogPlaceName;

  /**
   * The only image view in this binding; its lookup expects an AppCompatImageView rather than a
   * text view.
   */
  @NonNull
  public final AppCompatImageView commonRecycleDialogSelect;

  /**
   * Private so that every instance comes from bind, which has already checked all three views.
   */
  private DelegateBankChooseDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateBankChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBankChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still returns the layout's own root view,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.delegate_bank_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBankChooseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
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
      // findChildViewById is generic, so the result is cast to AppCompatImageView at this
      // assignment. A view with this id of an unrelated type raises a ClassCastException here
      // rather than returning null.
      AppCompatImageView commonRecycleDialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogSelect == null) {
        break missingId;
      }

      return new DelegateBankChooseDialogBinding((ConstraintLayout) rootView,
          commonRecycleDialogName, commonRecycleDialogPlaceName, commonRecycleDialogSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
