/*
 * Exposes the activity_free_transaction_chat layout as a typed binding. inflate loads the layout
 * and bind finds seven child views by id. An eighth field, parentLayout, is the root itself, taken
 * without any lookup. Binding stops with an exception at the first id that is absent, and
 * otherwise all fields are passed to the private constructor.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityFreeTransactionChatBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatBottomInput;

  @NonNull
  public final ConstraintLayout chatBottomInputLayout;

  @NonNull
  public final AppCompatTextView chatBottomSend;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * The constructor is only reachable through bind, after every lookup has passed, and it stores
   * each argument as is.
   */
  private ActivityFreeTransactionChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatBottomInput,
      @NonNull ConstraintLayout chatBottomInputLayout,
      @NonNull AppCompatTextView chatBottomSend, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.chatBottomInput = chatBottomInput;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatBottomSend = chatBottomSend;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTransactionChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTransactionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attach stays false, so the returned view is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_free_transaction_chat, parent, false);
    // When attachToParent is true, parent must not be null. The root is appended after inflation,
    // before any child lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTransactionChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.chatBottomInput;
      // The found view is cast to AppCompatEditText. A view of another class under this id throws
      // ClassCastException instead of being treated as missing.
      AppCompatEditText chatBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInput == null) {
        break missingId;
      }

      id = R.id.chatBottomInputLayout;
      ConstraintLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatBottomSend;
      AppCompatTextView chatBottomSend = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomSend == null) {
        break missingId;
      }

      // Because this field is the root, it needs no lookup and no null check. Its cast runs before
      // the later lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as parentLayout.
      return new ActivityFreeTransactionChatBinding((ConstraintLayout) rootView, chatBottomInput,
          chatBottomInputLayout, chatBottomSend, parentLayout, recyclerView, smartRefreshLayout,
          statusView, titleBarView);
    }
    // The id left over from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
