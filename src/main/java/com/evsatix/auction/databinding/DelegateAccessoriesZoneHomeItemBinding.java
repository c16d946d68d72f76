/*
 * Wraps the delegate_accessories_zone_home_item layout and exposes its ConstraintLayout root and
 * seven children as typed fields. The children are an avatar image, a plain line view, a location
 * icon, place, price and title text views, and a FlowLayout for tags. Both inflate overloads pass
 * the inflated root to bind. bind resolves the children in a fixed order, builds the binding only
 * when all seven are present, and otherwise throws with the resource name of the first one
 * missing. Callers read and fill the item only through the fields of a successfully built binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateAccessoriesZoneHomeItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ShapeableImageView accessoriesAvatar;

    /**
     * Typed as plain View, so whatever kind of view holds this id in the layout is accepted.
     */
    @androidx.annotation.NonNull
    public final View accessoriesLine;

    @androidx.annotation.NonNull
    public final AppCompatImageView accessoriesLocation;

    @androidx.annotation.NonNull
    public final AppCompatTextView accessoriesPlace;

    @androidx.annotation.NonNull
    public final AppCompatTextView accessoriesPrice;

    @androidx.annotation.NonNull
    public final FlowLayout accessoriesTag;

    @androidx.annotation.NonNull
    public final AppCompatTextView accessoriesTitle;

    /**
     * Private; bind is the only caller and passes views that have each passed a null check.
     */
    private DelegateAccessoriesZoneHomeItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ShapeableImageView accessoriesAvatar, @androidx.annotation.NonNull View accessoriesLine, @androidx.annotation.NonNull AppCompatImageView accessoriesLocation, @androidx.annotation.NonNull AppCompatTextView accessoriesPlace, @androidx.annotation.NonNull AppCompatTextView accessoriesPrice, @androidx.annotation.NonNull FlowLayout accessoriesTag, @androidx.annotation.NonNull AppCompatTextView accessoriesTitle) {
        this.rootView = rootView;
        this.accessoriesAvatar = accessoriesAvatar;
        this.accessoriesLine = accessoriesLine;
        this.accessoriesLocation = accessoriesLocation;
        this.accessoriesPlace = accessoriesPlace;
        this.accessoriesPrice = accessoriesPrice;
        this.accessoriesTag = accessoriesTag;
        this.accessoriesTitle = accessoriesTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesZoneHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so layout params come from
        // no container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesZoneHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, so inflate returns the layout root, which
        // bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.delegate_accessories_zone_home_item, parent, false);
        if (attachToParent) {
            // Only this branch uses parent, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesZoneHomeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.accessoriesAvatar;
            // The search covers the children of rootView only. A child with this id but another
            // class throws ClassCastException at this assignment.
            ShapeableImageView accessoriesAvatar = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesAvatar == null) {
                break missingId;
            }

            id = R.id.accessoriesLine;
            View accessoriesLine = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesLine == null) {
                break missingId;
            }

            id = R.id.accessoriesLocation;
            AppCompatImageView accessoriesLocation = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesLocation == null) {
                break missingId;
            }

            id = R.id.accessoriesPlace;
            AppCompatTextView accessoriesPlace = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesPlace == null) {
                break missingId;
            }

            id = R.id.accessoriesPrice;
            AppCompatTextView accessoriesPrice = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesPrice == null) {
                break missingId;
            }

            id = R.id.accessoriesTag;
            // A view with this id must be a FlowLayout, or the assignment fails with
            // ClassCastException instead of breaking.
            FlowLayout accessoriesTag = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesTag == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all seven children were found.
            id = R.id.accessoriesTitle;
            AppCompatTextView accessoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new DelegateAccessoriesZoneHomeItemBinding((ConstraintLayout) rootView, accessoriesAvatar, accessoriesLine, accessoriesLocation, accessoriesPlace, accessoriesPrice, accessoriesTag, accessoriesTitle);
        }
        // If accessoriesPlace and accessoriesTag are both missing, the break at accessoriesPlace
        // leaves id set to R.id.accessoriesPlace. The price, tag and title lookups never run, so
        // only accessoriesPlace is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
