/*
 * Binds the dialog_second_car_price_check layout to three text views: commonAgain, commonHistory
 * and commonTitle. inflate builds the view tree and passes its root to bind. bind looks up the
 * three IDs in that order and throws a NullPointerException naming the first one absent; only when
 * all three are found is the private constructor called.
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

public final class DialogSecondCarPriceCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView commonAgain;
    @NonNull
    public final AppCompatTextView commonHistory;
    @NonNull
    public final AppCompatTextView commonTitle;

    private DialogSecondCarPriceCheckBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView commonAgain, @NonNull AppCompatTextView commonHistory, @NonNull AppCompatTextView commonTitle) {
        this.rootView = rootView;
        this.commonAgain = commonAgain;
        this.commonHistory = commonHistory;
        this.commonTitle = commonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSecondCarPriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondCarPriceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_second_car_price_check, parent, false);
        // addView is called on parent here, so passing a null parent with attachToParent true
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondCarPriceCheckBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the missing view's ID.
        int id;
        missingId: {
            id = R.id.commonAgain;
            AppCompatTextView commonAgain = ViewBindings.findChildViewById(rootView, id);
            if (commonAgain == null) {
                break missingId;
            }

            id = R.id.commonHistory;
            AppCompatTextView commonHistory = ViewBindings.findChildViewById(rootView, id);
            if (commonHistory == null) {
                break missingId;
            }

            id = R.id.commonTitle;
            AppCompatTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups return a view. The cast requires the root to be
            // a ConstraintLayout.
            return new DialogSecondCarPriceCheckBinding((ConstraintLayout) rootView, commonAgain,
                    commonHistory, commonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, not the number. For example, when commonAgain is
        // found but commonHistory is not, it names the entry for R.id.commonHistory.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
