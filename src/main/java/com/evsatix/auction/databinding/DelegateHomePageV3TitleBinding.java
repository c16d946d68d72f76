/*
 * Binds the delegate_home_page_v3_title layout, a ConstraintLayout root with two required text
 * views. The inflate overloads create the tree and pass its root to bind, and bind can also take
 * an existing root. bind fails with a NullPointerException naming the first absent id.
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

public final class DelegateHomePageV3TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTitleMore;

  @NonNull
  public final AppCompatTextView homeTitleName;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private DelegateHomePageV3TitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeTitleMore, @NonNull AppCompatTextView homeTitleName) {
    this.rootView = rootView;
    this.homeTitleMore = homeTitleMore;
    this.homeTitleName = homeTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching, when requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3TitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // homeTitleMore is looked up before homeTitleName, so if both are absent only
      // homeTitleMore's id is named.
      id = R.id.homeTitleMore;
      AppCompatTextView homeTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleMore == null) {
        break missingId;
      }

      id = R.id.homeTitleName;
      AppCompatTextView homeTitleName = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new DelegateHomePageV3TitleBinding((ConstraintLayout) rootView, homeTitleMore,
          homeTitleName);
    }
    // If only homeTitleName is missing, id was reassigned to it after homeTitleMore was found, so
    // its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
