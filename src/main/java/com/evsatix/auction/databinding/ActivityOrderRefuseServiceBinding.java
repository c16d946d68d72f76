/*
 * Binds the views of the activity_order_refuse_service layout to typed fields so that callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds four child
 * views by id in a fixed order and then either builds the binding or throws an error that names
 * the first id it could not find. An instance exists only after every lookup has succeeded, so all
 * of its fields are non-null and none of them can be reassigned.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class ActivityOrderRefuseServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refuseCancel;

  @NonNull
  public final AppCompatEditText refuseEdit;

  @NonNull
  public final ShapeTextView refuseSend;

  @NonNull
  public final AppCompatTextView refuseTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and its null checks
   * guarantee that every argument here is non-null.
   */
  private ActivityOrderRefuseServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refuseCancel, @NonNull AppCompatEditText refuseEdit,
      @NonNull ShapeTextView refuseSend, @NonNull AppCompatTextView refuseTitle) {
    this.rootView = rootView;
    this.refuseCancel = refuseCancel;
    this.refuseEdit = refuseEdit;
    this.refuseSend = refuseSend;
    this.refuseTitle = refuseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefuseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated on its own and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefuseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root separately leaves the choice to attach with
    // this method. The parent, if there is one, still supplies layout params for the root. If
    // attachToParent is true, parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_order_refuse_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefuseServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.refuseCancel;
      AppCompatTextView refuseCancel = ViewBindings.findChildViewById(rootView, id);
      if (refuseCancel == null) {
        break missingId;
      }

      id = R.id.refuseEdit;
      AppCompatEditText refuseEdit = ViewBindings.findChildViewById(rootView, id);
      if (refuseEdit == null) {
        break missingId;
      }

      id = R.id.refuseSend;
      ShapeTextView refuseSend = ViewBindings.findChildViewById(rootView, id);
      if (refuseSend == null) {
        break missingId;
      }

      id = R.id.refuseTitle;
      AppCompatTextView refuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (refuseTitle == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOrderRefuseServiceBinding((ConstraintLayout) rootView, refuseCancel,
          refuseEdit, refuseSend, refuseTitle);
    }
    // This point is reached only through a break. At that moment, id holds the lookup that failed
    // first. For example, if refuseSend is missing, the message ends with its full resource name,
    // in the package:id/refuseSend form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
