/*
 * Binds the activity_matters_needing_attention layout, whose four required children are all
 * AppCompatTextView and are held as final fields with the ConstraintLayout root. inflate creates
 * the tree, adds it to a parent when asked, and passes it to bind. bind resolves
 * commonRuleContent, commonRuleSure, commonRuleTitle and commonTsRemark in that order. It either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ActivityMattersNeedingAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonRuleContent;

  @NonNull
  public final AppCompatTextView commonRuleSure;

  @NonNull
  public final AppCompatTextView commonRuleTitle;

  @NonNull
  public final AppCompatTextView commonTsRemark;

  /**
   * Receives only views that bind has already found; the fields are final and never reassigned.
   */
  private ActivityMattersNeedingAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonRuleContent, @NonNull AppCompatTextView commonRuleSure,
      @NonNull AppCompatTextView commonRuleTitle, @NonNull AppCompatTextView commonTsRemark) {
    this.rootView = rootView;
    this.commonRuleContent = commonRuleContent;
    this.commonRuleSure = commonRuleSure;
    this.commonRuleTitle = commonRuleTitle;
    this.commonTsRemark = commonTsRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, already cast to ConstraintLayout, as the same instance on
    // every call.
    return rootView;
  }

  @NonNull
  public static ActivityMattersNeedingAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMattersNeedingAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToRoot is always
    // false.
    View root = inflater.inflate(R.layout.activity_matters_needing_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMattersNeedingAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commonRuleContent;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException on this
      // assignment, before the null check.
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

      id = R.id.commonTsRemark;
      AppCompatTextView commonTsRemark = ViewBindings.findChildViewById(rootView, id);
      if (commonTsRemark == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is another type.
      return new ActivityMattersNeedingAttentionBinding((ConstraintLayout) rootView,
          commonRuleContent, commonRuleSure, commonRuleTitle, commonTsRemark);
    }
    // If only commonTsRemark is missing, the first three lookups succeed, id holds
    // R.id.commonTsRemark, and the message ends in id/commonTsRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
