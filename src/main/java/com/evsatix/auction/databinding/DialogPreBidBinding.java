/*
 * Binds the layout dialog_pre_bid, the largest set of children here: thirteen text views, five of
 * which are paired with a matching Note view. bind resolves them one by one in alphabetical id
 * order and passes them to the private constructor in that same order. inflate only creates the
 * tree and defers to bind. The instance holds nothing but these final references and the root.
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
public final class DialogPreBidBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView preBidCancel;

  /**
   * Each paired value field, such as this one, has a separate Note field. The two are distinct
   * views and are set independently.
   */
  @NonNull
  public final AppCompatTextView preBidCommission;

  @NonNull
  public final AppCompatTextView preBidCommissionNote;

  @NonNull
  public final AppCompatTextView preBidManager;

  @NonNull
  public final AppCompatTextView preBidManagerNote;

  @NonNull
  public final AppCompatTextView preBidMatchPrice;

  @NonNull
  public final AppCompatTextView preBidMatchPriceNote;

  @NonNull
  public final AppCompatTextView preBidPrice;

  @NonNull
  public final AppCompatTextView preBidPriceNote;

  @NonNull
  public final AppCompatTextView preBidService;

  @NonNull
  public final AppCompatTextView preBidServiceNote;

  @NonNull
  public final AppCompatTextView preBidSure;

  @NonNull
  public final AppCompatTextView preBidTitle;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Swapping two
   * arguments would still compile, because they share a type, and would bind the wrong views.
   */
  private DialogPreBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView preBidCancel, @NonNull AppCompatTextView preBidCommission,
      @NonNull AppCompatTextView preBidCommissionNote, @NonNull AppCompatTextView preBidManager,
      @NonNull AppCompatTextView preBidManagerNote, @NonNull AppCompatTextView preBidMatchPrice,
      @NonNull AppCompatTextView preBidMatchPriceNote, @NonNull AppCompatTextView preBidPrice,
      @NonNull AppCompatTextView preBidPriceNote, @NonNull AppCompatTextView preBidService,
      @NonNull AppCompatTextView preBidServiceNote, @NonNull AppCompatTextView preBidSure,
      @NonNull AppCompatTextView preBidTitle) {
    this.rootView = rootView;
    this.preBidCancel = preBidCancel;
    this.preBidCommission = preBidCommission;
    this.preBidCommissionNote = preBidCommissionNote;
    this.preBidManager = preBidManager;
    this.preBidManagerNote = preBidManagerNote;
    this.preBidMatchPrice = preBidMatchPrice;
    this.preBidMatchPriceNote = preBidMatchPriceNote;
    this.preBidPrice = preBidPrice;
    this.preBidPriceNote = preBidPriceNote;
    this.preBidService = preBidService;
    this.preBidServiceNote = preBidServiceNote;
    this.preBidSure = preBidSure;
    this.preBidTitle = preBidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the resulting root has no layout params from a container.
   */
  @NonNull
  public static DialogPreBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so root is always the layout's own top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pre_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With thirteen required children, the case to trace is a partial match. If preBidMatchPrice is
   * absent, the five lookups before it succeed and id holds R.id.preBidMatchPrice at the break.
   * The remaining seven lookups never run, and the exception names preBidMatchPrice.
   */
  @NonNull
  public static DialogPreBidBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    // A successful run returns from inside this block, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.preBidCancel;
      AppCompatTextView preBidCancel = ViewBindings.findChildViewById(rootView, id);
      if (preBidCancel == null) {
        break missingId;
      }

      id = R.id.preBidCommission;
      AppCompatTextView preBidCommission = ViewBindings.findChildViewById(rootView, id);
      if (preBidCommission == null) {
        break missingId;
      }

      id = R.id.preBidCommissionNote;
      AppCompatTextView preBidCommissionNote = ViewBindings.findChildViewById(rootView, id);
      if (preBidCommissionNote == null) {
        break missingId;
      }

      id = R.id.preBidManager;
      AppCompatTextView preBidManager = ViewBindings.findChildViewById(rootView, id);
      if (preBidManager == null) {
        break missingId;
      }

      id = R.id.preBidManagerNote;
      AppCompatTextView preBidManagerNote = ViewBindings.findChildViewById(rootView, id);
      if (preBidManagerNote == null) {
        break missingId;
      }

      id = R.id.preBidMatchPrice;
      AppCompatTextView preBidMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (preBidMatchPrice == null) {
        break missingId;
      }

      id = R.id.preBidMatchPriceNote;
      AppCompatTextView preBidMatchPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (preBidMatchPriceNote == null) {
        break missingId;
      }

      id = R.id.preBidPrice;
      AppCompatTextView preBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (preBidPrice == null) {
        break missingId;
      }

      id = R.id.preBidPriceNote;
      AppCompatTextView preBidPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (preBidPriceNote == null) {
        break missingId;
      }

      id = R.id.preBidService;
      AppCompatTextView preBidService = ViewBindings.findChildViewById(rootView, id);
      if (preBidService == null) {
        break missingId;
      }

      id = R.id.preBidServiceNote;
      AppCompatTextView preBidServiceNote = ViewBindings.findChildViewById(rootView, id);
      if (preBidServiceNote == null) {
        break missingId;
      }

      id = R.id.preBidSure;
      AppCompatTextView preBidSure = ViewBindings.findChildViewById(rootView, id);
      if (preBidSure == null) {
        break missingId;
      }

      id = R.id.preBidTitle;
      AppCompatTextView preBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (preBidTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogPreBidBinding((ConstraintLayout) rootView, preBidCancel, preBidCommission,
          preBidCommissionNote, preBidManager, preBidManagerNote, preBidMatchPrice, preBidMatchPriceNote,
          preBidPrice, preBidPriceNote, preBidService, preBidServiceNote, preBidSure, preBidTitle);
    }
    // Resolves the id of the first missing child to its full resource name for the message. A
    // NullPointerException carrying that text is how bind signals an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
