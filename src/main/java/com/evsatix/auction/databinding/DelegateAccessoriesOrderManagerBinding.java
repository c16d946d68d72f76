/*
 * Wraps the delegate_accessories_order_manager layout and exposes its ConstraintLayout root plus
 * eight child views as typed fields: an avatar image, six text views and a ShapeTextView.
 * Instances come only from bind, which both inflate overloads call after inflating. bind looks the
 * children up one at a time in a fixed order, stops at the first one it cannot find and throws
 * with that view's resource name. A binding that is returned therefore holds all eight references.
 * Callers then fill the item through these fields and attach the view from getRoot.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsatix.auction.R;

public final class DelegateAccessoriesOrderManagerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ShapeableImageView mineAccessoriesAvatar;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesBrand;

    @androidx.annotation.NonNull
    public final ShapeTextView mineAccessoriesBtnOne;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesPrice;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesStatus;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesTime;

    @androidx.annotation.NonNull
    public final AppCompatTextView mineAccessoriesTitle;

    /**
     * Private, so every field is set only by bind, after each view has passed its null check.
     */
    private DelegateAccessoriesOrderManagerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ShapeableImageView mineAccessoriesAvatar, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesBrand, @androidx.annotation.NonNull ShapeTextView mineAccessoriesBtnOne, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesNumber, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesPrice, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesStatus, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesTime, @androidx.annotation.NonNull AppCompatTextView mineAccessoriesTitle) {
        this.rootView = rootView;
        this.mineAccessoriesAvatar = mineAccessoriesAvatar;
        this.mineAccessoriesBrand = mineAccessoriesBrand;
        this.mineAccessoriesBtnOne = mineAccessoriesBtnOne;
        this.mineAccessoriesNumber = mineAccessoriesNumber;
        this.mineAccessoriesPrice = mineAccessoriesPrice;
        this.mineAccessoriesStatus = mineAccessoriesStatus;
        this.mineAccessoriesTime = mineAccessoriesTime;
        this.mineAccessoriesTitle = mineAccessoriesTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root in XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is supplied. This keeps the returned view as
        // the layout's own root, which bind casts to ConstraintLayout, while still letting the
        // parent provide layout params.
        View root = inflater.inflate(R.layout.delegate_accessories_order_manager, parent, false);
        if (attachToParent) {
            // A separate addView does the attaching, so parent must not be null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesOrderManagerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        // Each failed check leaves the block early, so only the code after the block, which
        // throws, runs on failure; the success path returns from inside the block.
        missingId: {
            id = R.id.mineAccessoriesAvatar;
            // The search covers only rootView's children, not rootView itself. Because the
            // lookup's generic result is cast at this assignment, a child with this id but of
            // another class throws ClassCastException here rather than returning null.
            ShapeableImageView mineAccessoriesAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesAvatar == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesBrand;
            AppCompatTextView mineAccessoriesBrand = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesBrand == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesBtnOne;
            // The same lookup works for the ShapeTextView; only the declared type of the local
            // differs.
            ShapeTextView mineAccessoriesBtnOne = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesBtnOne == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesNumber;
            AppCompatTextView mineAccessoriesNumber = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesNumber == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesPrice;
            AppCompatTextView mineAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesPrice == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesStatus;
            AppCompatTextView mineAccessoriesStatus = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesStatus == null) {
                break missingId;
            }

            id = R.id.mineAccessoriesTime;
            AppCompatTextView mineAccessoriesTime = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesTime == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor means all eight lookups returned
            // non-null.
            id = R.id.mineAccessoriesTitle;
            AppCompatTextView mineAccessoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineAccessoriesTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new DelegateAccessoriesOrderManagerBinding((ConstraintLayout) rootView, mineAccessoriesAvatar, mineAccessoriesBrand, mineAccessoriesBtnOne, mineAccessoriesNumber, mineAccessoriesPrice, mineAccessoriesStatus, mineAccessoriesTime, mineAccessoriesTitle);
        }
        // Lookups run in field order, so with both mineAccessoriesBtnOne and mineAccessoriesTime
        // absent, id still holds R.id.mineAccessoriesBtnOne and the message names only that view.
        // The later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
