/*
 * Binds the layout dialog_phase_sale_second_price, exposing its text views commonRuleContent and
 * commonRuleSure as final fields. Either inflate overload inflates the tree and calls bind. bind
 * requires both children, checked in that order, before the private constructor stores them
 * together with the root.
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

@SuppressWarnings("all")
public final class DialogPhaseSaleSecondPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRuleContent;

  @NonNull
  public final AppCompatTextView commonRuleSure;

  private DialogPhaseSaleSecondPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonRuleContent, @NonNull AppCompatTextView commonRuleSure) {
    this.rootView = rootView;
    this.commonRuleContent = commonRuleContent;
    this.commonRuleSure = commonRuleSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and attaches nothing.
   */
  @NonNull
  public static DialogPhaseSaleSecondPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhaseSaleSecondPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand rather than by the inflater so that root stays the inflated
    // layout. If attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_phase_sale_second_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If commonRuleContent is found but commonRuleSure is not, id already holds R.id.commonRuleSure
   * when the break runs, so the message names that second view.
   */
  @NonNull
  public static DialogPhaseSaleSecondPriceBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPhaseSaleSecondPriceBinding((ConstraintLayout) rootView, commonRuleContent,
          commonRuleSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
