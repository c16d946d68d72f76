/*
 * Binds R.layout.delegate_black_list: a ConstraintLayout root with blackListAvatar as
 * AppCompatImageView and blackListName and blackListRemove as AppCompatTextView. bind is the
 * single place that builds instances, checking each id in turn, and both inflate methods feed
 * their newly inflated root into it.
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

public final class DelegateBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null, as are the two text views below, because bind checks each one before
   * construction.
   */
  @NonNull
  public final AppCompatImageView blackListAvatar;

  @NonNull
  public final AppCompatTextView blackListName;

  @NonNull
  public final AppCompatTextView blackListRemove;

  private DelegateBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackListAvatar, @NonNull AppCompatTextView blackListName,
      @NonNull AppCompatTextView blackListRemove) {
    this.rootView = rootView;
    this.blackListAvatar = blackListAvatar;
    this.blackListName = blackListName;
    this.blackListRemove = blackListRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root rather than the parent,
    // so bind receives the same view whether or not the root is attached afterwards.
    View root = inflater.inflate(R.layout.delegate_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBlackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.blackListAvatar;
      AppCompatImageView blackListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blackListAvatar == null) {
        break missingId;
      }

      id = R.id.blackListName;
      AppCompatTextView blackListName = ViewBindings.findChildViewById(rootView, id);
      if (blackListName == null) {
        break missingId;
      }

      id = R.id.blackListRemove;
      AppCompatTextView blackListRemove = ViewBindings.findChildViewById(rootView, id);
      if (blackListRemove == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DelegateBlackListBinding((ConstraintLayout) rootView, blackListAvatar,
          blackListName, blackListRemove);
    }
    // Reached only by breaking out above; getResourceName converts id to its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
