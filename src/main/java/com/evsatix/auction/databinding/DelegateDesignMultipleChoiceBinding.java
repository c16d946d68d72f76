/*
 * Binds the delegate_design_multiple_choice layout: three text views plus the root, which is
 * exposed a second time as commonMultipleLayout. inflate builds the layout and hands the root to
 * bind. bind casts the root first, then looks up the three text views in order and builds a final
 * holder. A missing text view becomes a NullPointerException naming its id. A root of the wrong
 * class becomes a ClassCastException before any lookup happens.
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

public final class DelegateDesignMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root under this id without any
   * search.
   */
  @NonNull
  public final ConstraintLayout commonMultipleLayout;

  @NonNull
  public final AppCompatTextView designMultipleChoiceOne;

  @NonNull
  public final AppCompatTextView designMultipleChoiceTwo;

  @NonNull
  public final AppCompatTextView designMultipleTitle;

  private DelegateDesignMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonMultipleLayout,
      @NonNull AppCompatTextView designMultipleChoiceOne,
      @NonNull AppCompatTextView designMultipleChoiceTwo,
      @NonNull AppCompatTextView designMultipleTitle) {
    this.rootView = rootView;
    this.commonMultipleLayout = commonMultipleLayout;
    this.designMultipleChoiceOne = designMultipleChoiceOne;
    this.designMultipleChoiceTwo = designMultipleChoiceTwo;
    this.designMultipleTitle = designMultipleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delegate_design_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignMultipleChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before id is assigned. Every break below follows an assignment to id, so
      // the exception path always has a value to report.
      ConstraintLayout commonMultipleLayout = (ConstraintLayout) rootView;

      // Lookups run in the order one, two, title. If choice one and the title are both absent, the
      // message names designMultipleChoiceOne.
      id = R.id.designMultipleChoiceOne;
      AppCompatTextView designMultipleChoiceOne = ViewBindings.findChildViewById(rootView, id);
      if (designMultipleChoiceOne == null) {
        break missingId;
      }

      id = R.id.designMultipleChoiceTwo;
      AppCompatTextView designMultipleChoiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (designMultipleChoiceTwo == null) {
        break missingId;
      }

      id = R.id.designMultipleTitle;
      AppCompatTextView designMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (designMultipleTitle == null) {
        break missingId;
      }

      // Both the first argument and commonMultipleLayout are the same root instance.
      return new DelegateDesignMultipleChoiceBinding((ConstraintLayout) rootView,
          commonMultipleLayout, designMultipleChoiceOne, designMultipleChoiceTwo,
          designMultipleTitle);
    }
    // getResourceName gives the package:type/entry form of the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
