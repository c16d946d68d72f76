/*
 * Binds the delegate_design_evaluation_car layout: one image view, three text views, and the root
 * itself, which is exposed a second time as commonEvaluationCarLayout. inflate builds the layout
 * and defers to bind. bind looks up four ids and, for the layout id, reuses the root instead of
 * searching for it, since that id belongs to the root. Any missing child becomes a
 * NullPointerException naming its id, and no holder is built in that case.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateDesignEvaluationCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by its own id; it is the first lookup that bind performs.
   */
  @NonNull
  public final AppCompatImageView commonEvaluationCarAvatar;

  /**
   * Always the same object as rootView and getRoot(); bind sets it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout commonEvaluationCarLayout;

  @NonNull
  public final AppCompatTextView commonEvaluationCarName;

  @NonNull
  public final AppCompatTextView commonEvaluationCarPrice;

  @NonNull
  public final AppCompatTextView commonEvaluationCarTime;

  private DelegateDesignEvaluationCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonEvaluationCarAvatar,
      @NonNull ConstraintLayout commonEvaluationCarLayout,
      @NonNull AppCompatTextView commonEvaluationCarName,
      @NonNull AppCompatTextView commonEvaluationCarPrice,
      @NonNull AppCompatTextView commonEvaluationCarTime) {
    this.rootView = rootView;
    this.commonEvaluationCarAvatar = commonEvaluationCarAvatar;
    this.commonEvaluationCarLayout = commonEvaluationCarLayout;
    this.commonEvaluationCarName = commonEvaluationCarName;
    this.commonEvaluationCarPrice = commonEvaluationCarPrice;
    this.commonEvaluationCarTime = commonEvaluationCarTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignEvaluationCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignEvaluationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delegate_design_evaluation_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignEvaluationCarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order is avatar, name, price, time. If the avatar is missing, the exception names
    // commonEvaluationCarAvatar even when other views are also absent.
    missingId: {
      id = R.id.commonEvaluationCarAvatar;
      AppCompatImageView commonEvaluationCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluationCarAvatar == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root carries this id, and findChildViewById
      // only searches below the root, so the root is cast instead. id keeps the avatar's value
      // across this step.
      ConstraintLayout commonEvaluationCarLayout = (ConstraintLayout) rootView;

      id = R.id.commonEvaluationCarName;
      AppCompatTextView commonEvaluationCarName = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluationCarName == null) {
        break missingId;
      }

      id = R.id.commonEvaluationCarPrice;
      AppCompatTextView commonEvaluationCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluationCarPrice == null) {
        break missingId;
      }

      id = R.id.commonEvaluationCarTime;
      AppCompatTextView commonEvaluationCarTime = ViewBindings.findChildViewById(rootView, id);
      if (commonEvaluationCarTime == null) {
        break missingId;
      }

      // rootView is cast again here. Both the first constructor argument and
      // commonEvaluationCarLayout refer to the same instance.
      return new DelegateDesignEvaluationCarBinding((ConstraintLayout) rootView,
          commonEvaluationCarAvatar, commonEvaluationCarLayout, commonEvaluationCarName,
          commonEvaluationCarPrice, commonEvaluationCarTime);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
