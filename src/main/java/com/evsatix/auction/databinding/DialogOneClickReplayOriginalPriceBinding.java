/*
 * Binds the dialog_one_click_replay_original_price layout to final fields: a close image view, an
 * edit text for input, and three text views. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind on an existing root. bind resolves all
 * five children in order and builds the object only when each is found. The first missing child
 * stops it with a NullPointerException carrying that child's resource name.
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

import com.evsatix.auction.R;

public final class DialogOneClickReplayOriginalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView replayOriginalPriceClose;

  @NonNull
  public final AppCompatEditText replayOriginalPriceInput;

  @NonNull
  public final AppCompatTextView replayOriginalPriceNote;

  @NonNull
  public final AppCompatTextView replayOriginalPriceSure;

  @NonNull
  public final AppCompatTextView replayOriginalPriceTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes each view only
   * after checking that it is non-null.
   */
  private DialogOneClickReplayOriginalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView replayOriginalPriceClose,
      @NonNull AppCompatEditText replayOriginalPriceInput,
      @NonNull AppCompatTextView replayOriginalPriceNote,
      @NonNull AppCompatTextView replayOriginalPriceSure,
      @NonNull AppCompatTextView replayOriginalPriceTitle) {
    this.rootView = rootView;
    this.replayOriginalPriceClose = replayOriginalPriceClose;
    this.replayOriginalPriceInput = replayOriginalPriceInput;
    this.replayOriginalPriceNote = replayOriginalPriceNote;
    this.replayOriginalPriceSure = replayOriginalPriceSure;
    this.replayOriginalPriceTitle = replayOriginalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClickReplayOriginalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClickReplayOriginalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // attaching is done by hand below, which fails at addView if the parent is null.
    View root = inflater.inflate(R.layout.dialog_one_click_replay_original_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClickReplayOriginalPriceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the missing view's id.
    int id;
    // Lookup order is close, input, note, sure, title. If the input and note views are both
    // absent, id stops at the input's id and only that one is named.
    missingId: {
      id = R.id.replayOriginalPriceClose;
      AppCompatImageView replayOriginalPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (replayOriginalPriceClose == null) {
        break missingId;
      }

      id = R.id.replayOriginalPriceInput;
      AppCompatEditText replayOriginalPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (replayOriginalPriceInput == null) {
        break missingId;
      }

      id = R.id.replayOriginalPriceNote;
      AppCompatTextView replayOriginalPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (replayOriginalPriceNote == null) {
        break missingId;
      }

      id = R.id.replayOriginalPriceSure;
      AppCompatTextView replayOriginalPriceSure = ViewBindings.findChildViewById(rootView, id);
      if (replayOriginalPriceSure == null) {
        break missingId;
      }

      id = R.id.replayOriginalPriceTitle;
      AppCompatTextView replayOriginalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (replayOriginalPriceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogOneClickReplayOriginalPriceBinding((ConstraintLayout) rootView,
          replayOriginalPriceClose, replayOriginalPriceInput, replayOriginalPriceNote,
          replayOriginalPriceSure, replayOriginalPriceTitle);
    }
    // The failed lookup's id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
