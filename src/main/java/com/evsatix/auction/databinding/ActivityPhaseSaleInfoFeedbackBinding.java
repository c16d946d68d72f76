/*
 * Binds the activity_phase_sale_info_feedback layout to typed fields: an edit text, a submit text
 * view and a toolbar. Both inflate overloads end in bind. bind finds the three views by id in
 * order and either returns a binding whose fields are all non-null, or throws a
 * NullPointerException that names the first missing id.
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
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Instances come only from bind, through the private constructor. The three view fields and the
 * root cannot change afterward.
 */
public final class ActivityPhaseSaleInfoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText phaseSaleCarContent;

  @NonNull
  public final AppCompatTextView phaseSaleCarSubmit;

  @NonNull
  public final AuctionToolBar phaseSaleCarTitle;

  /**
   * bind checks every argument for null before calling this.
   */
  private ActivityPhaseSaleInfoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText phaseSaleCarContent,
      @NonNull AppCompatTextView phaseSaleCarSubmit,
      @NonNull AuctionToolBar phaseSaleCarTitle) {
    this.rootView = rootView;
    this.phaseSaleCarContent = phaseSaleCarContent;
    this.phaseSaleCarSubmit = phaseSaleCarSubmit;
    this.phaseSaleCarTitle = phaseSaleCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that the other three views were found under.
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSaleInfoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSaleInfoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.activity_phase_sale_info_feedback, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSaleInfoFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // phaseSaleCarContent is checked first, so if it is missing together with another view, the
      // error names it.
      id = R.id.phaseSaleCarContent;
      AppCompatEditText phaseSaleCarContent = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarContent == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarSubmit;
      AppCompatTextView phaseSaleCarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarSubmit == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarTitle;
      AuctionToolBar phaseSaleCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three views were found.
      return new ActivityPhaseSaleInfoFeedbackBinding((ConstraintLayout) rootView,
          phaseSaleCarContent, phaseSaleCarSubmit, phaseSaleCarTitle);
    }
    // Reached only through a break. The stored id becomes a full resource name for the message, so
    // the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
