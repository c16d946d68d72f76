/*
 * Binds one summary item layout whose root ConstraintLayout holds an image, an inner
 * ConstraintLayout and a text view, and exposes those three children as final fields. The inflate
 * overloads inflate the item layout and hand its root to bind. bind resolves the children by id
 * and constructs the binding only when all three exist; otherwise it throws with the missing id's
 * resource name.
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

public final class DelegatePhaseSaleScreenSummaryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView phaseSaleScreenItemImage;

    /**
     * This view is found by id among the root's children, so it is a separate view from the outer
     * ConstraintLayout returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout phaseSaleScreenItemLayout;

    @NonNull
    public final AppCompatTextView phaseSaleScreenItemText;

    /**
     * Private, with positional arguments whose order must match the call in bind.
     */
    private DelegatePhaseSaleScreenSummaryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView phaseSaleScreenItemImage,
            @NonNull ConstraintLayout phaseSaleScreenItemLayout,
            @NonNull AppCompatTextView phaseSaleScreenItemText) {
        this.rootView = rootView;
        this.phaseSaleScreenItemImage = phaseSaleScreenItemImage;
        this.phaseSaleScreenItemLayout = phaseSaleScreenItemLayout;
        this.phaseSaleScreenItemText = phaseSaleScreenItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the item root is created without parent-derived layout parameters and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the item root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.delegate_phase_sale_screen_summary_item, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups search the root's children, so if rootView is not a ViewGroup every lookup
        // returns null and bind fails on the first id, the image.
        missingId: {
            id = R.id.phaseSaleScreenItemImage;
            AppCompatImageView phaseSaleScreenItemImage = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenItemImage == null) {
                break missingId;
            }

            // Reached only after the image was found; a break here reports this layout's id.
            id = R.id.phaseSaleScreenItemLayout;
            ConstraintLayout phaseSaleScreenItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenItemLayout == null) {
                break missingId;
            }

            id = R.id.phaseSaleScreenItemText;
            AppCompatTextView phaseSaleScreenItemText = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenItemText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DelegatePhaseSaleScreenSummaryItemBinding((ConstraintLayout) rootView,
                    phaseSaleScreenItemImage, phaseSaleScreenItemLayout, phaseSaleScreenItemText);
        }
        // The resource name of the id left in id makes the exception message identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
