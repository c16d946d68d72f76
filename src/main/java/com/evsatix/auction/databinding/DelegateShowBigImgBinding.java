/*
 * Wraps a ConstraintLayout-rooted layout holding one PhotoView, which bind finds by id; both
 * inflate overloads call bind after inflating the layout.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.evsatix.auction.R;

public final class DelegateShowBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PhotoView from the PhotoView library; the binding only holds the reference and sets nothing
   * on it.
   */
  @NonNull
  public final PhotoView zoomeImageView;

  private DelegateShowBigImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView zoomeImageView) {
    this.rootView = rootView;
    this.zoomeImageView = zoomeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when the caller asks, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.delegate_show_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateShowBigImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With one lookup, the only error this block can lead to names zoomeImageView; a root that is
    // not a ConstraintLayout fails instead at the cast below.
    missingId: {
      id = R.id.zoomeImageView;
      PhotoView zoomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomeImageView == null) {
        break missingId;
      }

      return new DelegateShowBigImgBinding((ConstraintLayout) rootView, zoomeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
