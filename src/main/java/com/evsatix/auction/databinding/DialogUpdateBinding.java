/*
 * Binds the dialog_update layout to seven views: a ShapeImageView background, a close image, four
 * text views and a ShapeTextView. Both inflate overloads inflate the layout and call bind. bind
 * resolves the seven IDs one after another and throws a NullPointerException at the first that has
 * no view. The private constructor then stores the found views, so every field of an instance
 * refers to a view found under this layout's root.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as ShapeImageView, so binding fails with ClassCastException if the layout puts a plain
     * image view under this ID.
     */
    @NonNull
    public final ShapeImageView updateDialogBgImage;
    @NonNull
    public final AppCompatImageView updateDialogCloseImage;
    @NonNull
    public final AppCompatTextView updateDialogContentLabelText;
    @NonNull
    public final AppCompatTextView updateDialogContentText;
    /**
     * Likewise a ShapeTextView, unlike the four AppCompatTextView fields.
     */
    @NonNull
    public final ShapeTextView updateDialogSureText;
    @NonNull
    public final AppCompatTextView updateDialogTitleText;
    @NonNull
    public final AppCompatTextView updateDialogVersionCodeText;

    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView updateDialogBgImage, @NonNull AppCompatImageView updateDialogCloseImage, @NonNull AppCompatTextView updateDialogContentLabelText, @NonNull AppCompatTextView updateDialogContentText, @NonNull ShapeTextView updateDialogSureText, @NonNull AppCompatTextView updateDialogTitleText, @NonNull AppCompatTextView updateDialogVersionCodeText) {
        this.rootView = rootView;
        this.updateDialogBgImage = updateDialogBgImage;
        this.updateDialogCloseImage = updateDialogCloseImage;
        this.updateDialogContentLabelText = updateDialogContentLabelText;
        this.updateDialogContentText = updateDialogContentText;
        this.updateDialogSureText = updateDialogSureText;
        this.updateDialogTitleText = updateDialogTitleText;
        this.updateDialogVersionCodeText = updateDialogVersionCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is never asked to attach, since it would then return the parent instead of the
        // inflated view. The parent is still passed for its layout params, and attaching is done
        // below only when requested.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        // addView needs a non-null parent, so a null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup; the code after the labelled block reads it to
        // build the message.
        int id;
        // Any missing view breaks out here. Example: with the first four views found and
        // updateDialogSureText absent, id is R.id.updateDialogSureText, the title and version-code
        // lookups are skipped, and the exception names that ID.
        missingId: {
            id = R.id.updateDialogBgImage;
            ShapeImageView updateDialogBgImage = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogBgImage == null) {
                break missingId;
            }

            id = R.id.updateDialogCloseImage;
            AppCompatImageView updateDialogCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogCloseImage == null) {
                break missingId;
            }

            id = R.id.updateDialogContentLabelText;
            AppCompatTextView updateDialogContentLabelText = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogContentLabelText == null) {
                break missingId;
            }

            id = R.id.updateDialogContentText;
            AppCompatTextView updateDialogContentText = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogContentText == null) {
                break missingId;
            }

            id = R.id.updateDialogSureText;
            ShapeTextView updateDialogSureText = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogSureText == null) {
                break missingId;
            }

            id = R.id.updateDialogTitleText;
            AppCompatTextView updateDialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogTitleText == null) {
                break missingId;
            }

            id = R.id.updateDialogVersionCodeText;
            AppCompatTextView updateDialogVersionCodeText = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogVersionCodeText == null) {
                break missingId;
            }

            // All seven lookups have succeeded; the cast to ConstraintLayout is the last check on
            // the root.
            return new DialogUpdateBinding((ConstraintLayout) rootView, updateDialogBgImage,
                    updateDialogCloseImage, updateDialogContentLabelText, updateDialogContentText,
                    updateDialogSureText, updateDialogTitleText, updateDialogVersionCodeText);
        }
        // Converts the ID to its resource name so the message shows a readable entry rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
