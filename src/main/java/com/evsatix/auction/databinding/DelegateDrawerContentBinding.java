/*
 * Binds the delegate_drawer_content layout, a ShapeConstraintLayout root with one required text
 * view, to typed final fields. inflate creates the tree and calls bind. bind casts the root, which
 * also serves as contentLayout, and checks that the single child is present, throwing a
 * NullPointerException naming its resource otherwise.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evsatix.auction.R;

public final class DelegateDrawerContentBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, because bind assigns it from the cast root.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentText;

  private DelegateDrawerContentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.delegate_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDrawerContentBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here, before the child lookup, if the root is not a
    // ShapeConstraintLayout.
    ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView;

    // With only one required child, the id is used directly and no labeled block is needed to
    // track which lookup failed.
    AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
    if (contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.contentText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DelegateDrawerContentBinding((ShapeConstraintLayout) rootView, contentLayout,
        contentText);
  }
}
