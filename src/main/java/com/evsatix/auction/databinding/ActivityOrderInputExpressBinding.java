/*
 * Binds the courier-number entry layout. Its views are a title and its note, an edit field for the
 * number, a scan icon, a send control drawn as a ShapeTextView, and a cancel text. inflate loads
 * R.layout.activity_order_input_express and hands the root to bind. bind looks up all six views in
 * a fixed order and throws naming the first one missing. No toolbar or status view is among the
 * required views.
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

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

/** 填写快递单号. */
public final class ActivityOrderInputExpressBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as the ConstraintLayout the cast in bind produced.
   */
  @NonNull private final ConstraintLayout rootView;

  /** 取消 */
  @NonNull public final AppCompatTextView expressCancel;

  /** 编辑框 */
  @NonNull public final AppCompatEditText expressEdit;

  /** 扫一扫 */
  @NonNull public final AppCompatImageView expressScanning;

  /** 发货 */
  @NonNull public final ShapeTextView expressSend;

  /** 快递单号 */
  @NonNull public final AppCompatTextView expressTitle;

  /** 快递单号说明 */
  @NonNull public final AppCompatTextView expressTitleNote;

  /**
   * Only bind calls this, after all six lookups succeeded, so none of the fields is null.
   */
  private ActivityOrderInputExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expressCancel, @NonNull AppCompatEditText expressEdit,
      @NonNull AppCompatImageView expressScanning, @NonNull ShapeTextView expressSend,
      @NonNull AppCompatTextView expressTitle, @NonNull AppCompatTextView expressTitleNote) {
    this.rootView = rootView;
    this.expressCancel = expressCancel;
    this.expressEdit = expressEdit;
    this.expressScanning = expressScanning;
    this.expressSend = expressSend;
    this.expressTitle = expressTitle;
    this.expressTitleNote = expressTitleNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params; attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_input_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInputExpressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cancel text is looked up first, so a layout lacking every view reports expressCancel.
      id = R.id.expressCancel;
      AppCompatTextView expressCancel = ViewBindings.findChildViewById(rootView, id);
      if (expressCancel == null) {
        break missingId;
      }

      id = R.id.expressEdit;
      AppCompatEditText expressEdit = ViewBindings.findChildViewById(rootView, id);
      if (expressEdit == null) {
        break missingId;
      }

      id = R.id.expressScanning;
      AppCompatImageView expressScanning = ViewBindings.findChildViewById(rootView, id);
      if (expressScanning == null) {
        break missingId;
      }

      id = R.id.expressSend;
      // The declared type ShapeTextView fixes the type findChildViewById returns, so a view with
      // this id of another class fails with ClassCastException rather than a null result.
      ShapeTextView expressSend = ViewBindings.findChildViewById(rootView, id);
      if (expressSend == null) {
        break missingId;
      }

      id = R.id.expressTitle;
      AppCompatTextView expressTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressTitle == null) {
        break missingId;
      }

      id = R.id.expressTitleNote;
      AppCompatTextView expressTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (expressTitleNote == null) {
        break missingId;
      }

      // The cast assumes the root of activity_order_input_express is a ConstraintLayout; another
      // root type throws ClassCastException.
      return new ActivityOrderInputExpressBinding((ConstraintLayout) rootView, expressCancel,
          expressEdit, expressScanning, expressSend, expressTitle, expressTitleNote);
    }
    // Reached only by a break; the id still names the view that was not found, and its resource
    // name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
