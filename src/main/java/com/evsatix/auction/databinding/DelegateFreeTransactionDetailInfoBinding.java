/*
 * Binds the delegate_free_transaction_detail_info layout: a title text view, a content text view,
 * and detailInfoLayout, which is the layout root itself rather than a looked-up child. inflate
 * routes through bind. bind finds the two text views under the root and throws a
 * NullPointerException naming the first one that is absent.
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

public final class DelegateFreeTransactionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailInfoContent;

  /**
   * Same object as rootView, set in bind by casting the root, so it is never a separate view.
   */
  @NonNull
  public final ConstraintLayout detailInfoLayout;

  @NonNull
  public final AppCompatTextView detailInfoTitle;

  private DelegateFreeTransactionDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailInfoContent, @NonNull ConstraintLayout detailInfoLayout,
      @NonNull AppCompatTextView detailInfoTitle) {
    this.rootView = rootView;
    this.detailInfoContent = detailInfoContent;
    this.detailInfoLayout = detailInfoLayout;
    this.detailInfoTitle = detailInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateFreeTransactionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, then added to parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_free_transaction_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionDetailInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Content is looked up before title, so with both missing the message names
      // detailInfoContent.
      id = R.id.detailInfoContent;
      AppCompatTextView detailInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoContent == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed here and this step cannot break out. The
      // cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout detailInfoLayout = (ConstraintLayout) rootView;

      id = R.id.detailInfoTitle;
      AppCompatTextView detailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTitle == null) {
        break missingId;
      }

      return new DelegateFreeTransactionDetailInfoBinding((ConstraintLayout) rootView,
          detailInfoContent, detailInfoLayout, detailInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
