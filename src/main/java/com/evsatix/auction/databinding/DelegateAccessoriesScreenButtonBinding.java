/*
 * Wraps the delegate_accessories_screen_button layout and exposes its ConstraintLayout root and a
 * single ShapeTextView, screenButton, as typed fields. The inflate overloads create the view and
 * hand it to bind. bind finds the button and builds the binding, or throws with the button's
 * resource name if it is absent.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateAccessoriesScreenButtonBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ShapeTextView screenButton;

    /**
     * Private, so a binding exists only after bind has found screenButton.
     */
    private DelegateAccessoriesScreenButtonBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ShapeTextView screenButton) {
        this.rootView = rootView;
        this.screenButton = screenButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToRoot false makes inflate return the layout root rather than the parent,
        // which is the view bind expects; parent still supplies layout params.
        View root = inflater.inflate(R.layout.delegate_accessories_screen_button, parent, false);
        if (attachToParent) {
            // Only this branch touches parent, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.screenButton;
            // The search covers rootView's children only. A child with this id that is not a
            // ShapeTextView throws ClassCastException at this assignment.
            ShapeTextView screenButton = ViewBindings.findChildViewById(rootView, id);
            if (screenButton == null) {
                break missingId;
            }

            // Casting requires the inflated root to be a ConstraintLayout.
            return new DelegateAccessoriesScreenButtonBinding((ConstraintLayout) rootView, screenButton);
        }
        // Reachable only when screenButton was not found, so id here is always R.id.screenButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
