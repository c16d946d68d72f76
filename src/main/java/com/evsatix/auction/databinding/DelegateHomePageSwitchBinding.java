/*
 * Holds typed references to the two text views and two image views of the
 * delegate_home_page_switch layout, so callers skip repeated id lookups. Both inflate overloads
 * end in bind, which is the only path to the private constructor. bind either returns a filled
 * binding or throws when a view is absent.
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

public final class DelegateHomePageSwitchBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as the ConstraintLayout that bind
   * cast the root to.
   */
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

  private DelegateHomePageSwitchBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateHomePageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Attaching is done below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.delegate_home_page_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. If
    // switchHot is found but switchHotImage is not, the message names switchHotImage and the later
    // lookups are skipped.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DelegateHomePageSwitchBinding((ConstraintLayout) rootView, switchHot,
          switchHotImage, switchLike, switchLikeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
