/*
 * Binds the dialog_car_info_note layout by finding three AppCompatTextView children,
 * commonRuleContent, commonRuleSure and commonRuleTitle, by id. It stores them with the root in an
 * instance whose fields never change. inflate creates the tree and delegates to bind, which
 * throws, naming the first missing id.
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

public final class DialogCarInfoNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRuleContent;

  @NonNull
  public final AppCompatTextView commonRuleSure;

  @NonNull
  public final AppCompatTextView commonRuleTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogCarInfoNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonRuleContent, @NonNull AppCompatTextView commonRuleSure,
      @NonNull AppCompatTextView commonRuleTitle) {
    this.rootView = rootView;
    this.commonRuleContent = commonRuleContent;
    this.commonRuleSure = commonRuleSure;
    this.commonRuleTitle = commonRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarInfoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarInfoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does, and it relies on parent being non-null
    // when the flag is set.
    View root = inflater.inflate(R.layout.dialog_car_info_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarInfoNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, then sure, then title; id keeps the current one, so the error names
    // whichever fails first.
    missingId: {
      id = R.id.commonRuleContent;
      AppCompatTextView commonRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleContent == null) {
        break missingId;
      }

      id = R.id.commonRuleSure;
      AppCompatTextView commonRuleSure = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleSure == null) {
        break missingId;
      }

      id = R.id.commonRuleTitle;
      AppCompatTextView commonRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogCarInfoNoteBinding((ConstraintLayout) rootView, commonRuleContent,
          commonRuleSure, commonRuleTitle);
    }
    // For a layout lacking only commonRuleTitle, both earlier checks pass, id ends as
    // R.id.commonRuleTitle, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
