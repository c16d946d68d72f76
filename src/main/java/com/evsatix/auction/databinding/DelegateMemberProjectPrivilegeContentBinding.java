/*
 * Binds a layout rooted in a ConstraintLayout that contains a single text view. The inflate
 * overloads create the view tree and hand it to bind. bind returns the binding only when that text
 * view is found under the root, and otherwise throws with its resource name.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateMemberProjectPrivilegeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView privilegeContent;

  /**
   * Private, so instances come only from bind, with a text view already checked to be non-null.
   */
  private DelegateMemberProjectPrivilegeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView privilegeContent) {
    this.rootView = rootView;
    this.privilegeContent = privilegeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container, so the code that adds
    // it somewhere later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is left to the
    // explicit addView call that follows.
    View root = inflater.inflate(R.layout.delegate_member_project_privilege_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeContentBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.privilegeContent;
      // With a single lookup, the only failure path reports privilegeContent.
      AppCompatTextView privilegeContent = ViewBindings.findChildViewById(rootView, id);
      if (privilegeContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DelegateMemberProjectPrivilegeContentBinding((ConstraintLayout) rootView,
          privilegeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
