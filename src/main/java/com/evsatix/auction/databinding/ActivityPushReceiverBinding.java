/*
 * Binds the activity_push_receiver layout by its root alone; no child views are looked up or
 * exposed, so getRoot is the only view a caller receives.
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

@SuppressWarnings("ALL")
public final class ActivityPushReceiverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPushReceiverBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_push_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushReceiverBinding bind(@NonNull View rootView) {
        // With no children to search, the only check is on the root itself; a null root fails here
        // with a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must still be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityPushReceiverBinding((ConstraintLayout) rootView);
    }
}
