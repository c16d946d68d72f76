/*
 * Binds the dialog_common_recycle layout: bind finds the close image, the recycler, the sure image
 * and the title text by id and hands them with the root to the private constructor. The inflate
 * overloads only create the view tree and pass its root on, and getRoot returns that same root.
 * Any missing child stops bind with an exception naming it, so no binding with a null view is
 * built.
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

import com.evsatix.auction.R;

public final class DialogCommonRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonRecycleDialogClose;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView commonRecycleDialogRecycler;

  @NonNull
  public final AppCompatImageView commonRecycleDialogSure;

  @NonNull
  public final AppCompatTextView commonRecycleDialogTitle;

  private DialogCommonRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonRecycleDialogClose,
      @NonNull RecyclerView commonRecycleDialogRecycler,
      @NonNull AppCompatImageView commonRecycleDialogSure,
      @NonNull AppCompatTextView commonRecycleDialogTitle) {
    this.rootView = rootView;
    this.commonRecycleDialogClose = commonRecycleDialogClose;
    this.commonRecycleDialogRecycler = commonRecycleDialogRecycler;
    this.commonRecycleDialogSure = commonRecycleDialogSure;
    this.commonRecycleDialogTitle = commonRecycleDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRecycleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close, recycler, sure, title; the first one that comes back null breaks with
    // id still set to it, and the later lookups are skipped.
    missingId: {
      id = R.id.commonRecycleDialogClose;
      AppCompatImageView commonRecycleDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogClose == null) {
        break missingId;
      }

      id = R.id.commonRecycleDialogRecycler;
      RecyclerView commonRecycleDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogRecycler == null) {
        break missingId;
      }

      id = R.id.commonRecycleDialogSure;
      AppCompatImageView commonRecycleDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogSure == null) {
        break missingId;
      }

      id = R.id.commonRecycleDialogTitle;
      AppCompatTextView commonRecycleDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleDialogTitle == null) {
        break missingId;
      }

      return new DialogCommonRecycleBinding((ConstraintLayout) rootView, commonRecycleDialogClose,
          commonRecycleDialogRecycler, commonRecycleDialogSure, commonRecycleDialogTitle);
    }
    // Resolves the int id to a name such as package:id/commonRecycleDialogTitle and throws it in a
    // NullPointerException, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
