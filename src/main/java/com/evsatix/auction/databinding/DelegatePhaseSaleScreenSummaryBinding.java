/*
 * Binds the summary layout, a ConstraintLayout holding a clear area (a LinearLayout, its text and
 * a plain View) and a RecyclerView, and keeps those four children plus the root in final fields.
 * Every inflate path passes the inflated root to bind. bind looks up the four ids in a fixed order
 * and builds the binding only when each one is found; otherwise it throws an exception naming the
 * first id that was missing.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegatePhaseSaleScreenSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout phaseSaleScreenClearLayout;

    @NonNull
    public final AppCompatTextView phaseSaleScreenClearText;

    /**
     * Declared as plain View, so the lookup accepts any view class under this id. The other fields
     * are cast to their declared classes, and a type mismatch there fails with ClassCastException.
     */
    @NonNull
    public final View phaseSaleScreenClearView;

    @NonNull
    public final RecyclerView phaseSaleScreenRecycler;

    /**
     * Arguments are positional, so they must stay in the same order as the call in bind. The
     * constructor is private so that only bind, after checking each view, creates instances.
     */
    private DelegatePhaseSaleScreenSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout phaseSaleScreenClearLayout,
            @NonNull AppCompatTextView phaseSaleScreenClearText, @NonNull View phaseSaleScreenClearView,
            @NonNull RecyclerView phaseSaleScreenRecycler) {
        this.rootView = rootView;
        this.phaseSaleScreenClearLayout = phaseSaleScreenClearLayout;
        this.phaseSaleScreenClearText = phaseSaleScreenClearText;
        this.phaseSaleScreenClearView = phaseSaleScreenClearView;
        this.phaseSaleScreenRecycler = phaseSaleScreenRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root and not the parent. The
        // parent is used only for layout parameters.
        View root = inflater.inflate(R.layout.delegate_phase_sale_screen_summary, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatePhaseSaleScreenSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and a break leaves id set to the one that failed. For
        // example, if the clear text is missing, the clear view and the recycler are never
        // searched and the clear text's id is reported.
        missingId: {
            id = R.id.phaseSaleScreenClearLayout;
            LinearLayout phaseSaleScreenClearLayout = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenClearLayout == null) {
                break missingId;
            }

            id = R.id.phaseSaleScreenClearText;
            AppCompatTextView phaseSaleScreenClearText = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenClearText == null) {
                break missingId;
            }

            id = R.id.phaseSaleScreenClearView;
            View phaseSaleScreenClearView = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenClearView == null) {
                break missingId;
            }

            id = R.id.phaseSaleScreenRecycler;
            RecyclerView phaseSaleScreenRecycler = ViewBindings.findChildViewById(rootView, id);
            if (phaseSaleScreenRecycler == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is some other view type.
            return new DelegatePhaseSaleScreenSummaryBinding((ConstraintLayout) rootView,
                    phaseSaleScreenClearLayout, phaseSaleScreenClearText, phaseSaleScreenClearView,
                    phaseSaleScreenRecycler);
        }
        // Converts the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
