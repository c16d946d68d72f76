/*
 * Binds the three text views of the dialog_exclusive_account_note layout to final fields. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root the caller
 * already holds. Every child is found before the object is made, so a returned instance never
 * holds a null view, and a missing child ends in a NullPointerException instead.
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

public final class DialogExclusiveAccountNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView privacyContent;

  @NonNull
  public final AppCompatTextView privacySure;

  @NonNull
  public final AppCompatTextView privacyTitle;

  private DialogExclusiveAccountNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView privacyContent, @NonNull AppCompatTextView privacySure,
      @NonNull AppCompatTextView privacyTitle) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacySure = privacySure;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExclusiveAccountNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveAccountNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it, while attaching is left to
    // the next step. A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.dialog_exclusive_account_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveAccountNoteBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is named.
    missingId: {
      id = R.id.privacyContent;
      AppCompatTextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacySure;
      AppCompatTextView privacySure = ViewBindings.findChildViewById(rootView, id);
      if (privacySure == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      AppCompatTextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new DialogExclusiveAccountNoteBinding((ConstraintLayout) rootView, privacyContent,
          privacySure, privacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
