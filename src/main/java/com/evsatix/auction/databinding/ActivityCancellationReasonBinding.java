/*
 * Maps the cancellation-reason layout onto twenty typed view references. The layout has seven
 * image and text pairs named One through Six plus Other, a choice text, an "other" edit field with
 * its layout, a next view and a toolbar. inflate creates the view tree from
 * R.layout.activity_cancellation_reason and hands it to bind. bind looks up all nineteen children
 * by ID in one fixed sequence and only then builds the binding. The first absent ID aborts the
 * build with a NullPointerException naming that ID. Callers either get every field set or get no
 * binding at all.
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
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * The private constructor and final fields mean that any instance comes from a successful bind and
 * keeps the same views for its whole life.
 */
public final class ActivityCancellationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is looked up separately by ID; nothing in this class links an image to the
   * text of the same name.
   */
  @NonNull
  public final AppCompatTextView reasonChoiceText;

  @NonNull
  public final AppCompatImageView reasonFiveImage;

  @NonNull
  public final AppCompatTextView reasonFiveText;

  @NonNull
  public final AppCompatImageView reasonFourImage;

  @NonNull
  public final AppCompatTextView reasonFourText;

  /**
   * reasonNext is typed as a text view, not a button, so any click handling is attached to an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView reasonNext;

  @NonNull
  public final AppCompatImageView reasonOneImage;

  @NonNull
  public final AppCompatTextView reasonOneText;

  @NonNull
  public final AppCompatEditText reasonOtherEdit;

  /**
   * reasonOtherEditLayout has the same type as rootView but is a distinct child located by its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout reasonOtherEditLayout;

  @NonNull
  public final AppCompatImageView reasonOtherImage;

  @NonNull
  public final AppCompatTextView reasonOtherText;

  @NonNull
  public final AppCompatImageView reasonSixImage;

  @NonNull
  public final AppCompatTextView reasonSixText;

  @NonNull
  public final AppCompatImageView reasonThreeImage;

  @NonNull
  public final AppCompatTextView reasonThreeText;

  @NonNull
  public final AuctionToolBar reasonToolBar;

  @NonNull
  public final AppCompatImageView reasonTwoImage;

  @NonNull
  public final AppCompatTextView reasonTwoText;

  /**
   * The nineteen child parameters include nine AppCompatTextView and seven AppCompatImageView, so
   * a swap within either group in the call from bind would compile yet put, say, reasonTwoText's
   * view into reasonSixText.
   */
  private ActivityCancellationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reasonChoiceText, @NonNull AppCompatImageView reasonFiveImage,
      @NonNull AppCompatTextView reasonFiveText, @NonNull AppCompatImageView reasonFourImage,
      @NonNull AppCompatTextView reasonFourText, @NonNull AppCompatTextView reasonNext,
      @NonNull AppCompatImageView reasonOneImage, @NonNull AppCompatTextView reasonOneText,
      @NonNull AppCompatEditText reasonOtherEdit,
      @NonNull ConstraintLayout reasonOtherEditLayout,
      @NonNull AppCompatImageView reasonOtherImage, @NonNull AppCompatTextView reasonOtherText,
      @NonNull AppCompatImageView reasonSixImage, @NonNull AppCompatTextView reasonSixText,
      @NonNull AppCompatImageView reasonThreeImage, @NonNull AppCompatTextView reasonThreeText,
      @NonNull AuctionToolBar reasonToolBar, @NonNull AppCompatImageView reasonTwoImage,
      @NonNull AppCompatTextView reasonTwoText) {
    this.rootView = rootView;
    this.reasonChoiceText = reasonChoiceText;
    this.reasonFiveImage = reasonFiveImage;
    this.reasonFiveText = reasonFiveText;
    this.reasonFourImage = reasonFourImage;
    this.reasonFourText = reasonFourText;
    this.reasonNext = reasonNext;
    this.reasonOneImage = reasonOneImage;
    this.reasonOneText = reasonOneText;
    this.reasonOtherEdit = reasonOtherEdit;
    this.reasonOtherEditLayout = reasonOtherEditLayout;
    this.reasonOtherImage = reasonOtherImage;
    this.reasonOtherText = reasonOtherText;
    this.reasonSixImage = reasonSixImage;
    this.reasonSixText = reasonSixText;
    this.reasonThreeImage = reasonThreeImage;
    this.reasonThreeText = reasonThreeText;
    this.reasonToolBar = reasonToolBar;
    this.reasonTwoImage = reasonTwoImage;
    this.reasonTwoText = reasonTwoText;
  }

  /**
   * The override narrows ViewBinding's View return type to ConstraintLayout, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds suitable layout params without attaching; the
    // explicit addView does the attaching and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationReasonBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path after a break can still read which ID was
    // being looked up.
    int id;
    missingId: {
      // The checks follow the names' alphabetical order, not the number words, so Five and Four
      // come before One. If reasonOneText and reasonFourImage are both missing, the error names
      // reasonFourImage.
      id = R.id.reasonChoiceText;
      AppCompatTextView reasonChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (reasonChoiceText == null) {
        break missingId;
      }

      id = R.id.reasonFiveImage;
      AppCompatImageView reasonFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonFiveImage == null) {
        break missingId;
      }

      id = R.id.reasonFiveText;
      AppCompatTextView reasonFiveText = ViewBindings.findChildViewById(rootView, id);
      if (reasonFiveText == null) {
        break missingId;
      }

      id = R.id.reasonFourImage;
      AppCompatImageView reasonFourImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonFourImage == null) {
        break missingId;
      }

      id = R.id.reasonFourText;
      AppCompatTextView reasonFourText = ViewBindings.findChildViewById(rootView, id);
      if (reasonFourText == null) {
        break missingId;
      }

      id = R.id.reasonNext;
      AppCompatTextView reasonNext = ViewBindings.findChildViewById(rootView, id);
      if (reasonNext == null) {
        break missingId;
      }

      id = R.id.reasonOneImage;
      AppCompatImageView reasonOneImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonOneImage == null) {
        break missingId;
      }

      id = R.id.reasonOneText;
      AppCompatTextView reasonOneText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOneText == null) {
        break missingId;
      }

      // The edit field is checked before its layout; if both are absent, the message names
      // reasonOtherEdit.
      id = R.id.reasonOtherEdit;
      AppCompatEditText reasonOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherEdit == null) {
        break missingId;
      }

      id = R.id.reasonOtherEditLayout;
      ConstraintLayout reasonOtherEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherEditLayout == null) {
        break missingId;
      }

      id = R.id.reasonOtherImage;
      AppCompatImageView reasonOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherImage == null) {
        break missingId;
      }

      id = R.id.reasonOtherText;
      AppCompatTextView reasonOtherText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherText == null) {
        break missingId;
      }

      id = R.id.reasonSixImage;
      AppCompatImageView reasonSixImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonSixImage == null) {
        break missingId;
      }

      id = R.id.reasonSixText;
      AppCompatTextView reasonSixText = ViewBindings.findChildViewById(rootView, id);
      if (reasonSixText == null) {
        break missingId;
      }

      id = R.id.reasonThreeImage;
      AppCompatImageView reasonThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonThreeImage == null) {
        break missingId;
      }

      id = R.id.reasonThreeText;
      AppCompatTextView reasonThreeText = ViewBindings.findChildViewById(rootView, id);
      if (reasonThreeText == null) {
        break missingId;
      }

      // The toolbar sits between the Three and Two pairs in this sequence, so its absence hides
      // any later missing Two views from the message.
      id = R.id.reasonToolBar;
      AuctionToolBar reasonToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reasonToolBar == null) {
        break missingId;
      }

      id = R.id.reasonTwoImage;
      AppCompatImageView reasonTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonTwoImage == null) {
        break missingId;
      }

      id = R.id.reasonTwoText;
      AppCompatTextView reasonTwoText = ViewBindings.findChildViewById(rootView, id);
      if (reasonTwoText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; the root cast here throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCancellationReasonBinding((ConstraintLayout) rootView, reasonChoiceText,
          reasonFiveImage, reasonFiveText, reasonFourImage, reasonFourText, reasonNext,
          reasonOneImage, reasonOneText, reasonOtherEdit, reasonOtherEditLayout, reasonOtherImage,
          reasonOtherText, reasonSixImage, reasonSixText, reasonThreeImage, reasonThreeText,
          reasonToolBar, reasonTwoImage, reasonTwoText);
    }
    // The label and this local share the name missingId, which is legal because Java keeps labels
    // apart from variables; the message carries the ID's "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
