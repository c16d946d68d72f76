/*
 * Gives typed access to the views of the delegate_design_note layout, a ConstraintLayout root
 * holding one text view. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a view that was already inflated from that layout. bind finds the
 * text view, checks that it is present and stores the references in final fields. commonNoteParent
 * and getRoot both return the root itself.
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

public final class DelegateDesignNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonNoteParent;

  @NonNull
  public final AppCompatTextView commonNoteText;

  private DelegateDesignNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonNoteParent, @NonNull AppCompatTextView commonNoteText) {
    this.rootView = rootView;
    // This is the same object as rootView, because bind passes the root for both arguments.
    this.commonNoteParent = commonNoteParent;
    this.commonNoteText = commonNoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attaching is done by the addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_design_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as this field, so no lookup is needed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the text view is searched for.
      ConstraintLayout commonNoteParent = (ConstraintLayout) rootView;

      id = R.id.commonNoteText;
      AppCompatTextView commonNoteText = ViewBindings.findChildViewById(rootView, id);
      if (commonNoteText == null) {
        break missingId;
      }

      return new DelegateDesignNoteBinding((ConstraintLayout) rootView, commonNoteParent,
          commonNoteText);
    }
    // Reached only through the break. For example, a layout without commonNoteText gives a message
    // ending in id/commonNoteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
