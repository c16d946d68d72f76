/*
 * Wraps the delegate_accessories_order_schedule layout and exposes its ConstraintLayout root,
 * three text views, a ShapeView and two plain views as typed fields. The inflate overloads create
 * the view and pass its root to bind. bind resolves the six children in a fixed order and builds
 * the binding only if all are present; otherwise it throws, naming the first one missing. Callers
 * set the item's content through the fields.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeView;
import com.evsatix.auction.R;

public final class DelegateAccessoriesOrderScheduleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView scheduleNumber;

    @androidx.annotation.NonNull
    public final ShapeView schedulePoint;

    /**
     * Typed as plain View, so any kind of view carrying this id in the layout satisfies the
     * lookup.
     */
    @androidx.annotation.NonNull
    public final View schedulePointBottom;

    @androidx.annotation.NonNull
    public final View schedulePointTop;

    @androidx.annotation.NonNull
    public final AppCompatTextView scheduleTime;

    @androidx.annotation.NonNull
    public final AppCompatTextView scheduleTitle;

    /**
     * Private; bind is the only caller and passes the six views only after each has been checked
     * for null.
     */
    private DelegateAccessoriesOrderScheduleBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatTextView scheduleNumber, @androidx.annotation.NonNull ShapeView schedulePoint, @androidx.annotation.NonNull View schedulePointBottom, @androidx.annotation.NonNull View schedulePointTop, @androidx.annotation.NonNull AppCompatTextView scheduleTime, @androidx.annotation.NonNull AppCompatTextView scheduleTitle) {
        this.rootView = rootView;
        this.scheduleNumber = scheduleNumber;
        this.schedulePoint = schedulePoint;
        this.schedulePointBottom = schedulePointBottom;
        this.schedulePointTop = schedulePointTop;
        this.scheduleTime = scheduleTime;
        this.scheduleTitle = scheduleTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderScheduleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderScheduleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself even when a parent is
        // given, and the root is what bind needs.
        View root = inflater.inflate(R.layout.delegate_accessories_order_schedule, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderScheduleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.scheduleNumber;
            // Only the children of rootView are searched, so the root itself can never satisfy an
            // id.
            AppCompatTextView scheduleNumber = ViewBindings.findChildViewById(rootView, id);
            if (scheduleNumber == null) {
                break missingId;
            }

            id = R.id.schedulePoint;
            // A view with this id that is not a ShapeView throws ClassCastException at this
            // assignment instead of yielding null.
            ShapeView schedulePoint = ViewBindings.findChildViewById(rootView, id);
            if (schedulePoint == null) {
                break missingId;
            }

            id = R.id.schedulePointBottom;
            // Only presence is checked here, since the target type is View.
            View schedulePointBottom = ViewBindings.findChildViewById(rootView, id);
            if (schedulePointBottom == null) {
                break missingId;
            }

            id = R.id.schedulePointTop;
            View schedulePointTop = ViewBindings.findChildViewById(rootView, id);
            if (schedulePointTop == null) {
                break missingId;
            }

            id = R.id.scheduleTime;
            AppCompatTextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTime == null) {
                break missingId;
            }

            id = R.id.scheduleTitle;
            AppCompatTextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTitle == null) {
                break missingId;
            }

            // Every lookup succeeded at this point; the cast requires the layout root to be a
            // ConstraintLayout.
            return new DelegateAccessoriesOrderScheduleBinding((ConstraintLayout) rootView, scheduleNumber, schedulePoint, schedulePointBottom, schedulePointTop, scheduleTime, scheduleTitle);
        }
        // If schedulePoint is missing, id holds R.id.schedulePoint and the remaining four lookups
        // never run, so the message names only that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
