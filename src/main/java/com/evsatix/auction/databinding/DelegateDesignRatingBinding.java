/*
 * Gives typed access to the delegate_design_rating layout: a NiceRatingBar, two text views and the
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds the rating
 * bar, the rating text and the title in that order and fails on the first one that is missing.
 * Otherwise it wraps all of them, and the root doubles as commonRatingLayout.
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

import com.kaelli.niceratingbar.NiceRatingBar;
import com.evsatix.auction.R;

public final class DelegateDesignRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rating widget comes from the com.kaelli.niceratingbar library. It must really be of that
   * class, because the assignment in bind casts whatever view carries the id.
   */
  @NonNull
  public final NiceRatingBar commonRatingBar;

  @NonNull
  public final ConstraintLayout commonRatingLayout;

  @NonNull
  public final AppCompatTextView commonRatingText;

  @NonNull
  public final AppCompatTextView commonRatingTitle;

  private DelegateDesignRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceRatingBar commonRatingBar, @NonNull ConstraintLayout commonRatingLayout,
      @NonNull AppCompatTextView commonRatingText, @NonNull AppCompatTextView commonRatingTitle) {
    this.rootView = rootView;
    this.commonRatingBar = commonRatingBar;
    this.commonRatingLayout = commonRatingLayout;
    this.commonRatingText = commonRatingText;
    this.commonRatingTitle = commonRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. Attaching happens only through addView when
    // the flag is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_design_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.commonRatingBar;
      // findChildViewById is generic, so a view with this id but of another class would throw
      // ClassCastException here rather than break out.
      NiceRatingBar commonRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingBar == null) {
        break missingId;
      }

      // No lookup is done: the layout field is the root view cast to ConstraintLayout.
      ConstraintLayout commonRatingLayout = (ConstraintLayout) rootView;

      id = R.id.commonRatingText;
      AppCompatTextView commonRatingText = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingText == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when the bar and the rating text are
      // both present.
      id = R.id.commonRatingTitle;
      AppCompatTextView commonRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRatingTitle == null) {
        break missingId;
      }

      return new DelegateDesignRatingBinding((ConstraintLayout) rootView, commonRatingBar,
          commonRatingLayout, commonRatingText, commonRatingTitle);
    }
    // getResourceName turns the int id into a name such as package:id/commonRatingTitle, so the
    // message is readable where a bare number would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
