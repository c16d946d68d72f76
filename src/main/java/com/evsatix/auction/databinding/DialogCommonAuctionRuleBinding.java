/*
 * Binds a dialog layout whose ConstraintLayout root holds three text views, giving callers typed
 * fields instead of lookups by ID. Both inflate overloads end in bind, and callers may also pass
 * an already inflated root to bind directly. bind resolves each child and builds the holder only
 * when all three are found.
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

public final class DialogCommonAuctionRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRuleContent;

  @NonNull
  public final AppCompatTextView commonRuleSure;

  @NonNull
  public final AppCompatTextView commonRuleTitle;

  private DialogCommonAuctionRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonRuleContent, @NonNull AppCompatTextView commonRuleSure,
      @NonNull AppCompatTextView commonRuleTitle) {
    this.rootView = rootView;
    this.commonRuleContent = commonRuleContent;
    this.commonRuleSure = commonRuleSure;
    this.commonRuleTitle = commonRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAuctionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAuctionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_auction_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAuctionRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing ID,
    // which skips the constructor.
    missingId: {
      id = R.id.commonRuleContent;
      AppCompatTextView commonRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleContent == null) {
        break missingId;
      }

      id = R.id.commonRuleSure;
      AppCompatTextView commonRuleSure = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleSure == null) {
        break missingId;
      }

      id = R.id.commonRuleTitle;
      AppCompatTextView commonRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRuleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCommonAuctionRuleBinding((ConstraintLayout) rootView, commonRuleContent,
          commonRuleSure, commonRuleTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
