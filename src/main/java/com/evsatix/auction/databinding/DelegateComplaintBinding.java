/*
 * Binds a complaint row layout whose nine children are of mixed types: an image, two nested
 * ConstraintLayouts, a plain View and five text views. inflate builds the layout and passes its
 * root to bind, which searches the IDs in a fixed order and throws at the first missing one. Each
 * field keeps its child's declared class, so callers reach container or image methods without
 * casting.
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

public final class DelegateComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView complaintAvatar;

  @NonNull
  public final ConstraintLayout complaintBtnLayout;

  @NonNull
  public final AppCompatTextView complaintEvaluation;

  @NonNull
  public final ConstraintLayout complaintInfoLayout;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View complaintLine;

  @NonNull
  public final AppCompatTextView complaintReason;

  @NonNull
  public final AppCompatTextView complaintStatus;

  @NonNull
  public final AppCompatTextView complaintTime;

  @NonNull
  public final AppCompatTextView complaintTitle;

  /**
   * Because the parameter types are mixed, the compiler catches most swaps, but the two layouts or
   * the five text views can still trade places silently.
   */
  private DelegateComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView complaintAvatar,
      @NonNull ConstraintLayout complaintBtnLayout,
      @NonNull AppCompatTextView complaintEvaluation,
      @NonNull ConstraintLayout complaintInfoLayout, @NonNull View complaintLine,
      @NonNull AppCompatTextView complaintReason, @NonNull AppCompatTextView complaintStatus,
      @NonNull AppCompatTextView complaintTime, @NonNull AppCompatTextView complaintTitle) {
    this.rootView = rootView;
    this.complaintAvatar = complaintAvatar;
    this.complaintBtnLayout = complaintBtnLayout;
    this.complaintEvaluation = complaintEvaluation;
    this.complaintInfoLayout = complaintInfoLayout;
    this.complaintLine = complaintLine;
    this.complaintReason = complaintReason;
    this.complaintStatus = complaintStatus;
    this.complaintTime = complaintTime;
    this.complaintTitle = complaintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the complaint layout itself; the parent, when one is
    // given, supplies LayoutParams.
    View root = inflater.inflate(R.layout.delegate_complaint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.complaintAvatar;
      AppCompatImageView complaintAvatar = ViewBindings.findChildViewById(rootView, id);
      if (complaintAvatar == null) {
        break missingId;
      }

      // This nested container is found by ID like the leaf views, so it must carry its ID in the
      // layout for bind to succeed.
      id = R.id.complaintBtnLayout;
      ConstraintLayout complaintBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintBtnLayout == null) {
        break missingId;
      }

      id = R.id.complaintEvaluation;
      AppCompatTextView complaintEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (complaintEvaluation == null) {
        break missingId;
      }

      id = R.id.complaintInfoLayout;
      ConstraintLayout complaintInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintInfoLayout == null) {
        break missingId;
      }

      id = R.id.complaintLine;
      // The target type is View, so any view with this ID passes, and only a null result breaks
      // out.
      View complaintLine = ViewBindings.findChildViewById(rootView, id);
      if (complaintLine == null) {
        break missingId;
      }

      id = R.id.complaintReason;
      AppCompatTextView complaintReason = ViewBindings.findChildViewById(rootView, id);
      if (complaintReason == null) {
        break missingId;
      }

      id = R.id.complaintStatus;
      AppCompatTextView complaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (complaintStatus == null) {
        break missingId;
      }

      id = R.id.complaintTime;
      AppCompatTextView complaintTime = ViewBindings.findChildViewById(rootView, id);
      if (complaintTime == null) {
        break missingId;
      }

      // Example: if every view except complaintTitle is present, eight lookups succeed and the
      // exception still names id/complaintTitle.
      id = R.id.complaintTitle;
      AppCompatTextView complaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (complaintTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DelegateComplaintBinding((ConstraintLayout) rootView, complaintAvatar,
          complaintBtnLayout, complaintEvaluation, complaintInfoLayout, complaintLine,
          complaintReason, complaintStatus, complaintTime, complaintTitle);
    }
    // Turns the recorded ID into its resource name, so the message identifies the layout child
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
