/*
 * Gives typed access to the delegate_design_title layout: a title text and a title button text
 * inside a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up
 * both texts, throws on the first one missing, and only then takes the root as commonTitleLayout.
 * As a result, getRoot and commonTitleLayout return the same view.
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

public final class DelegateDesignTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonTitle;

  /**
   * An AppCompatTextView, not a Button, so the view with this id must be a text view.
   */
  @NonNull
  public final AppCompatTextView commonTitleButton;

  @NonNull
  public final ConstraintLayout commonTitleLayout;

  private DelegateDesignTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonTitle, @NonNull AppCompatTextView commonTitleButton,
      @NonNull ConstraintLayout commonTitleLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.commonTitleButton = commonTitleButton;
    this.commonTitleLayout = commonTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below runs
    // and the parent must not be null.
    View root = inflater.inflate(R.layout.delegate_design_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // commonTitle is searched for before commonTitleButton, so it is the one reported when both
      // are missing.
      id = R.id.commonTitle;
      AppCompatTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.commonTitleButton;
      AppCompatTextView commonTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleButton == null) {
        break missingId;
      }

      // Here the root is cast after both lookups. A wrong root type therefore surfaces only when
      // the children are present, and the failure is a ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout commonTitleLayout = (ConstraintLayout) rootView;

      return new DelegateDesignTitleBinding((ConstraintLayout) rootView, commonTitle,
          commonTitleButton, commonTitleLayout);
    }
    // For example, if commonTitleButton is absent, the message ends with id/commonTitleButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
