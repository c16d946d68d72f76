/*
 * Wraps the layout dialog_phase_sale_bid so callers reach its seven text views as typed, non-null
 * fields instead of repeated id lookups. Callers start from either inflate overload, which builds
 * the view tree and hands it to bind, or they call bind directly on a tree they already hold. bind
 * resolves every child by id, and only then does it run the private constructor. The finished
 * object holds nothing but these final references, and getRoot returns the top ConstraintLayout.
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

@SuppressWarnings("all")
public final class DialogPhaseSaleBidBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bidCancel;

  @NonNull
  public final AppCompatTextView bidCurrentPrice;

  @NonNull
  public final AppCompatTextView bidCurrentPriceNote;

  @NonNull
  public final AppCompatTextView bidSure;

  @NonNull
  public final AppCompatTextView bidTitle;

  @NonNull
  public final AppCompatTextView bidTotalPrice;

  @NonNull
  public final AppCompatTextView bidTotalPriceNote;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found before it is stored.
   */
  private DialogPhaseSaleBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bidCancel, @NonNull AppCompatTextView bidCurrentPrice,
      @NonNull AppCompatTextView bidCurrentPriceNote, @NonNull AppCompatTextView bidSure,
      @NonNull AppCompatTextView bidTitle, @NonNull AppCompatTextView bidTotalPrice,
      @NonNull AppCompatTextView bidTotalPriceNote) {
    this.rootView = rootView;
    this.bidCancel = bidCancel;
    this.bidCurrentPrice = bidCurrentPrice;
    this.bidCurrentPriceNote = bidCurrentPriceNote;
    this.bidSure = bidSure;
    this.bidTitle = bidTitle;
    this.bidTotalPrice = bidTotalPrice;
    this.bidTotalPriceNote = bidTotalPriceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogPhaseSaleBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogPhaseSaleBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for the root. Attaching is done by hand afterwards so that bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_phase_sale_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one it cannot find. For example,
   * if bidSure is absent, the first three lookups succeed and id is left as R.id.bidSure. The
   * break then skips bidTitle and the views after it, and the exception names bidSure.
   */
  @NonNull
  public static DialogPhaseSaleBidBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    // A full match returns from inside this block, so the throw after it is reached only through a
    // break.
    missingId: {
      id = R.id.bidCancel;
      AppCompatTextView bidCancel = ViewBindings.findChildViewById(rootView, id);
      if (bidCancel == null) {
        break missingId;
      }

      id = R.id.bidCurrentPrice;
      AppCompatTextView bidCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidCurrentPrice == null) {
        break missingId;
      }

      id = R.id.bidCurrentPriceNote;
      AppCompatTextView bidCurrentPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (bidCurrentPriceNote == null) {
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

      id = R.id.bidTotalPrice;
      AppCompatTextView bidTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidTotalPrice == null) {
        break missingId;
      }

      id = R.id.bidTotalPriceNote;
      AppCompatTextView bidTotalPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (bidTotalPriceNote == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogPhaseSaleBidBinding((ConstraintLayout) rootView, bidCancel, bidCurrentPrice,
          bidCurrentPriceNote, bidSure, bidTitle, bidTotalPrice, bidTotalPriceNote);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
