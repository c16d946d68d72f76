/*
 * Binds the dialog_second_car_check_city layout to typed fields: a close image, two RecyclerViews,
 * a MultipleStatusView and a title text. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by ID in a fixed order and throws on the first one missing.
 * Only bind calls the private constructor, so a built instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;

public final class DialogSecondCarCheckCityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of another
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView commonClose;
    @NonNull
    public final RecyclerView commonRecycler;
    /**
     * A second RecyclerView in the same layout, told apart from commonRecycler only by its ID.
     */
    @NonNull
    public final RecyclerView commonRecyclerResult;
    @NonNull
    public final MultipleStatusView commonStatusView;
    @NonNull
    public final AppCompatTextView commonTitle;

    private DialogSecondCarCheckCityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView commonClose, @NonNull RecyclerView commonRecycler, @NonNull RecyclerView commonRecyclerResult, @NonNull MultipleStatusView commonStatusView, @NonNull AppCompatTextView commonTitle) {
        this.rootView = rootView;
        this.commonClose = commonClose;
        this.commonRecycler = commonRecycler;
        this.commonRecyclerResult = commonRecyclerResult;
        this.commonStatusView = commonStatusView;
        this.commonTitle = commonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSecondCarCheckCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondCarCheckCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching is
        // left to the next step. When attachToParent is true the parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.dialog_second_car_check_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondCarCheckCityBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this block and skips the rest. Example: if commonClose and
        // commonRecycler are found but commonRecyclerResult is not, id still holds
        // R.id.commonRecyclerResult, and the message below names it.
        missingId: {
            id = R.id.commonClose;
            AppCompatImageView commonClose = ViewBindings.findChildViewById(rootView, id);
            if (commonClose == null) {
                break missingId;
            }

            id = R.id.commonRecycler;
            RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
            if (commonRecycler == null) {
                break missingId;
            }

            id = R.id.commonRecyclerResult;
            RecyclerView commonRecyclerResult = ViewBindings.findChildViewById(rootView, id);
            if (commonRecyclerResult == null) {
                break missingId;
            }

            id = R.id.commonStatusView;
            MultipleStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
            if (commonStatusView == null) {
                break missingId;
            }

            id = R.id.commonTitle;
            AppCompatTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            return new DialogSecondCarCheckCityBinding((ConstraintLayout) rootView, commonClose,
                    commonRecycler, commonRecyclerResult, commonStatusView, commonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
