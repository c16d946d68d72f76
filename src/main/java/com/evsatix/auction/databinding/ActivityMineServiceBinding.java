/*
 * Holds typed references to the views of the customer-service layout. These are the avatar, the
 * name, the hotline and nationwide-hotline texts with a note, the WeChat-number text with its
 * note, a switch control, the info container, a status view and the toolbar. Either inflate
 * overload loads R.layout.activity_mine_service and hands the root to bind. bind looks up all
 * eleven views by id and builds the binding only when every one is present. All fields are final
 * and set once, so a binding stays tied to the single view tree it was made from.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/** 客服中心. */
public final class ActivityMineServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached only through getRoot, the method
   * ViewBinding requires.
   */
  @NonNull private final ConstraintLayout rootView;

  /** 客服头像 */
  @NonNull public final AppCompatImageView serviceAvatar;

  /** 切换客服 */
  @NonNull public final AppCompatTextView serviceChange;

  /** 客服热线 */
  @NonNull public final AppCompatTextView serviceHotline;

  /** 客服信息容器 */
  @NonNull public final ConstraintLayout serviceLayout;

  /** 客服姓名 */
  @NonNull public final AppCompatTextView serviceName;

  /** 全国热线 */
  @NonNull public final AppCompatTextView serviceNationwide;

  /** 全国热线说明 */
  @NonNull public final AppCompatTextView serviceNationwideNote;

  /** 状态页 */
  @NonNull public final MultipleStatusView serviceStatusView;

  /** 标题栏 */
  @NonNull public final AuctionToolBar serviceToolBar;

  /** 客服微信号 */
  @NonNull public final AppCompatTextView serviceWXNum;

  /** 微信号说明 */
  @NonNull public final AppCompatTextView serviceWXNumNote;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the eleven view fields
   * can hold null.
   */
  private ActivityMineServiceBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceAvatar,
      @NonNull AppCompatTextView serviceChange,
      @NonNull AppCompatTextView serviceHotline,
      @NonNull ConstraintLayout serviceLayout,
      @NonNull AppCompatTextView serviceName,
      @NonNull AppCompatTextView serviceNationwide,
      @NonNull AppCompatTextView serviceNationwideNote,
      @NonNull MultipleStatusView serviceStatusView,
      @NonNull AuctionToolBar serviceToolBar,
      @NonNull AppCompatTextView serviceWXNum,
      @NonNull AppCompatTextView serviceWXNumNote) {
    this.rootView = rootView;
    this.serviceAvatar = serviceAvatar;
    this.serviceChange = serviceChange;
    this.serviceHotline = serviceHotline;
    this.serviceLayout = serviceLayout;
    this.serviceName = serviceName;
    this.serviceNationwide = serviceNationwide;
    this.serviceNationwideNote = serviceNationwideNote;
    this.serviceStatusView = serviceStatusView;
    this.serviceToolBar = serviceToolBar;
    this.serviceWXNum = serviceWXNum;
    this.serviceWXNumNote = serviceWXNumNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that container,
    // while attaching is held back and done by addView below; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_mine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so bind can also serve a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityMineServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names exactly the view that was
      // not found. For example, if the avatar is found but serviceChange is not, the message names
      // serviceChange and the nine later ids are never checked.
      id = R.id.serviceAvatar;
      AppCompatImageView serviceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.serviceChange;
      AppCompatTextView serviceChange = ViewBindings.findChildViewById(rootView, id);
      if (serviceChange == null) {
        break missingId;
      }

      id = R.id.serviceHotline;
      AppCompatTextView serviceHotline = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotline == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceName;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNationwide;
      AppCompatTextView serviceNationwide = ViewBindings.findChildViewById(rootView, id);
      if (serviceNationwide == null) {
        break missingId;
      }

      id = R.id.serviceNationwideNote;
      AppCompatTextView serviceNationwideNote = ViewBindings.findChildViewById(rootView, id);
      if (serviceNationwideNote == null) {
        break missingId;
      }

      id = R.id.serviceStatusView;
      // The variable's declared type fixes the type findChildViewById returns, so a view with this
      // id of another class fails with ClassCastException here rather than returning null.
      MultipleStatusView serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
        break missingId;
      }

      id = R.id.serviceToolBar;
      AuctionToolBar serviceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceToolBar == null) {
        break missingId;
      }

      id = R.id.serviceWXNum;
      AppCompatTextView serviceWXNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceWXNum == null) {
        break missingId;
      }

      id = R.id.serviceWXNumNote;
      AppCompatTextView serviceWXNumNote = ViewBindings.findChildViewById(rootView, id);
      if (serviceWXNumNote == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException at this point.
      return new ActivityMineServiceBinding(
          (ConstraintLayout) rootView,
          serviceAvatar,
          serviceChange,
          serviceHotline,
          serviceLayout,
          serviceName,
          serviceNationwide,
          serviceNationwideNote,
          serviceStatusView,
          serviceToolBar,
          serviceWXNum,
          serviceWXNumNote);
    }
    // Only a break reaches here. It turns the numeric id into its resource name, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
