/*
 * Binds the dialog_share layout to a close image, a title text and four further images named
 * shareDialogQQK, shareDialogQQP, shareDialogWXP and shareDialogWXQ. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the six IDs in a fixed order and stops
 * at the first missing one with a NullPointerException. A built instance therefore holds all six
 * views, plus the root returned by getRoot.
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

public final class DialogShareBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which is what the ViewBinding interface
     * exposes.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView shareDialogClose;
    @NonNull
    public final AppCompatImageView shareDialogQQK;
    @NonNull
    public final AppCompatImageView shareDialogQQP;
    /**
     * The only text view here; the other five bound views are AppCompatImageViews.
     */
    @NonNull
    public final AppCompatTextView shareDialogTitle;
    @NonNull
    public final AppCompatImageView shareDialogWXP;
    @NonNull
    public final AppCompatImageView shareDialogWXQ;

    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView shareDialogClose, @NonNull AppCompatImageView shareDialogQQK, @NonNull AppCompatImageView shareDialogQQP, @NonNull AppCompatTextView shareDialogTitle, @NonNull AppCompatImageView shareDialogWXP, @NonNull AppCompatImageView shareDialogWXQ) {
        this.rootView = rootView;
        this.shareDialogClose = shareDialogClose;
        this.shareDialogQQK = shareDialogQQK;
        this.shareDialogQQP = shareDialogQQP;
        this.shareDialogTitle = shareDialogTitle;
        this.shareDialogWXP = shareDialogWXP;
        this.shareDialogWXQ = shareDialogWXQ;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even when the view is not attached. Attaching happens
        // below only if asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so it always holds the ID that was last tried.
        int id;
        // Lookups run in declaration order, and the first null breaks out here. Example: with the
        // close, shareDialogQQK and shareDialogQQP views present but no shareDialogTitle, id is
        // R.id.shareDialogTitle, the two remaining lookups never run, and the exception names that
        // ID.
        missingId: {
            id = R.id.shareDialogClose;
            // The generic result is cast to AppCompatImageView on assignment. A view of another
            // class under this ID therefore throws ClassCastException instead of reaching the null
            // check.
            AppCompatImageView shareDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogClose == null) {
                break missingId;
            }

            id = R.id.shareDialogQQK;
            AppCompatImageView shareDialogQQK = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogQQK == null) {
                break missingId;
            }

            id = R.id.shareDialogQQP;
            AppCompatImageView shareDialogQQP = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogQQP == null) {
                break missingId;
            }

            id = R.id.shareDialogTitle;
            AppCompatTextView shareDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogTitle == null) {
                break missingId;
            }

            id = R.id.shareDialogWXP;
            AppCompatImageView shareDialogWXP = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogWXP == null) {
                break missingId;
            }

            id = R.id.shareDialogWXQ;
            AppCompatImageView shareDialogWXQ = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogWXQ == null) {
                break missingId;
            }

            return new DialogShareBinding((ConstraintLayout) rootView, shareDialogClose,
                    shareDialogQQK, shareDialogQQP, shareDialogTitle, shareDialogWXP, shareDialogWXQ);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
