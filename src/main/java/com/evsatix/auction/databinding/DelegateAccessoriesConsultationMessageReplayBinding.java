/*
 * Wraps the delegate_accessories_consultation_message_replay layout and exposes its
 * ConstraintLayout root and the messageReplay text view as typed fields. Callers either inflate,
 * which creates the view and optionally adds it to a parent, or call bind on a view they already
 * hold. Either way construction goes through bind, which returns only once the text view is found
 * and otherwise throws, naming the missing id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAccessoriesConsultationMessageReplayBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView messageReplay;

    /**
     * Private, so the non-null fields can be filled only by bind after its lookup has succeeded.
     */
    private DelegateAccessoriesConsultationMessageReplayBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatTextView messageReplay) {
        this.rootView = rootView;
        this.messageReplay = messageReplay;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesConsultationMessageReplayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesConsultationMessageReplayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout params apply without
        // adding the view. The returned view is then the layout root that bind expects.
        View root = inflater.inflate(R.layout.delegate_accessories_consultation_message_replay, parent, false);
        // parent is dereferenced only in this branch, so a null parent works only with
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DelegateAccessoriesConsultationMessageReplayBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.messageReplay;
            // Only the children of rootView are searched for the id; rootView itself is never
            // matched, so the id must sit below the root.
            AppCompatTextView messageReplay = ViewBindings.findChildViewById(rootView, id);
            if (messageReplay == null) {
                break missingId;
            }

            return new DelegateAccessoriesConsultationMessageReplayBinding((ConstraintLayout) rootView, messageReplay);
        }
        // id holds R.id.messageReplay here, because that is the only lookup that can break out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
