/*
 * Binds the delegate_free_transaction_chat_second layout, which has two required text views,
 * chatFirstContent and chatSecondName. Inflation goes through bind, which finds both under the
 * root or throws a NullPointerException naming the absent id.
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

public final class DelegateFreeTransactionChatSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.chatFirstContent, the same id name the chat_first binding uses. Each binding
   * searches only under its own root, so the two lookups do not collide.
   */
  @NonNull
  public final AppCompatTextView chatFirstContent;

  @NonNull
  public final AppCompatTextView chatSecondName;

  private DelegateFreeTransactionChatSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatFirstContent, @NonNull AppCompatTextView chatSecondName) {
    this.rootView = rootView;
    this.chatFirstContent = chatFirstContent;
    this.chatSecondName = chatSecondName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionChatSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind sees the layout root, then adds the root to parent when asked;
   * parent must be non-null in that case.
   */
  @NonNull
  public static DelegateFreeTransactionChatSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_chat_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionChatSecondBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // chatFirstContent is checked first, so if both views are missing the message names
      // chatFirstContent.
      id = R.id.chatFirstContent;
      AppCompatTextView chatFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstContent == null) {
        break missingId;
      }

      id = R.id.chatSecondName;
      AppCompatTextView chatSecondName = ViewBindings.findChildViewById(rootView, id);
      if (chatSecondName == null) {
        break missingId;
      }

      return new DelegateFreeTransactionChatSecondBinding((ConstraintLayout) rootView,
          chatFirstContent, chatSecondName);
    }
    // Reached only through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
