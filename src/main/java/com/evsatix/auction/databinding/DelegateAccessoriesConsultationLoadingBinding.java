/*
 * Binds the delegate_accessories_consultation_loading layout, exposing a loading indicator and a
 * status text view beside the ConstraintLayout root. inflate builds the tree and returns what bind
 * produces. bind looks up loadingIndicatorView and then statusHintContent under the root, stops at
 * the first null and throws with that view's resource name. Only when both views exist does it
 * build the binding.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.evsatix.auction.R;

public final class DelegateAccessoriesConsultationLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private DelegateAccessoriesConsultationLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAccessoriesConsultationLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAccessoriesConsultationLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root, which bind casts. Passing parent still lets
    // the root receive layout params matching that container.
    View root = inflater.inflate(R.layout.delegate_accessories_consultation_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAccessoriesConsultationLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries out the id of whichever view was
    // missing. If both are absent, loadingIndicatorView is reported because it is checked first.
    missingId: {
      id = R.id.loadingIndicatorView;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.statusHintContent;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new DelegateAccessoriesConsultationLoadingBinding((ConstraintLayout) rootView,
          loadingIndicatorView, statusHintContent);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
