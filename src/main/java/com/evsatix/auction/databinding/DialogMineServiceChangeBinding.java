/*
 * Binds the dialog_mine_service_change layout to final fields: three text views, an edit text, and
 * changeParentLayout, which is the root itself. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in order, fills changeParentLayout from the root without a
 * lookup, and throws a NullPointerException naming the first child it cannot find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogMineServiceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeCancel;

  @NonNull
  public final AppCompatEditText changeContent;

  /**
   * This is the same object as rootView, because bind fills it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout changeParentLayout;

  @NonNull
  public final AppCompatTextView changeServiceText;

  @NonNull
  public final AppCompatTextView changeSubmit;

  private DialogMineServiceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeCancel, @NonNull AppCompatEditText changeContent,
      @NonNull ConstraintLayout changeParentLayout,
      @NonNull AppCompatTextView changeServiceText, @NonNull AppCompatTextView changeSubmit) {
    this.rootView = rootView;
    this.changeCancel = changeCancel;
    this.changeContent = changeContent;
    this.changeParentLayout = changeParentLayout;
    this.changeServiceText = changeServiceText;
    this.changeSubmit = changeSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineServiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineServiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand if asked. That step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_service_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineServiceChangeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // Each lookup first sets id, so a break leaves id pointing at the view that failed.
    missingId: {
      id = R.id.changeCancel;
      AppCompatTextView changeCancel = ViewBindings.findChildViewById(rootView, id);
      if (changeCancel == null) {
        break missingId;
      }

      id = R.id.changeContent;
      AppCompatEditText changeContent = ViewBindings.findChildViewById(rootView, id);
      if (changeContent == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast directly, so this step cannot break out and id
      // is left unchanged. A root of another type throws ClassCastException instead.
      ConstraintLayout changeParentLayout = (ConstraintLayout) rootView;

      id = R.id.changeServiceText;
      AppCompatTextView changeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceText == null) {
        break missingId;
      }

      id = R.id.changeSubmit;
      AppCompatTextView changeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeSubmit == null) {
        break missingId;
      }

      return new DialogMineServiceChangeBinding((ConstraintLayout) rootView, changeCancel,
          changeContent, changeParentLayout, changeServiceText, changeSubmit);
    }
    // id is the last lookup that failed, never changeParentLayout, since that step does no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
