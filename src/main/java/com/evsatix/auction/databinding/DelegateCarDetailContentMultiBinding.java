/*
 * Binds the delegate_car_detail_content_multi layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds the content, info and title text views by id, reuses the
 * root as the layout field and hands all of them to the private constructor.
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

public final class DelegateCarDetailContentMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carDetailContentMultiContent;

  @NonNull
  public final AppCompatTextView carDetailContentMultiInfo;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout carDetailContentMultiLayout;

  @NonNull
  public final AppCompatTextView carDetailContentMultiTitle;

  private DelegateCarDetailContentMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carDetailContentMultiContent,
      @NonNull AppCompatTextView carDetailContentMultiInfo,
      @NonNull ConstraintLayout carDetailContentMultiLayout,
      @NonNull AppCompatTextView carDetailContentMultiTitle) {
    this.rootView = rootView;
    this.carDetailContentMultiContent = carDetailContentMultiContent;
    this.carDetailContentMultiInfo = carDetailContentMultiInfo;
    this.carDetailContentMultiLayout = carDetailContentMultiLayout;
    this.carDetailContentMultiTitle = carDetailContentMultiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarDetailContentMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarDetailContentMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit it.
    // Attachment is left to the explicit addView below, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.delegate_car_detail_content_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarDetailContentMultiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found. If
    // the info view is missing, id holds R.id.carDetailContentMultiInfo and the title is never
    // searched.
    missingId: {
      id = R.id.carDetailContentMultiContent;
      AppCompatTextView carDetailContentMultiContent = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentMultiContent == null) {
        break missingId;
      }

      id = R.id.carDetailContentMultiInfo;
      AppCompatTextView carDetailContentMultiInfo = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentMultiInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view exception.
      ConstraintLayout carDetailContentMultiLayout = (ConstraintLayout) rootView;

      id = R.id.carDetailContentMultiTitle;
      AppCompatTextView carDetailContentMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentMultiTitle == null) {
        break missingId;
      }

      return new DelegateCarDetailContentMultiBinding((ConstraintLayout) rootView,
          carDetailContentMultiContent, carDetailContentMultiInfo, carDetailContentMultiLayout,
          carDetailContentMultiTitle);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
