/*
 * Gives typed access to the delegate_design_recycle layout: a RecyclerView and a title text inside
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the list and the title, and fails with the resource name of the first one missing.
 * The root also serves as designRecycleLayout, so that field and getRoot return one object.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateDesignRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list found under the root. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView designRecycle;

  @NonNull
  public final ConstraintLayout designRecycleLayout;

  @NonNull
  public final AppCompatTextView designRecycleTitle;

  private DelegateDesignRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView designRecycle, @NonNull ConstraintLayout designRecycleLayout,
      @NonNull AppCompatTextView designRecycleTitle) {
    this.rootView = rootView;
    this.designRecycle = designRecycle;
    this.designRecycleLayout = designRecycleLayout;
    this.designRecycleTitle = designRecycleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. Setting it to true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.delegate_design_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignRecycleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so it is the one named when both children are
      // missing.
      id = R.id.designRecycle;
      RecyclerView designRecycle = ViewBindings.findChildViewById(rootView, id);
      if (designRecycle == null) {
        break missingId;
      }

      // The root is reused for this field with no search. The cast throws if the layout's root is
      // of another type.
      ConstraintLayout designRecycleLayout = (ConstraintLayout) rootView;

      // Assigning id before each lookup keeps it pointing at the view that failed, which the code
      // after the block relies on.
      id = R.id.designRecycleTitle;
      AppCompatTextView designRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (designRecycleTitle == null) {
        break missingId;
      }

      return new DelegateDesignRecycleBinding((ConstraintLayout) rootView, designRecycle,
          designRecycleLayout, designRecycleTitle);
    }
    // Only reached when a lookup broke out. The message then ends with a name such as
    // id/designRecycleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
