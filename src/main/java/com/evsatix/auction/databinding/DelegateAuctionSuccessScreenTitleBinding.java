/*
 * Holds typed references to the views of R.layout.delegate_auction_success_screen_title: a
 * ConstraintLayout root and one AppCompatTextView child found by R.id.screenTitleName. Both
 * inflate methods end in bind, which also accepts a view inflated elsewhere. bind either returns a
 * binding whose fields are all set or throws a NullPointerException naming the missing id, so a
 * returned binding never carries a null view.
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

public final class DelegateAuctionSuccessScreenTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView screenTitleName;

  private DelegateAuctionSuccessScreenTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView screenTitleName) {
    this.rootView = rootView;
    this.screenTitleName = screenTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAuctionSuccessScreenTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAuctionSuccessScreenTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachToRoot stays false so
    // inflate returns the layout's own root, which is what bind needs. Attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.delegate_auction_success_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAuctionSuccessScreenTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.screenTitleName;
      AppCompatTextView screenTitleName = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleName == null) {
        break missingId;
      }

      return new DelegateAuctionSuccessScreenTitleBinding((ConstraintLayout) rootView,
          screenTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
