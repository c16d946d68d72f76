/*
 * Binds the password-change layout. Its views are a phone-number text, a send-code control, a
 * verification-code field, two new-password fields, a submit text and the toolbar. inflate loads
 * R.layout.activity_modify_password and delegates to bind. bind resolves all seven views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The binding
 * holds view references only; nothing here reads, checks or compares what the user types into the
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/** 修改密码. */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** 验证码 */
  @NonNull public final AppCompatEditText modifyCodeEdit;

  /** 修改密码 */
  @NonNull public final AppCompatTextView modifyPassword;

  /** 输入新密码 */
  @NonNull public final AppCompatEditText modifyPasswordEdit;

  /** 再次输入新密码 */
  @NonNull public final AppCompatEditText modifyPasswordEditAgain;

  /** 手机号 */
  @NonNull public final AppCompatTextView modifyPhone;

  /** 发送验证码 */
  @NonNull public final AppCompatTextView modifySendCode;

  /** 标题栏 */
  @NonNull public final AuctionToolBar modifyToolBar;

  /**
   * Only bind calls this, after every lookup succeeded, so each of the seven view fields is
   * non-null for the life of the binding.
   */
  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText modifyCodeEdit, @NonNull AppCompatTextView modifyPassword,
      @NonNull AppCompatEditText modifyPasswordEdit,
      @NonNull AppCompatEditText modifyPasswordEditAgain, @NonNull AppCompatTextView modifyPhone,
      @NonNull AppCompatTextView modifySendCode, @NonNull AuctionToolBar modifyToolBar) {
    this.rootView = rootView;
    this.modifyCodeEdit = modifyCodeEdit;
    this.modifyPassword = modifyPassword;
    this.modifyPasswordEdit = modifyPasswordEdit;
    this.modifyPasswordEditAgain = modifyPasswordEditAgain;
    this.modifyPhone = modifyPhone;
    this.modifySendCode = modifySendCode;
    this.modifyToolBar = modifyToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the root is created detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attaching waits for addView below; passing attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup follows field order, not screen order: if both modifyCodeEdit and modifyPhone are
      // missing, the break happens at modifyCodeEdit and the message names it.
      id = R.id.modifyCodeEdit;
      AppCompatEditText modifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (modifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.modifyPassword;
      AppCompatTextView modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.modifyPasswordEdit;
      AppCompatEditText modifyPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordEdit == null) {
        break missingId;
      }

      id = R.id.modifyPasswordEditAgain;
      AppCompatEditText modifyPasswordEditAgain = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordEditAgain == null) {
        break missingId;
      }

      id = R.id.modifyPhone;
      AppCompatTextView modifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhone == null) {
        break missingId;
      }

      id = R.id.modifySendCode;
      AppCompatTextView modifySendCode = ViewBindings.findChildViewById(rootView, id);
      if (modifySendCode == null) {
        break missingId;
      }

      id = R.id.modifyToolBar;
      AuctionToolBar modifyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyToolBar == null) {
        break missingId;
      }

      // The cast assumes the root element of activity_modify_password is a ConstraintLayout;
      // another root type throws ClassCastException.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, modifyCodeEdit,
          modifyPassword, modifyPasswordEdit, modifyPasswordEditAgain, modifyPhone, modifySendCode,
          modifyToolBar);
    }
    // The id left over from the failed lookup becomes its resource name, so the exception says
    // which of the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
