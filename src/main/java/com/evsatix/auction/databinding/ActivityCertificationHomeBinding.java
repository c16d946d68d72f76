/*
 * Binds the activity_certification_home layout by finding eight child views by id under its
 * ConstraintLayout root and keeping them in one binding whose fields never change. Both inflate
 * overloads end in bind, the only path to the private constructor, so every binding returned has
 * all eight views present. The views are a tool bar, six AppCompatImageView instances and a
 * MultipleStatusView.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCertificationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar auctionToolBar;

  /**
   * Each of the three base image views has a field of the same name with a Status suffix. bind
   * looks up both halves separately, so either one missing fails the whole binding.
   */
  @NonNull
  public final AppCompatImageView certificationCompany;

  @NonNull
  public final AppCompatImageView certificationCompanyStatus;

  @NonNull
  public final AppCompatImageView certificationPersonage;

  @NonNull
  public final AppCompatImageView certificationPersonageStatus;

  @NonNull
  public final AppCompatImageView certificationScrap;

  @NonNull
  public final AppCompatImageView certificationScrapStatus;

  @NonNull
  public final MultipleStatusView statusView;

  private ActivityCertificationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar auctionToolBar, @NonNull AppCompatImageView certificationCompany,
      @NonNull AppCompatImageView certificationCompanyStatus,
      @NonNull AppCompatImageView certificationPersonage,
      @NonNull AppCompatImageView certificationPersonageStatus,
      @NonNull AppCompatImageView certificationScrap,
      @NonNull AppCompatImageView certificationScrapStatus,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.auctionToolBar = auctionToolBar;
    this.certificationCompany = certificationCompany;
    this.certificationCompanyStatus = certificationCompanyStatus;
    this.certificationPersonage = certificationPersonage;
    this.certificationPersonageStatus = certificationPersonageStatus;
    this.certificationScrap = certificationScrap;
    this.certificationScrapStatus = certificationScrapStatus;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below through addView, so bind
    // receives the layout's own root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_certification_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, and only the first missing one is reported: if
      // certificationCompany and statusView are both absent, the exception names
      // certificationCompany.
      id = R.id.auctionToolBar;
      AuctionToolBar auctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolBar == null) {
        break missingId;
      }

      id = R.id.certificationCompany;
      AppCompatImageView certificationCompany = ViewBindings.findChildViewById(rootView, id);
      if (certificationCompany == null) {
        break missingId;
      }

      id = R.id.certificationCompanyStatus;
      AppCompatImageView certificationCompanyStatus = ViewBindings.findChildViewById(rootView, id);
      if (certificationCompanyStatus == null) {
        break missingId;
      }

      id = R.id.certificationPersonage;
      AppCompatImageView certificationPersonage = ViewBindings.findChildViewById(rootView, id);
      if (certificationPersonage == null) {
        break missingId;
      }

      id = R.id.certificationPersonageStatus;
      AppCompatImageView certificationPersonageStatus = ViewBindings.findChildViewById(rootView, id);
      if (certificationPersonageStatus == null) {
        break missingId;
      }

      id = R.id.certificationScrap;
      AppCompatImageView certificationScrap = ViewBindings.findChildViewById(rootView, id);
      if (certificationScrap == null) {
        break missingId;
      }

      id = R.id.certificationScrapStatus;
      AppCompatImageView certificationScrapStatus = ViewBindings.findChildViewById(rootView, id);
      if (certificationScrapStatus == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The declared local type fixes the cast inside findChildViewById. A view under statusView
      // that is not a MultipleStatusView throws ClassCastException instead of the missing-view
      // error.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCertificationHomeBinding((ConstraintLayout) rootView, auctionToolBar,
          certificationCompany, certificationCompanyStatus, certificationPersonage,
          certificationPersonageStatus, certificationScrap, certificationScrapStatus, statusView);
    }
    // getResourceName returns "package:type/entry". If statusView is absent the message ends
    // "com.evsatix.auction:id/statusView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
