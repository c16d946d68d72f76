/*
 * Binds the malfunction brand row layout: a ConstraintLayout root holding an avatar image, a check
 * image and a name text. Both inflate overloads inflate unattached, optionally add the view to the
 * parent, and pass it to bind. bind resolves the children in the order avatar, check, name. It
 * returns a holder only if all three exist and otherwise throws a NullPointerException naming the
 * first missing id.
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

public final class DelegateMalfunctionBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView malfunctionAvatar;

  @NonNull
  public final AppCompatImageView malfunctionCheck;

  @NonNull
  public final AppCompatTextView malfunctionName;

  private DelegateMalfunctionBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView malfunctionAvatar,
      @NonNull AppCompatImageView malfunctionCheck, @NonNull AppCompatTextView malfunctionName) {
    this.rootView = rootView;
    this.malfunctionAvatar = malfunctionAvatar;
    this.malfunctionCheck = malfunctionCheck;
    this.malfunctionName = malfunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMalfunctionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMalfunctionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the returned view is the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.delegate_malfunction_brand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMalfunctionBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.malfunctionAvatar;
      // Avatar is checked first, so a layout lacking both avatar and name reports
      // malfunctionAvatar.
      AppCompatImageView malfunctionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionAvatar == null) {
        break missingId;
      }

      id = R.id.malfunctionCheck;
      // Both image lookups are typed from their targets, so a view with this id of another class
      // throws ClassCastException rather than reporting a missing id.
      AppCompatImageView malfunctionCheck = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionCheck == null) {
        break missingId;
      }

      id = R.id.malfunctionName;
      AppCompatTextView malfunctionName = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class throws
      // ClassCastException.
      return new DelegateMalfunctionBrandBinding((ConstraintLayout) rootView, malfunctionAvatar,
          malfunctionCheck, malfunctionName);
    }
    // Only the break path reaches here, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
