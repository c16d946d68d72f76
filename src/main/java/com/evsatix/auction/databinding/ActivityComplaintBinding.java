/*
 * Holds direct references to the views of the complaint screen layout, so callers avoid repeated
 * id lookups. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * each of the seven child views by id and builds the binding only when every one is found;
 * otherwise it throws. Callers use getRoot as the screen's content view and the public fields for
 * the form widgets.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.R;

/**
 * Binds the complaint form of R.layout.activity_complaint: text, contact fields, picked images and
 * the submit button. Every field is non-null once built, because bind throws rather than returning
 * a partial binding.
 */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given root to ConstraintLayout, so a layout whose
   * top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText complaintContactPersonEdit;

  @NonNull
  public final AppCompatEditText complaintContactWayEdit;

  @NonNull
  public final AppCompatEditText complaintContent;

  @NonNull
  public final AppCompatImageView complaintImageAdd;

  @NonNull
  public final RecyclerView complaintImageRecycler;

  @NonNull
  public final AppCompatTextView complaintSubmit;

  @NonNull
  public final AuctionToolBar complaintToolBar;

  /**
   * Private, so an instance can come only from bind, after every view has been checked.
   */
  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText complaintContactPersonEdit,
      @NonNull AppCompatEditText complaintContactWayEdit,
      @NonNull AppCompatEditText complaintContent, @NonNull AppCompatImageView complaintImageAdd,
      @NonNull RecyclerView complaintImageRecycler, @NonNull AppCompatTextView complaintSubmit,
      @NonNull AuctionToolBar complaintToolBar) {
    this.rootView = rootView;
    this.complaintContactPersonEdit = complaintContactPersonEdit;
    this.complaintContactWayEdit = complaintContactWayEdit;
    this.complaintContent = complaintContent;
    this.complaintImageAdd = complaintImageAdd;
    this.complaintImageRecycler = complaintImageRecycler;
    this.complaintSubmit = complaintSubmit;
    this.complaintToolBar = complaintToolBar;
  }

  /**
   * Narrows the View return type of ViewBinding to the layout's actual root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. Passing parent still lets the inflater build fitting
    // layout params. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Views are checked in this fixed order. When several are missing, the error names the
    // earliest one, so complaintContactPersonEdit is reported before complaintContent.
    missingId: {
      id = R.id.complaintContactPersonEdit;
      AppCompatEditText complaintContactPersonEdit = ViewBindings.findChildViewById(rootView, id);
      if (complaintContactPersonEdit == null) {
        break missingId;
      }

      id = R.id.complaintContactWayEdit;
      AppCompatEditText complaintContactWayEdit = ViewBindings.findChildViewById(rootView, id);
      if (complaintContactWayEdit == null) {
        break missingId;
      }

      id = R.id.complaintContent;
      AppCompatEditText complaintContent = ViewBindings.findChildViewById(rootView, id);
      if (complaintContent == null) {
        break missingId;
      }

      id = R.id.complaintImageAdd;
      AppCompatImageView complaintImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (complaintImageAdd == null) {
        break missingId;
      }

      id = R.id.complaintImageRecycler;
      RecyclerView complaintImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (complaintImageRecycler == null) {
        break missingId;
      }

      id = R.id.complaintSubmit;
      AppCompatTextView complaintSubmit = ViewBindings.findChildViewById(rootView, id);
      if (complaintSubmit == null) {
        break missingId;
      }

      id = R.id.complaintToolBar;
      AuctionToolBar complaintToolBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintToolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, complaintContactPersonEdit,
          complaintContactWayEdit, complaintContent, complaintImageAdd, complaintImageRecycler,
          complaintSubmit, complaintToolBar);
    }
    // getResourceName returns the full package:type/entry name. A missing submit view therefore
    // gives a message ending in id/complaintSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
