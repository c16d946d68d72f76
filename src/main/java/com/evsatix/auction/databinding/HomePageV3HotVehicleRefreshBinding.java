/*
 * Binds the hot-vehicle refresh layout, whose root is a ConstraintLayout with no child views
 * exposed, so bind only checks and casts the root before wrapping it.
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

public final class HomePageV3HotVehicleRefreshBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private HomePageV3HotVehicleRefreshBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageV3HotVehicleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageV3HotVehicleRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's root for bind and not
        // the parent.
        View root = inflater.inflate(R.layout.home_page_v3_hot_vehicle_refresh, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageV3HotVehicleRefreshBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new HomePageV3HotVehicleRefreshBinding((ConstraintLayout) rootView);
    }
}
