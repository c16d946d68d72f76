/*
 * Binds the delegate_car_detail_content_single layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up the content and title text views by id, reuses
 * the root as the layout field and builds the binding from them.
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

public final class DelegateCarDetailContentSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carDetailContentSingleContent;

  /**
   * Same view as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout carDetailContentSingleLayout;

  @NonNull
  public final AppCompatTextView carDetailContentSingleTitle;

  private DelegateCarDetailContentSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carDetailContentSingleContent,
      @NonNull ConstraintLayout carDetailContentSingleLayout,
      @NonNull AppCompatTextView carDetailContentSingleTitle) {
    this.rootView = rootView;
    this.carDetailContentSingleContent = carDetailContentSingleContent;
    this.carDetailContentSingleLayout = carDetailContentSingleLayout;
    this.carDetailContentSingleTitle = carDetailContentSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarDetailContentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root has none
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarDetailContentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here. Adding the root is done by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_car_detail_content_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarDetailContentSingleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Content is searched before title, so when both are absent the exception names
    // carDetailContentSingleContent, the first id that broke out.
    missingId: {
      id = R.id.carDetailContentSingleContent;
      AppCompatTextView carDetailContentSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentSingleContent == null) {
        break missingId;
      }

      ConstraintLayout carDetailContentSingleLayout = (ConstraintLayout) rootView;

      id = R.id.carDetailContentSingleTitle;
      AppCompatTextView carDetailContentSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContentSingleTitle == null) {
        break missingId;
      }

      return new DelegateCarDetailContentSingleBinding((ConstraintLayout) rootView,
          carDetailContentSingleContent, carDetailContentSingleLayout, carDetailContentSingleTitle);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
