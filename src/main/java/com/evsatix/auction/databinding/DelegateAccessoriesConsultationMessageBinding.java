/*
 * Binds the delegate_accessories_consultation_message layout to final fields: four child views (a
 * content text, an icon, a name text and a time text) plus messageLayout. inflate creates the tree
 * and delegates to bind. bind takes the root as messageLayout, then resolves the four children in
 * order and throws with the name of the first one not found. The binding is built only after every
 * lookup succeeds.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAccessoriesConsultationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final AppCompatTextView messageQuestionContent;

  @NonNull
  public final AppCompatImageView messageQuestionIcon;

  @NonNull
  public final AppCompatTextView messageQuestionName;

  @NonNull
  public final AppCompatTextView messageQuestionTime;

  private DelegateAccessoriesConsultationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageLayout,
      @NonNull AppCompatTextView messageQuestionContent,
      @NonNull AppCompatImageView messageQuestionIcon,
      @NonNull AppCompatTextView messageQuestionName,
      @NonNull AppCompatTextView messageQuestionTime) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageQuestionContent = messageQuestionContent;
    this.messageQuestionIcon = messageQuestionIcon;
    this.messageQuestionName = messageQuestionName;
    this.messageQuestionTime = messageQuestionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAccessoriesConsultationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAccessoriesConsultationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root, as bind requires. When attachToParent
    // is true, the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.delegate_accessories_consultation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAccessoriesConsultationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes straight from the root cast, so it needs no null check. A root that is not a
      // ConstraintLayout throws a ClassCastException here before any child lookup.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.messageQuestionContent;
      AppCompatTextView messageQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (messageQuestionContent == null) {
        break missingId;
      }

      id = R.id.messageQuestionIcon;
      AppCompatImageView messageQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageQuestionIcon == null) {
        break missingId;
      }

      id = R.id.messageQuestionName;
      AppCompatTextView messageQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (messageQuestionName == null) {
        break missingId;
      }

      id = R.id.messageQuestionTime;
      AppCompatTextView messageQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (messageQuestionTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root is passed twice, as the
      // private root and as messageLayout.
      return new DelegateAccessoriesConsultationMessageBinding((ConstraintLayout) rootView,
          messageLayout, messageQuestionContent, messageQuestionIcon, messageQuestionName,
          messageQuestionTime);
    }
    // id holds the last child id checked, which is the one whose lookup returned null and caused
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
