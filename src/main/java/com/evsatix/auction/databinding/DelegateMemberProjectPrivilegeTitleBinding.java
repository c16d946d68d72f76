/*
 * Binds a title row rooted in a ConstraintLayout that holds one image view and one text view.
 * Either inflate overload builds the view tree and passes it to bind. bind checks both views in
 * order and returns a binding only when both exist, so callers can use the public fields without
 * null checks.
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

public final class DelegateMemberProjectPrivilegeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privilegeIcon;

  @NonNull
  public final AppCompatTextView privilegeTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after both views have been
   * found.
   */
  private DelegateMemberProjectPrivilegeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privilegeIcon, @NonNull AppCompatTextView privilegeTitle) {
    this.rootView = rootView;
    this.privilegeIcon = privilegeIcon;
    this.privilegeTitle = privilegeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params suited to that
    // parent, leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.delegate_member_project_privilege_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMemberProjectPrivilegeTitleBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.privilegeIcon;
      // privilegeIcon is checked before privilegeTitle, so when both are absent, the error names
      // privilegeIcon.
      AppCompatImageView privilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon == null) {
        break missingId;
      }

      id = R.id.privilegeTitle;
      AppCompatTextView privilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new DelegateMemberProjectPrivilegeTitleBinding((ConstraintLayout) rootView,
          privilegeIcon, privilegeTitle);
    }
    // id still holds the identifier assigned before the failing lookup, which is how the message
    // names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
