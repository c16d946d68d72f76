/*
 * Binds the password-management screen. It has two text entries, one for the login password and
 * one for the trading password, along with the toolbar and a MultipleStatusView. inflate loads
 * R.layout.activity_modify_password_home and passes the root to bind. bind finds the four views by
 * id and builds the binding only if all of them exist. Otherwise it throws an exception naming the
 * first missing one.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/** 修改密码管理. */
public final class ActivityModifyPasswordHomeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** 修改登陆密码 */
  @NonNull public final AppCompatTextView modifyLoginPassword;

  /** 标题栏 */
  @NonNull public final AuctionToolBar modifyToolBar;

  /** 交易密码 */
  @NonNull public final AppCompatTextView modifyTradingPassword;

  /** 状态页 */
  @NonNull public final MultipleStatusView statusView;

  /**
   * Only bind reaches this, after all four lookups found their views, so no field is null.
   */
  private ActivityModifyPasswordHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView modifyLoginPassword, @NonNull AuctionToolBar modifyToolBar,
      @NonNull AppCompatTextView modifyTradingPassword, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.modifyLoginPassword = modifyLoginPassword;
    this.modifyToolBar = modifyToolBar;
    this.modifyTradingPassword = modifyTradingPassword;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.modifyLoginPassword;
      AppCompatTextView modifyLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyLoginPassword == null) {
        break missingId;
      }

      id = R.id.modifyToolBar;
      AuctionToolBar modifyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyToolBar == null) {
        break missingId;
      }

      id = R.id.modifyTradingPassword;
      AppCompatTextView modifyTradingPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyTradingPassword == null) {
        break missingId;
      }

      // The status view is looked up last, so a layout missing both it and modifyLoginPassword
      // reports modifyLoginPassword.
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityModifyPasswordHomeBinding((ConstraintLayout) rootView,
          modifyLoginPassword, modifyToolBar, modifyTradingPassword, statusView);
    }
    // Reached only by a break, with id holding the view that failed; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
