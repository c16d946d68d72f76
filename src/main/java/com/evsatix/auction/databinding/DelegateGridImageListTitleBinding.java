/*
 * Wraps the grid image list title layout: a ConstraintLayout root and one text view for the title.
 * Both inflate overloads route through bind after optional attachment to a parent. bind finds the
 * title by id and keeps the root and the title in final fields. A missing title raises a
 * NullPointerException that carries the resource name.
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

public final class DelegateGridImageListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imageListTitle;

  private DelegateGridImageListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imageListTitle) {
    this.rootView = rootView;
    this.imageListTitle = imageListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateGridImageListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateGridImageListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, so the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.delegate_grid_image_list_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateGridImageListTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageListTitle;
      AppCompatTextView imageListTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageListTitle == null) {
        break missingId;
      }

      return new DelegateGridImageListTitleBinding((ConstraintLayout) rootView, imageListTitle);
    }
    // Builds the error text from id, which holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
