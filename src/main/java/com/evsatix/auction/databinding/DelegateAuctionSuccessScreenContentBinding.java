/*
 * Binds the delegate_auction_success_screen_content layout, a ConstraintLayout root holding one
 * AppCompatEditText, to typed fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind returns an instance only if screenContent is found, and otherwise throws an
 * exception naming the id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAuctionSuccessScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText screenContent;

  /**
   * The constructor is private, so an instance comes only from bind after the lookup succeeds.
   */
  private DelegateAuctionSuccessScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText screenContent) {
    this.rootView = rootView;
    this.screenContent = screenContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAuctionSuccessScreenContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAuctionSuccessScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.delegate_auction_success_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAuctionSuccessScreenContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the single lookup, so on a null result the break leads to an exception that
    // names screenContent.
    missingId: {
      id = R.id.screenContent;
      AppCompatEditText screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new DelegateAuctionSuccessScreenContentBinding((ConstraintLayout) rootView,
          screenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
