/*
 * Gives typed, final access to the twelve child views of the delegate_free_transaction layout.
 * Both inflate overloads end in bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up each child id once under the root and hands the results to the private
 * constructor. No half-filled binding is ever built: a missing child makes bind throw a
 * NullPointerException that names the id.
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

public final class DelegateFreeTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView freeBrowse;

  @NonNull
  public final AppCompatTextView freeComments;

  @NonNull
  public final AppCompatImageView freeImageOne;

  @NonNull
  public final AppCompatImageView freeImageThree;

  @NonNull
  public final AppCompatImageView freeImageTwo;

  @NonNull
  public final AppCompatTextView freeName;

  @NonNull
  public final AppCompatTextView freeShare;

  @NonNull
  public final AppCompatTextView freeStatus;

  @NonNull
  public final AppCompatTextView freeUserAreaTime;

  @NonNull
  public final AppCompatImageView freeUserAvatar;

  @NonNull
  public final AppCompatTextView freeUserName;

  @NonNull
  public final AppCompatTextView freeUserPrice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds a
   * non-null view.
   */
  private DelegateFreeTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView freeBrowse, @NonNull AppCompatTextView freeComments,
      @NonNull AppCompatImageView freeImageOne, @NonNull AppCompatImageView freeImageThree,
      @NonNull AppCompatImageView freeImageTwo, @NonNull AppCompatTextView freeName,
      @NonNull AppCompatTextView freeShare, @NonNull AppCompatTextView freeStatus,
      @NonNull AppCompatTextView freeUserAreaTime, @NonNull AppCompatImageView freeUserAvatar,
      @NonNull AppCompatTextView freeUserName, @NonNull AppCompatTextView freeUserPrice) {
    this.rootView = rootView;
    this.freeBrowse = freeBrowse;
    this.freeComments = freeComments;
    this.freeImageOne = freeImageOne;
    this.freeImageThree = freeImageThree;
    this.freeImageTwo = freeImageTwo;
    this.freeName = freeName;
    this.freeShare = freeShare;
    this.freeStatus = freeStatus;
    this.freeUserAreaTime = freeUserAreaTime;
    this.freeUserAvatar = freeUserAvatar;
    this.freeUserName = freeUserName;
    this.freeUserPrice = freeUserPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until something adds it to a
   * parent.
   */
  @NonNull
  public static DelegateFreeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so it returns the layout root rather than the
   * parent, while the parent still supplies layout params. The root is then added by hand. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DelegateFreeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and reaches
    // the throw below.
    missingId: {
      // Lookups run in field order and stop at the first gap, so only one id is reported: with
      // freeName and freeShare both absent, the message names freeName.
      id = R.id.freeBrowse;
      // findChildViewById gives null when no child of rootView has this id. A child of another
      // view type fails the assignment with a ClassCastException instead.
      AppCompatTextView freeBrowse = ViewBindings.findChildViewById(rootView, id);
      if (freeBrowse == null) {
        break missingId;
      }

      id = R.id.freeComments;
      AppCompatTextView freeComments = ViewBindings.findChildViewById(rootView, id);
      if (freeComments == null) {
        break missingId;
      }

      id = R.id.freeImageOne;
      AppCompatImageView freeImageOne = ViewBindings.findChildViewById(rootView, id);
      if (freeImageOne == null) {
        break missingId;
      }

      id = R.id.freeImageThree;
      AppCompatImageView freeImageThree = ViewBindings.findChildViewById(rootView, id);
      if (freeImageThree == null) {
        break missingId;
      }

      id = R.id.freeImageTwo;
      AppCompatImageView freeImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (freeImageTwo == null) {
        break missingId;
      }

      id = R.id.freeName;
      AppCompatTextView freeName = ViewBindings.findChildViewById(rootView, id);
      if (freeName == null) {
        break missingId;
      }

      id = R.id.freeShare;
      AppCompatTextView freeShare = ViewBindings.findChildViewById(rootView, id);
      if (freeShare == null) {
        break missingId;
      }

      id = R.id.freeStatus;
      AppCompatTextView freeStatus = ViewBindings.findChildViewById(rootView, id);
      if (freeStatus == null) {
        break missingId;
      }

      id = R.id.freeUserAreaTime;
      AppCompatTextView freeUserAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (freeUserAreaTime == null) {
        break missingId;
      }

      id = R.id.freeUserAvatar;
      AppCompatImageView freeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (freeUserAvatar == null) {
        break missingId;
      }

      id = R.id.freeUserName;
      AppCompatTextView freeUserName = ViewBindings.findChildViewById(rootView, id);
      if (freeUserName == null) {
        break missingId;
      }

      id = R.id.freeUserPrice;
      AppCompatTextView freeUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (freeUserPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // here, after all twelve lookups have passed.
      return new DelegateFreeTransactionBinding((ConstraintLayout) rootView, freeBrowse,
          freeComments, freeImageOne, freeImageThree, freeImageTwo, freeName, freeShare, freeStatus,
          freeUserAreaTime, freeUserAvatar, freeUserName, freeUserPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
