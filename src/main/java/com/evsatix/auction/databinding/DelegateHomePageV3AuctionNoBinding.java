/*
 * Binds the delegate_home_page_v3_auction_no layout, exposing its image and text view under a
 * ConstraintLayout root. The inflate overloads create the views and defer to bind. bind looks up
 * both ids and returns the binding, or throws NullPointerException naming the absent view.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateHomePageV3AuctionNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionNoImage;

  @NonNull
  public final TextView auctionNoText;

  private DelegateHomePageV3AuctionNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionNoImage, @NonNull TextView auctionNoText) {
    this.rootView = rootView;
    this.auctionNoImage = auctionNoImage;
    this.auctionNoText = auctionNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3AuctionNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3AuctionNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. The addView below runs only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_auction_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3AuctionNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If auctionNoImage is missing, the break happens before id is reassigned. The message then
    // names auctionNoImage, and auctionNoText is not searched.
    missingId: {
      id = R.id.auctionNoImage;
      ImageView auctionNoImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionNoImage == null) {
        break missingId;
      }

      id = R.id.auctionNoText;
      TextView auctionNoText = ViewBindings.findChildViewById(rootView, id);
      if (auctionNoText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new DelegateHomePageV3AuctionNoBinding((ConstraintLayout) rootView, auctionNoImage,
          auctionNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
