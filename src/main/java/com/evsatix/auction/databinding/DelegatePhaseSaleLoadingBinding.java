/*
 * Binds a loading layout whose LinearLayout root holds an AVLoadingIndicatorView and a status hint
 * text view. bind finds those two children by id and also stores the root again as loadingView, so
 * getRoot() and that field return the same object. inflate creates the root and hands it to bind;
 * a missing child ends in a NullPointerException naming its id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.evsatix.auction.R;

public final class DelegatePhaseSaleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Not a separate child: bind assigns the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private DelegatePhaseSaleLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull LinearLayout loadingView,
      @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.loadingView = loadingView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the returned view; attaching, if requested, needs a
    // non-null parent below.
    View root = inflater.inflate(R.layout.delegate_phase_sale_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // Uses the root directly, so this step has no lookup and cannot break; id keeps
      // loading_indicator_view's id until the next lookup overwrites it.
      LinearLayout loadingView = (LinearLayout) rootView;

      id = R.id.status_hint_content;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a LinearLayout.
      return new DelegatePhaseSaleLoadingBinding((LinearLayout) rootView, loadingIndicatorView,
          loadingView, statusHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
