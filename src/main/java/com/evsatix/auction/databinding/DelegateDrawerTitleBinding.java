/*
 * Binds the delegate_drawer_title layout, a ConstraintLayout root holding an image view and a text
 * view, to typed final fields. inflate creates the tree and passes the root to bind. bind resolves
 * both children by id and returns a binding only if both exist, throwing a NullPointerException
 * naming the first missing id otherwise. The root is exposed only through getRoot, not as a
 * separate public field.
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

public final class DelegateDrawerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView drawerArrow;

  @NonNull
  public final AppCompatTextView drawerTitle;

  /**
   * Private, so every instance is built by bind with both views non-null.
   */
  private DelegateDrawerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView drawerArrow, @NonNull AppCompatTextView drawerTitle) {
    this.rootView = rootView;
    this.drawerArrow = drawerArrow;
    this.drawerTitle = drawerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Adding to it is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_drawer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDrawerTitleBinding bind(@NonNull View rootView) {
    int id;
    // drawerArrow is checked first, so when both views are missing its id is the one named in the
    // exception.
    missingId: {
      id = R.id.drawerArrow;
      AppCompatImageView drawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerArrow == null) {
        break missingId;
      }

      id = R.id.drawerTitle;
      AppCompatTextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DelegateDrawerTitleBinding((ConstraintLayout) rootView, drawerArrow, drawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
