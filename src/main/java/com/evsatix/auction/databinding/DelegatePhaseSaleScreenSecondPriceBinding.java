/*
 * Wraps the inflated second-price layout, a ConstraintLayout holding a CarYearsSeekRangeBar and a
 * title text view, and exposes those two children as final fields. Both inflate overloads end in
 * bind, and an existing view can also be passed to bind directly. bind looks up both children and
 * calls the private constructor only when both are found, so a binding never holds a null view.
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
import com.evsatix.auction.widget.CarYearsSeekRangeBar;

public final class DelegatePhaseSaleScreenSecondPriceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar;

    @NonNull
    public final AppCompatTextView phaseSaleSecondPriceTitle;

    /**
     * Private, so instances come only from bind, after each child has been found.
     */
    private DelegatePhaseSaleScreenSecondPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar,
            @NonNull AppCompatTextView phaseSaleSecondPriceTitle) {
        this.rootView = rootView;
        this.phaseSaleSecondPriceSeekRangeBar = phaseSaleSecondPriceSeekRangeBar;
        this.phaseSaleSecondPriceTitle = phaseSaleSecondPriceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegatePhaseSaleScreenSecondPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSecondPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return the parent
        // instead of the inflated root, and bind must receive the root. The parent, when given,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.delegate_phase_sale_screen_second_price, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSecondPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found. For example, if the seek bar is absent, the title is never searched and the seek
        // bar's id is the one reported.
        missingId: {
            id = R.id.phaseSaleSecondPriceSeekRangeBar;
            CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleSecondPriceSeekRangeBar == null) {
                break missingId;
            }

            id = R.id.phaseSaleSecondPriceTitle;
            AppCompatTextView phaseSaleSecondPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleSecondPriceTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new DelegatePhaseSaleScreenSecondPriceBinding((ConstraintLayout) rootView, phaseSaleSecondPriceSeekRangeBar,
                    phaseSaleSecondPriceTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
