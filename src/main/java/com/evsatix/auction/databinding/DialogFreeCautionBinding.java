/*
 * Binds the close image view and the main image view of the dialog_free_caution layout to final
 * fields. inflate builds the layout and bind resolves both children before the object is built.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogFreeCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cautionClose;

  @NonNull
  public final AppCompatImageView cautionImage;

  private DialogFreeCautionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cautionClose, @NonNull AppCompatImageView cautionImage) {
    this.rootView = rootView;
    this.cautionClose = cautionClose;
    this.cautionImage = cautionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand, so
    // the view joins the parent only once. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_free_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCautionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // cautionClose is checked first, so when both views are missing the error names cautionClose.
    missingId: {
      id = R.id.cautionClose;
      AppCompatImageView cautionClose = ViewBindings.findChildViewById(rootView, id);
      if (cautionClose == null) {
        break missingId;
      }

      id = R.id.cautionImage;
      AppCompatImageView cautionImage = ViewBindings.findChildViewById(rootView, id);
      if (cautionImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFreeCautionBinding((ConstraintLayout) rootView, cautionClose, cautionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
