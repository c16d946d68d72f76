/*
 * Binds the four text views of the dialog_free_report layout, one of them named cancel, to final
 * fields. inflate creates the view tree and hands its root to bind. bind looks up each child in
 * turn and builds the object only when all four are found. A missing child stops the lookups and
 * raises a NullPointerException that carries that child's resource name.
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

public final class DialogFreeReportBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blackoutThePublish;

  @NonNull
  public final AppCompatTextView blockThisInformation;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView reportThisInformation;

  private DialogFreeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blackoutThePublish,
      @NonNull AppCompatTextView blockThisInformation, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView reportThisInformation) {
    this.rootView = rootView;
    this.blackoutThePublish = blackoutThePublish;
    this.blockThisInformation = blockThisInformation;
    this.cancel = cancel;
    this.reportThisInformation = reportThisInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeReportBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // Lookup order is blackoutThePublish, blockThisInformation, cancel, reportThisInformation. If
    // cancel and reportThisInformation are both absent, id still holds cancel's id when the block
    // ends, so only cancel is named.
    missingId: {
      id = R.id.blackoutThePublish;
      AppCompatTextView blackoutThePublish = ViewBindings.findChildViewById(rootView, id);
      if (blackoutThePublish == null) {
        break missingId;
      }

      id = R.id.blockThisInformation;
      AppCompatTextView blockThisInformation = ViewBindings.findChildViewById(rootView, id);
      if (blockThisInformation == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.reportThisInformation;
      AppCompatTextView reportThisInformation = ViewBindings.findChildViewById(rootView, id);
      if (reportThisInformation == null) {
        break missingId;
      }

      return new DialogFreeReportBinding((ConstraintLayout) rootView, blackoutThePublish,
          blockThisInformation, cancel, reportThisInformation);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
