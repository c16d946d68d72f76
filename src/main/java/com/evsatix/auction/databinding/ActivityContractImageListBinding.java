/*
 * Binds the three child views of activity_contract_image_list, a title text view, a RecyclerView
 * and an AuctionToolBar, to final typed fields. inflate builds the view tree and hands it to bind,
 * which resolves the ids in order and either returns a fully filled binding or throws for the
 * first id absent.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityContractImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityContractImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imageTitle, @NonNull RecyclerView recyclerView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; the addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_contract_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractImageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below; the return at the block's end is the only
    // success path.
    missingId: {
      id = R.id.imageTitle;
      AppCompatTextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityContractImageListBinding((ConstraintLayout) rootView, imageTitle,
          recyclerView, titleBarView);
    }
    // Turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
