/*
 * Binds the dialog_special_offer_buy_confirm layout to four text views: bidCancel, bidContent,
 * bidSure and bidTitle. inflate produces the view tree, and bind finds the four views by ID, in
 * that order, before building the instance. A missing view ends in a NullPointerException naming
 * its resource.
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

public final class DialogSpecialOfferBuyConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView bidCancel;
    @NonNull
    public final AppCompatTextView bidContent;
    @NonNull
    public final AppCompatTextView bidSure;
    @NonNull
    public final AppCompatTextView bidTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private DialogSpecialOfferBuyConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bidCancel, @NonNull AppCompatTextView bidContent, @NonNull AppCompatTextView bidSure, @NonNull AppCompatTextView bidTitle) {
        this.rootView = rootView;
        this.bidCancel = bidCancel;
        this.bidContent = bidContent;
        this.bidSure = bidSure;
        this.bidTitle = bidTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSpecialOfferBuyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() where it
        // needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecialOfferBuyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false because with true the inflater returns the parent rather than the
        // inflated view, and bind needs the layout's own root. addView below does the attaching
        // instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_special_offer_buy_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecialOfferBuyConfirmBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out here. Example: bidCancel and bidContent are found but
        // bidSure is absent, so id is R.id.bidSure, bidTitle is never looked up, and the message
        // names bidSure's resource.
        missingId: {
            id = R.id.bidCancel;
            AppCompatTextView bidCancel = ViewBindings.findChildViewById(rootView, id);
            if (bidCancel == null) {
                break missingId;
            }

            id = R.id.bidContent;
            AppCompatTextView bidContent = ViewBindings.findChildViewById(rootView, id);
            if (bidContent == null) {
                break missingId;
            }

            id = R.id.bidSure;
            AppCompatTextView bidSure = ViewBindings.findChildViewById(rootView, id);
            if (bidSure == null) {
                break missingId;
            }

            id = R.id.bidTitle;
            AppCompatTextView bidTitle = ViewBindings.findChildViewById(rootView, id);
            if (bidTitle == null) {
                break missingId;
            }

            return new DialogSpecialOfferBuyConfirmBinding((ConstraintLayout) rootView, bidCancel,
                    bidContent, bidSure, bidTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
