/*
 * Binds the banner_member_project layout, whose single required child is an image view, to a final
 * field next to the ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * finds memberProjectImage under the root and throws with its resource name when absent; otherwise
 * it builds the binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class BannerMemberProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView memberProjectImage;

  private BannerMemberProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView memberProjectImage) {
    this.rootView = rootView;
    this.memberProjectImage = memberProjectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMemberProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMemberProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for bind, while a non-null parent only contributes
    // layout params. When attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.banner_member_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMemberProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memberProjectImage;
      AppCompatImageView memberProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (memberProjectImage == null) {
        break missingId;
      }

      return new BannerMemberProjectBinding((ConstraintLayout) rootView, memberProjectImage);
    }
    // With only one lookup, this path is reached only when memberProjectImage is absent, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
