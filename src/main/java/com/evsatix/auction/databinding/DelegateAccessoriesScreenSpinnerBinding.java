/*
 * Wraps the delegate_accessories_screen_spinner layout and exposes its ConstraintLayout root, an
 * icon image and a text view as typed fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the icon first and then the text, and builds the binding only
 * when both exist. Otherwise it throws, naming the view that failed first.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAccessoriesScreenSpinnerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView screenSpinnerIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView screenSpinnerText;

    /**
     * Private, so the two view fields are set only by bind after both lookups have succeeded.
     */
    private DelegateAccessoriesScreenSpinnerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatImageView screenSpinnerIcon, @androidx.annotation.NonNull AppCompatTextView screenSpinnerText) {
        this.rootView = rootView;
        this.screenSpinnerIcon = screenSpinnerIcon;
        this.screenSpinnerText = screenSpinnerText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenSpinnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenSpinnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means the returned view is the layout's own root even when a
        // parent is passed; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.delegate_accessories_screen_spinner, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesScreenSpinnerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.screenSpinnerIcon;
            // The icon is looked up before the text, so the order of these blocks decides which id
            // the exception reports.
            AppCompatImageView screenSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (screenSpinnerIcon == null) {
                break missingId;
            }

            id = R.id.screenSpinnerText;
            // A child with this id that is not an AppCompatTextView throws ClassCastException at
            // this assignment rather than returning null.
            AppCompatTextView screenSpinnerText = ViewBindings.findChildViewById(rootView, id);
            if (screenSpinnerText == null) {
                break missingId;
            }

            return new DelegateAccessoriesScreenSpinnerBinding((ConstraintLayout) rootView, screenSpinnerIcon, screenSpinnerText);
        }
        // With both children missing, id is still R.id.screenSpinnerIcon because the first break
        // ends the block; the text lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
