/*
 * Turns the delegate_postpone_record layout into an object with typed fields for its four text
 * views. Both inflate overloads build the view tree and then pass its root to bind. Callers that
 * already hold an inflated root can call bind directly. bind resolves each view by ID and hands
 * the results to the private constructor, so a binding exists only when every view was found.
 * After construction the binding never changes, and getRoot returns the ConstraintLayout it was
 * built from.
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

public final class DelegatePostponeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordPostponeRemark;

  @NonNull
  public final AppCompatTextView recordPostponeTime;

  @NonNull
  public final AppCompatTextView recordStatus;

  @NonNull
  public final AppCompatTextView recordTitle;

  /**
   * Private, so bind is the only way to create an instance, and it has already checked every
   * argument for null.
   */
  private DelegatePostponeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordPostponeRemark,
      @NonNull AppCompatTextView recordPostponeTime, @NonNull AppCompatTextView recordStatus,
      @NonNull AppCompatTextView recordTitle) {
    this.rootView = rootView;
    this.recordPostponeRemark = recordPostponeRemark;
    this.recordPostponeTime = recordPostponeTime;
    this.recordStatus = recordStatus;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostponeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from the XML take effect only once a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostponeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout's own root
    // rather than parent. The parent, when given, still supplies LayoutParams, and attaching is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.delegate_postpone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostponeRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recordPostponeRemark;
      AppCompatTextView recordPostponeRemark = ViewBindings.findChildViewById(rootView, id);
      if (recordPostponeRemark == null) {
        break missingId;
      }

      id = R.id.recordPostponeTime;
      AppCompatTextView recordPostponeTime = ViewBindings.findChildViewById(rootView, id);
      if (recordPostponeTime == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      AppCompatTextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      AppCompatTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new DelegatePostponeRecordBinding((ConstraintLayout) rootView, recordPostponeRemark,
          recordPostponeTime, recordStatus, recordTitle);
    }
    // Reached only through a break, while id still holds the last ID tried. For example, if only
    // recordTitle is absent, the first three lookups succeed and the message names recordTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
