/*
 * Binds the dialog_common_no_title_info_yes layout, whose two required children are the
 * commonContent and commonSure text views. inflate creates the view tree, bind finds both views
 * and wraps them with the root, and getRoot gives that root back.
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

public final class DialogCommonNoTitleInfoYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonContent;

  @NonNull
  public final AppCompatTextView commonSure;

  private DialogCommonNoTitleInfoYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonContent, @NonNull AppCompatTextView commonSure) {
    this.rootView = rootView;
    this.commonContent = commonContent;
    this.commonSure = commonSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoTitleInfoYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoTitleInfoYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_no_title_info_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoTitleInfoYesBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup with id set to that view; if both are
    // missing, commonContent is the one reported.
    missingId: {
      id = R.id.commonContent;
      AppCompatTextView commonContent = ViewBindings.findChildViewById(rootView, id);
      if (commonContent == null) {
        break missingId;
      }

      id = R.id.commonSure;
      AppCompatTextView commonSure = ViewBindings.findChildViewById(rootView, id);
      if (commonSure == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; the cast throws for any other view
      // type passed to bind.
      return new DialogCommonNoTitleInfoYesBinding((ConstraintLayout) rootView, commonContent,
          commonSure);
    }
    // getResourceName maps the int id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
