/*
 * Binds the delegate_home_page_v4_switch layout: a ConstraintLayout root with two text views and
 * two image views, kept as the pairs switchHot/switchHotImage and switchLike/switchLikeImage. The
 * inflate overloads inflate the layout and hand the root to bind, and bind can also wrap a root
 * inflated elsewhere. bind resolves the four children in declaration order. It builds the binding
 * only when all are present and otherwise throws a NullPointerException naming the first absent
 * id.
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

public final class DelegateHomePageV4SwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView switchHot;

  @NonNull
  public final AppCompatImageView switchHotImage;

  @NonNull
  public final AppCompatTextView switchLike;

  @NonNull
  public final AppCompatImageView switchLikeImage;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that were found.
   */
  private DelegateHomePageV4SwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView switchHot, @NonNull AppCompatImageView switchHotImage,
      @NonNull AppCompatTextView switchLike, @NonNull AppCompatImageView switchLikeImage) {
    this.rootView = rootView;
    this.switchHot = switchHot;
    this.switchHotImage = switchHotImage;
    this.switchLike = switchLike;
    this.switchLikeImage = switchLikeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV4SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV4SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.delegate_home_page_v4_switch, parent, false);
    // A true flag requires a non-null parent, since addView is called on it before any child is
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV4SwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go text, image, text, image, so a missing image id is reported only if its text
      // view was found.
      id = R.id.switchHot;
      AppCompatTextView switchHot = ViewBindings.findChildViewById(rootView, id);
      if (switchHot == null) {
        break missingId;
      }

      id = R.id.switchHotImage;
      AppCompatImageView switchHotImage = ViewBindings.findChildViewById(rootView, id);
      if (switchHotImage == null) {
        break missingId;
      }

      id = R.id.switchLike;
      AppCompatTextView switchLike = ViewBindings.findChildViewById(rootView, id);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switchLikeImage;
      AppCompatImageView switchLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (switchLikeImage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new DelegateHomePageV4SwitchBinding((ConstraintLayout) rootView, switchHot,
          switchHotImage, switchLike, switchLikeImage);
    }
    // For example, if switchLike and switchLikeImage are both absent, id stops at R.id.switchLike,
    // because the break comes before switchLikeImage is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
