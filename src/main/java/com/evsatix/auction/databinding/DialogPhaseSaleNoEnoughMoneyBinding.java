/*
 * Binds the layout dialog_phase_sale_no_enough_money, whose one required child is the text view
 * noEnoughMoneySure, to a final field. inflate builds the tree and passes it to bind, which finds
 * that child and constructs the object. getRoot returns the top ConstraintLayout.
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
public final class DialogPhaseSaleNoEnoughMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noEnoughMoneySure;

  private DialogPhaseSaleNoEnoughMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noEnoughMoneySure) {
    this.rootView = rootView;
    this.noEnoughMoneySure = noEnoughMoneySure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhaseSaleNoEnoughMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater itself never attaches the
   * root, so bind always receives the layout's own root.
   */
  @NonNull
  public static DialogPhaseSaleNoEnoughMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phase_sale_no_enough_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only missing view the throw can ever report is noEnoughMoneySure.
   */
  @NonNull
  public static DialogPhaseSaleNoEnoughMoneyBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.noEnoughMoneySure;
      AppCompatTextView noEnoughMoneySure = ViewBindings.findChildViewById(rootView, id);
      if (noEnoughMoneySure == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogPhaseSaleNoEnoughMoneyBinding((ConstraintLayout) rootView, noEnoughMoneySure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
