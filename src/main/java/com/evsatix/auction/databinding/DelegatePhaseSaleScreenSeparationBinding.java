/*
 * Wraps the root ConstraintLayout of the separation layout, which exposes no child views, so
 * binding needs no id lookups and only checks and casts the root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evsatix.auction.R;

public final class DelegatePhaseSaleScreenSeparationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DelegatePhaseSaleScreenSeparationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegatePhaseSaleScreenSeparationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSeparationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's root rather than the
        // parent, and the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.delegate_phase_sale_screen_separation, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSeparationBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the argument, before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new DelegatePhaseSaleScreenSeparationBinding((ConstraintLayout) rootView);
    }
}
