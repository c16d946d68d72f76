/*
 * Binds the commission popup layout, whose root ConstraintLayout exposes no child views, so
 * binding only checks and casts the root.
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

public final class PopupPhaseSaleCommissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private PopupPhaseSaleCommissionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPhaseSaleCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPhaseSaleCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root and not the parent. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.popup_phase_sale_commission, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPhaseSaleCommissionBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout throws ClassCastException here.
        return new PopupPhaseSaleCommissionBinding((ConstraintLayout) rootView);
    }
}
