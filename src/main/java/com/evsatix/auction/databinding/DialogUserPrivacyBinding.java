/*
 * Binds the dialog_user_privacy layout to four text views: privacyCancel, privacyContent,
 * privacySure and privacyTitle. inflate builds the layout and passes the root to bind, which finds
 * the views by ID in that order. The first view not found ends the call with a
 * NullPointerException; otherwise the private constructor stores all four.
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

public final class DialogUserPrivacyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as the top of the bound view tree.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView privacyCancel;
    @NonNull
    public final AppCompatTextView privacyContent;
    @NonNull
    public final AppCompatTextView privacySure;
    @NonNull
    public final AppCompatTextView privacyTitle;

    private DialogUserPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView privacyCancel, @NonNull AppCompatTextView privacyContent, @NonNull AppCompatTextView privacySure, @NonNull AppCompatTextView privacyTitle) {
        this.rootView = rootView;
        this.privacyCancel = privacyCancel;
        this.privacyContent = privacyContent;
        this.privacySure = privacySure;
        this.privacyTitle = privacyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach left false the inflater returns the inflated view itself, which bind needs.
        // A non-null parent is required when attachToParent is true, because of the addView call
        // below.
        View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is how a missing view is reported. Example: if privacyCancel
        // is found but privacyContent is not, id holds R.id.privacyContent, the last two lookups
        // are skipped, and the thrown message names it.
        missingId: {
            id = R.id.privacyCancel;
            AppCompatTextView privacyCancel = ViewBindings.findChildViewById(rootView, id);
            if (privacyCancel == null) {
                break missingId;
            }

            id = R.id.privacyContent;
            AppCompatTextView privacyContent = ViewBindings.findChildViewById(rootView, id);
            if (privacyContent == null) {
                break missingId;
            }

            id = R.id.privacySure;
            AppCompatTextView privacySure = ViewBindings.findChildViewById(rootView, id);
            if (privacySure == null) {
                break missingId;
            }

            id = R.id.privacyTitle;
            AppCompatTextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (privacyTitle == null) {
                break missingId;
            }

            // Reached only with all four views found; the root must be a ConstraintLayout or this
            // cast throws.
            return new DialogUserPrivacyBinding((ConstraintLayout) rootView, privacyCancel,
                    privacyContent, privacySure, privacyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
