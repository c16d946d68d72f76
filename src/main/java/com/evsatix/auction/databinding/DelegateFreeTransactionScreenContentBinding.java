/*
 * Wraps the inflated free-transaction content layout and gives typed access to its root
 * ConstraintLayout and to one text child. Both inflate overloads end in bind, and callers holding
 * an already inflated view can call bind directly. bind looks up the child by id and builds an
 * immutable holder. If the child is absent, bind throws a NullPointerException naming the resource
 * instead of returning an instance, so the public field is never null.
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

public final class DelegateFreeTransactionScreenContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView screenContentText;

    private DelegateFreeTransactionScreenContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView screenContentText) {
        this.rootView = rootView;
        this.screenContentText = screenContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegateFreeTransactionScreenContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegateFreeTransactionScreenContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when a parent is given, so the
        // parent only supplies layout parameters. The call then returns the layout's own root,
        // which bind needs; attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.delegate_free_transaction_screen_content, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegateFreeTransactionScreenContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.screenContentText;
            AppCompatTextView screenContentText = ViewBindings.findChildViewById(rootView, id);
            if (screenContentText == null) {
                break missingId;
            }

            return new DelegateFreeTransactionScreenContentBinding((ConstraintLayout) rootView,
                    screenContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
