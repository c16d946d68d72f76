/*
 * Binds the activity_launch layout, exposing its AppCompatImageView and AppCompatTextView as final
 * fields beside the ConstraintLayout root. inflate builds the view tree and bind looks up both
 * views by id. Only a complete pair reaches the private constructor; otherwise a
 * NullPointerException names the first id not found.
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

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView launchImage;

  @NonNull
  public final AppCompatTextView launchTimeDown;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView launchImage, @NonNull AppCompatTextView launchTimeDown) {
    this.rootView = rootView;
    this.launchImage = launchImage;
    this.launchTimeDown = launchTimeDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.launchImage;
      // findChildViewById returns the generic type, so a view with this id of another class fails
      // with ClassCastException on this assignment rather than at the null check.
      AppCompatImageView launchImage = ViewBindings.findChildViewById(rootView, id);
      if (launchImage == null) {
        break missingId;
      }

      // Checked only after launchImage was found, so if both views are absent the error names
      // launchImage alone.
      id = R.id.launchTimeDown;
      AppCompatTextView launchTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (launchTimeDown == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, launchImage, launchTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
