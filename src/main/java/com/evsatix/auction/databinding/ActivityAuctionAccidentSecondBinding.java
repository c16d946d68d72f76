/*
 * Holds typed references to the views of the activity_auction_accident_second layout, so callers
 * can reach them without their own findViewById calls. The inflate overloads inflate that layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up each required descendant
 * by resource id in a fixed order. On the first id that yields no view, it stops and throws a
 * NullPointerException naming that id. On success it passes every found view, plus the root itself
 * cast to ConstraintLayout, to the private constructor, which stores them in final fields that
 * getRoot and callers read.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionCountDownAnim;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, directly or through inflate, so every field is set once and none
 * is left null. The class keeps no other state and adds no behaviour beyond getRoot.
 */
public final class ActivityAuctionAccidentSecondBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind passes the same object as parentLayout, so
     * these two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeTextView from the com.hjq.shape library, as are auctionHallCarDetail,
     * auctionHallMaintenance and auctionHallSecondPrice. If the view with this id in the layout is
     * of another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView auctionHallAnnouncements;

    /**
     * A BannerViewPager from the com.zhpan.bannerview library. Like every other field, only the
     * reference is held; this class sets up no adapter, pages or listeners on it.
     */
    @NonNull
    public final BannerViewPager auctionHallBanner;

    /**
     * A FigureIndicatorView from the app's widget package. This class makes no link between it and
     * auctionHallBanner; it only stores the reference found by id.
     */
    @NonNull
    public final FigureIndicatorView auctionHallBannerIndicator;

    /**
     * bind requires this value view and its Label counterpart as separate ids. The same value and
     * Label naming recurs for commission, manager money, service money and total money, and each
     * view of every such pair must be present.
     */
    @NonNull
    public final AppCompatTextView auctionHallBidCount;

    @NonNull
    public final AppCompatTextView auctionHallBidCountLabel;

    /**
     * One of several ConstraintLayout fields for inner containers. These are found by id below the
     * root, unlike parentLayout, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout auctionHallBidEditLayout;

    @NonNull
    public final ConstraintLayout auctionHallBidInfoLayout;

    @NonNull
    public final ConstraintLayout auctionHallBidLayout;

    @NonNull
    public final AppCompatTextView auctionHallBidMarkUp;

    @NonNull
    public final AppCompatTextView auctionHallBidMinus;

    @NonNull
    public final AppCompatTextView auctionHallBidNotice;

    @NonNull
    public final AppCompatTextView auctionHallBidPlus;

    @NonNull
    public final AppCompatTextView auctionHallBidSubmit;

    @NonNull
    public final ShapeTextView auctionHallCarDetail;

    @NonNull
    public final AppCompatTextView auctionHallCarId;

    @NonNull
    public final ConstraintLayout auctionHallCarInfoLayout;

    @NonNull
    public final AppCompatTextView auctionHallCarMarkUp;

    @NonNull
    public final AppCompatTextView auctionHallCarNum;

    @NonNull
    public final AppCompatTextView auctionHallCarPlace;

    @NonNull
    public final AppCompatTextView auctionHallCarStatus;

    @NonNull
    public final AppCompatTextView auctionHallCommission;

    @NonNull
    public final AppCompatTextView auctionHallCommissionLabel;

    /**
     * AuctionCountDownAnim is an app widget. The binding stores it but calls none of its methods,
     * so whatever drives it lives in the code that uses the binding.
     */
    @NonNull
    public final AuctionCountDownAnim auctionHallCountDownAnima;

    @NonNull
    public final ConstraintLayout auctionHallCountDownAnimaLayout;

    @NonNull
    public final ConstraintLayout auctionHallCurrentPriceLayout;

    @NonNull
    public final AppCompatTextView auctionHallFirstDate;

    /**
     * One of two AppCompatImageView fields, with auctionHallShare. It is found by id like the text
     * views and must be an AppCompatImageView or a subclass for the cast in bind to hold.
     */
    @NonNull
    public final AppCompatImageView auctionHallIsEntrust;

    @NonNull
    public final AppCompatTextView auctionHallLabel;

    @NonNull
    public final ShapeTextView auctionHallMaintenance;

    @NonNull
    public final AppCompatTextView auctionHallManagerMoney;

    @NonNull
    public final AppCompatTextView auctionHallManagerMoneyLabel;

    @NonNull
    public final AppCompatTextView auctionHallNotice;

    @NonNull
    public final AppCompatTextView auctionHallNumber;

    @NonNull
    public final AppCompatTextView auctionHallPreBidAuctionCar;

    @NonNull
    public final AppCompatTextView auctionHallPreBidCheck;

    @NonNull
    public final ConstraintLayout auctionHallPreBidCheckWithAuctionCar;

    /**
     * The only field typed as an edit text. Every other text field here is an AppCompatTextView or
     * a ShapeTextView.
     */
    @NonNull
    public final AppCompatEditText auctionHallPreBidEdit;

    @NonNull
    public final ConstraintLayout auctionHallPreBidLayout;

    @NonNull
    public final AppCompatTextView auctionHallPreBidSubmit;

    @NonNull
    public final AppCompatTextView auctionHallPrisonTakeAccount;

    @NonNull
    public final ShapeTextView auctionHallSecondPrice;

    @NonNull
    public final AppCompatTextView auctionHallServiceMoney;

    @NonNull
    public final AppCompatTextView auctionHallServiceMoneyLabel;

    @NonNull
    public final AppCompatImageView auctionHallShare;

    @NonNull
    public final AppCompatTextView auctionHallStartingPrice;

    /**
     * A MultipleStatusView from the com.classic.common library. It is found by id among the root's
     * descendants rather than being the root.
     */
    @NonNull
    public final MultipleStatusView auctionHallStatusView;

    /**
     * AuctionToolBar from the app's widget package. It is held like every other view, with no
     * listener or title set by this class.
     */
    @NonNull
    public final AuctionToolBar auctionHallToolBar;

    @NonNull
    public final AppCompatTextView auctionHallTotalMoney;

    @NonNull
    public final AppCompatTextView auctionHallTotalMoneyLabel;

    @NonNull
    public final AppCompatTextView auctionNameNum;

    /**
     * Not looked up by id. bind fills it by casting the root, so it is the same instance as
     * rootView and as the result of getRoot().
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * Private, so that bind is the only way to build a binding. Arguments are positional and many
     * share a type, so reordering them here or in the call in bind would still compile while
     * silently swapping views between fields.
     */
    private ActivityAuctionAccidentSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView auctionHallAnnouncements,
            @NonNull BannerViewPager auctionHallBanner,
            @NonNull FigureIndicatorView auctionHallBannerIndicator,
            @NonNull AppCompatTextView auctionHallBidCount,
            @NonNull AppCompatTextView auctionHallBidCountLabel,
            @NonNull ConstraintLayout auctionHallBidEditLayout,
            @NonNull ConstraintLayout auctionHallBidInfoLayout,
            @NonNull ConstraintLayout auctionHallBidLayout,
            @NonNull AppCompatTextView auctionHallBidMarkUp,
            @NonNull AppCompatTextView auctionHallBidMinus,
            @NonNull AppCompatTextView auctionHallBidNotice,
            @NonNull AppCompatTextView auctionHallBidPlus,
            @NonNull AppCompatTextView auctionHallBidSubmit,
            @NonNull ShapeTextView auctionHallCarDetail, @NonNull AppCompatTextView auctionHallCarId,
            @NonNull ConstraintLayout auctionHallCarInfoLayout,
            @NonNull AppCompatTextView auctionHallCarMarkUp,
            @NonNull AppCompatTextView auctionHallCarNum,
            @NonNull AppCompatTextView auctionHallCarPlace,
            @NonNull AppCompatTextView auctionHallCarStatus,
            @NonNull AppCompatTextView auctionHallCommission,
            @NonNull AppCompatTextView auctionHallCommissionLabel,
            @NonNull AuctionCountDownAnim auctionHallCountDownAnima,
            @NonNull ConstraintLayout auctionHallCountDownAnimaLayout,
            @NonNull ConstraintLayout auctionHallCurrentPriceLayout,
            @NonNull AppCompatTextView auctionHallFirstDate,
            @NonNull AppCompatImageView auctionHallIsEntrust,
            @NonNull AppCompatTextView auctionHallLabel,
            @NonNull ShapeTextView auctionHallMaintenance,
            @NonNull AppCompatTextView auctionHallManagerMoney,
            @NonNull AppCompatTextView auctionHallManagerMoneyLabel,
            @NonNull AppCompatTextView auctionHallNotice,
            @NonNull AppCompatTextView auctionHallNumber,
            @NonNull AppCompatTextView auctionHallPreBidAuctionCar,
            @NonNull AppCompatTextView auctionHallPreBidCheck,
            @NonNull ConstraintLayout auctionHallPreBidCheckWithAuctionCar,
            @NonNull AppCompatEditText auctionHallPreBidEdit,
            @NonNull ConstraintLayout auctionHallPreBidLayout,
            @NonNull AppCompatTextView auctionHallPreBidSubmit,
            @NonNull AppCompatTextView auctionHallPrisonTakeAccount,
            @NonNull ShapeTextView auctionHallSecondPrice,
            @NonNull AppCompatTextView auctionHallServiceMoney,
            @NonNull AppCompatTextView auctionHallServiceMoneyLabel,
            @NonNull AppCompatImageView auctionHallShare,
            @NonNull AppCompatTextView auctionHallStartingPrice,
            @NonNull MultipleStatusView auctionHallStatusView,
            @NonNull AuctionToolBar auctionHallToolBar,
            @NonNull AppCompatTextView auctionHallTotalMoney,
            @NonNull AppCompatTextView auctionHallTotalMoneyLabel,
            @NonNull AppCompatTextView auctionNameNum,
            @NonNull ConstraintLayout parentLayout) {
        // The assignments only store references. No null or type checks happen here, because bind
        // has already rejected missing views and the casts have already run.
        this.rootView = rootView;
        this.auctionHallAnnouncements = auctionHallAnnouncements;
        this.auctionHallBanner = auctionHallBanner;
        this.auctionHallBannerIndicator = auctionHallBannerIndicator;
        this.auctionHallBidCount = auctionHallBidCount;
        this.auctionHallBidCountLabel = auctionHallBidCountLabel;
        this.auctionHallBidEditLayout = auctionHallBidEditLayout;
        this.auctionHallBidInfoLayout = auctionHallBidInfoLayout;
        this.auctionHallBidLayout = auctionHallBidLayout;
        this.auctionHallBidMarkUp = auctionHallBidMarkUp;
        this.auctionHallBidMinus = auctionHallBidMinus;
        this.auctionHallBidNotice = auctionHallBidNotice;
        this.auctionHallBidPlus = auctionHallBidPlus;
        this.auctionHallBidSubmit = auctionHallBidSubmit;
        this.auctionHallCarDetail = auctionHallCarDetail;
        this.auctionHallCarId = auctionHallCarId;
        this.auctionHallCarInfoLayout = auctionHallCarInfoLayout;
        this.auctionHallCarMarkUp = auctionHallCarMarkUp;
        this.auctionHallCarNum = auctionHallCarNum;
        this.auctionHallCarPlace = auctionHallCarPlace;
        this.auctionHallCarStatus = auctionHallCarStatus;
        this.auctionHallCommission = auctionHallCommission;
        this.auctionHallCommissionLabel = auctionHallCommissionLabel;
        this.auctionHallCountDownAnima = auctionHallCountDownAnima;
        this.auctionHallCountDownAnimaLayout = auctionHallCountDownAnimaLayout;
        this.auctionHallCurrentPriceLayout = auctionHallCurrentPriceLayout;
        this.auctionHallFirstDate = auctionHallFirstDate;
        this.auctionHallIsEntrust = auctionHallIsEntrust;
        this.auctionHallLabel = auctionHallLabel;
        this.auctionHallMaintenance = auctionHallMaintenance;
        this.auctionHallManagerMoney = auctionHallManagerMoney;
        this.auctionHallManagerMoneyLabel = auctionHallManagerMoneyLabel;
        this.auctionHallNotice = auctionHallNotice;
        this.auctionHallNumber = auctionHallNumber;
        this.auctionHallPreBidAuctionCar = auctionHallPreBidAuctionCar;
        this.auctionHallPreBidCheck = auctionHallPreBidCheck;
        this.auctionHallPreBidCheckWithAuctionCar = auctionHallPreBidCheckWithAuctionCar;
        this.auctionHallPreBidEdit = auctionHallPreBidEdit;
        this.auctionHallPreBidLayout = auctionHallPreBidLayout;
        this.auctionHallPreBidSubmit = auctionHallPreBidSubmit;
        this.auctionHallPrisonTakeAccount = auctionHallPrisonTakeAccount;
        this.auctionHallSecondPrice = auctionHallSecondPrice;
        this.auctionHallServiceMoney = auctionHallServiceMoney;
        this.auctionHallServiceMoneyLabel = auctionHallServiceMoneyLabel;
        this.auctionHallShare = auctionHallShare;
        this.auctionHallStartingPrice = auctionHallStartingPrice;
        this.auctionHallStatusView = auctionHallStatusView;
        this.auctionHallToolBar = auctionHallToolBar;
        this.auctionHallTotalMoney = auctionHallTotalMoney;
        this.auctionHallTotalMoneyLabel = auctionHallTotalMoneyLabel;
        this.auctionNameNum = auctionNameNum;
        this.parentLayout = parentLayout;
    }

    /**
     * Returns the view that bind received. In the attachToParent case this is the inflated child
     * that was added to the parent, not the parent itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes have no
     * parent to build LayoutParams from. The caller decides where getRoot() goes, for example
     * through setContentView.
     */
    @NonNull
    public static ActivityAuctionAccidentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView. When attachToParent is false, parent may be null and only informs how the inflater
     * reads the root's layout parameters.
     */
    @NonNull
    public static ActivityAuctionAccidentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the inflater returns the layout
        // root rather than the parent. bind needs that root to search for the children and to cast
        // it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_auction_accident_second, parent, false);
        if (attachToParent) {
            // Adding the view after inflation has the same effect as letting the inflater attach
            // it, while root keeps pointing at the inflated layout.
            parent.addView(root);
        }
        // bind may still throw if the layout lacks a required id. In that case, when
        // attachToParent was true, the root has already been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout with a descendant for each required id
     * below. Otherwise this method throws instead of returning a partly filled binding.
     */
    @NonNull
    public static ActivityAuctionAccidentSecondBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be turned into the error message.
        int id;
        // Every lookup sits in this labeled block. A null result breaks out of it and skips the
        // return, so control reaches the throw only when a view is missing.
        missingId: {
            // Lookups run in alphabetical order of the field names, and only the first missing id
            // is reported. For example, if auctionHallBanner were absent, id would stop at
            // R.id.auctionHallBanner, and none of the later ids would be checked.
            id = R.id.auctionHallAnnouncements;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when nothing matches. The result is cast to the declared type, so a view of another
            // class throws ClassCastException here rather than the missing-view error.
            ShapeTextView auctionHallAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallAnnouncements == null) {
                break missingId;
            }

            id = R.id.auctionHallBanner;
            BannerViewPager auctionHallBanner = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBanner == null) {
                break missingId;
            }

            id = R.id.auctionHallBannerIndicator;
            FigureIndicatorView auctionHallBannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBannerIndicator == null) {
                break missingId;
            }

            id = R.id.auctionHallBidCount;
            AppCompatTextView auctionHallBidCount = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidCount == null) {
                break missingId;
            }

            id = R.id.auctionHallBidCountLabel;
            AppCompatTextView auctionHallBidCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidCountLabel == null) {
                break missingId;
            }

            // Container lookups follow the same pattern as the leaf views. A container and the
            // views inside it are checked independently, so each needs its own id in the layout.
            id = R.id.auctionHallBidEditLayout;
            ConstraintLayout auctionHallBidEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidEditLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallBidInfoLayout;
            ConstraintLayout auctionHallBidInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidInfoLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallBidLayout;
            ConstraintLayout auctionHallBidLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallBidMarkUp;
            AppCompatTextView auctionHallBidMarkUp = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidMarkUp == null) {
                break missingId;
            }

            id = R.id.auctionHallBidMinus;
            AppCompatTextView auctionHallBidMinus = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidMinus == null) {
                break missingId;
            }

            id = R.id.auctionHallBidNotice;
            AppCompatTextView auctionHallBidNotice = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidNotice == null) {
                break missingId;
            }

            id = R.id.auctionHallBidPlus;
            AppCompatTextView auctionHallBidPlus = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidPlus == null) {
                break missingId;
            }

            id = R.id.auctionHallBidSubmit;
            AppCompatTextView auctionHallBidSubmit = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallBidSubmit == null) {
                break missingId;
            }

            id = R.id.auctionHallCarDetail;
            ShapeTextView auctionHallCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarDetail == null) {
                break missingId;
            }

            id = R.id.auctionHallCarId;
            AppCompatTextView auctionHallCarId = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarId == null) {
                break missingId;
            }

            id = R.id.auctionHallCarInfoLayout;
            ConstraintLayout auctionHallCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarInfoLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallCarMarkUp;
            AppCompatTextView auctionHallCarMarkUp = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarMarkUp == null) {
                break missingId;
            }

            id = R.id.auctionHallCarNum;
            AppCompatTextView auctionHallCarNum = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarNum == null) {
                break missingId;
            }

            id = R.id.auctionHallCarPlace;
            AppCompatTextView auctionHallCarPlace = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarPlace == null) {
                break missingId;
            }

            id = R.id.auctionHallCarStatus;
            AppCompatTextView auctionHallCarStatus = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarStatus == null) {
                break missingId;
            }

            id = R.id.auctionHallCommission;
            AppCompatTextView auctionHallCommission = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCommission == null) {
                break missingId;
            }

            id = R.id.auctionHallCommissionLabel;
            AppCompatTextView auctionHallCommissionLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCommissionLabel == null) {
                break missingId;
            }

            // The custom countdown widget is found the same way. The view must be an
            // AuctionCountDownAnim or a subclass for the cast to hold.
            id = R.id.auctionHallCountDownAnima;
            AuctionCountDownAnim auctionHallCountDownAnima = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCountDownAnima == null) {
                break missingId;
            }

            id = R.id.auctionHallCountDownAnimaLayout;
            ConstraintLayout auctionHallCountDownAnimaLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCountDownAnimaLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallCurrentPriceLayout;
            ConstraintLayout auctionHallCurrentPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCurrentPriceLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallFirstDate;
            AppCompatTextView auctionHallFirstDate = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallFirstDate == null) {
                break missingId;
            }

            id = R.id.auctionHallIsEntrust;
            AppCompatImageView auctionHallIsEntrust = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallIsEntrust == null) {
                break missingId;
            }

            id = R.id.auctionHallLabel;
            AppCompatTextView auctionHallLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallLabel == null) {
                break missingId;
            }

            id = R.id.auctionHallMaintenance;
            ShapeTextView auctionHallMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallMaintenance == null) {
                break missingId;
            }

            id = R.id.auctionHallManagerMoney;
            AppCompatTextView auctionHallManagerMoney = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallManagerMoney == null) {
                break missingId;
            }

            id = R.id.auctionHallManagerMoneyLabel;
            AppCompatTextView auctionHallManagerMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallManagerMoneyLabel == null) {
                break missingId;
            }

            id = R.id.auctionHallNotice;
            AppCompatTextView auctionHallNotice = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallNotice == null) {
                break missingId;
            }

            id = R.id.auctionHallNumber;
            AppCompatTextView auctionHallNumber = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallNumber == null) {
                break missingId;
            }

            id = R.id.auctionHallPreBidAuctionCar;
            AppCompatTextView auctionHallPreBidAuctionCar = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidAuctionCar == null) {
                break missingId;
            }

            id = R.id.auctionHallPreBidCheck;
            AppCompatTextView auctionHallPreBidCheck = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidCheck == null) {
                break missingId;
            }

            id = R.id.auctionHallPreBidCheckWithAuctionCar;
            ConstraintLayout auctionHallPreBidCheckWithAuctionCar = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidCheckWithAuctionCar == null) {
                break missingId;
            }

            // Returned as AppCompatEditText. A view of another class at this id fails the cast
            // before the null check is reached.
            id = R.id.auctionHallPreBidEdit;
            AppCompatEditText auctionHallPreBidEdit = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidEdit == null) {
                break missingId;
            }

            id = R.id.auctionHallPreBidLayout;
            ConstraintLayout auctionHallPreBidLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallPreBidSubmit;
            AppCompatTextView auctionHallPreBidSubmit = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPreBidSubmit == null) {
                break missingId;
            }

            id = R.id.auctionHallPrisonTakeAccount;
            AppCompatTextView auctionHallPrisonTakeAccount = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallPrisonTakeAccount == null) {
                break missingId;
            }

            id = R.id.auctionHallSecondPrice;
            ShapeTextView auctionHallSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallSecondPrice == null) {
                break missingId;
            }

            id = R.id.auctionHallServiceMoney;
            AppCompatTextView auctionHallServiceMoney = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallServiceMoney == null) {
                break missingId;
            }

            id = R.id.auctionHallServiceMoneyLabel;
            AppCompatTextView auctionHallServiceMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallServiceMoneyLabel == null) {
                break missingId;
            }

            id = R.id.auctionHallShare;
            AppCompatImageView auctionHallShare = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallShare == null) {
                break missingId;
            }

            id = R.id.auctionHallStartingPrice;
            AppCompatTextView auctionHallStartingPrice = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallStartingPrice == null) {
                break missingId;
            }

            // The status view is required too. A layout that omits it fails here even if every
            // earlier lookup succeeded.
            id = R.id.auctionHallStatusView;
            MultipleStatusView auctionHallStatusView = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallStatusView == null) {
                break missingId;
            }

            id = R.id.auctionHallToolBar;
            AuctionToolBar auctionHallToolBar = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallToolBar == null) {
                break missingId;
            }

            id = R.id.auctionHallTotalMoney;
            AppCompatTextView auctionHallTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallTotalMoney == null) {
                break missingId;
            }

            id = R.id.auctionHallTotalMoneyLabel;
            AppCompatTextView auctionHallTotalMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallTotalMoneyLabel == null) {
                break missingId;
            }

            // Last lookup by id. Once it passes, every required child has been found and the
            // method can no longer reach the throw.
            id = R.id.auctionNameNum;
            AppCompatTextView auctionNameNum = ViewBindings.findChildViewById(rootView, id);
            if (auctionNameNum == null) {
                break missingId;
            }

            // The root doubles as parentLayout. This cast throws ClassCastException when rootView
            // is not a ConstraintLayout, a failure separate from the missing-id path.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            // Arguments follow the constructor's parameter order exactly. rootView is cast again
            // here for the rootView field, giving the same object as parentLayout.
            return new ActivityAuctionAccidentSecondBinding((ConstraintLayout) rootView,
                    auctionHallAnnouncements, auctionHallBanner, auctionHallBannerIndicator,
                    auctionHallBidCount, auctionHallBidCountLabel, auctionHallBidEditLayout,
                    auctionHallBidInfoLayout, auctionHallBidLayout, auctionHallBidMarkUp,
                    auctionHallBidMinus, auctionHallBidNotice, auctionHallBidPlus,
                    auctionHallBidSubmit, auctionHallCarDetail, auctionHallCarId,
                    auctionHallCarInfoLayout, auctionHallCarMarkUp, auctionHallCarNum,
                    auctionHallCarPlace, auctionHallCarStatus, auctionHallCommission,
                    auctionHallCommissionLabel, auctionHallCountDownAnima,
                    auctionHallCountDownAnimaLayout, auctionHallCurrentPriceLayout,
                    auctionHallFirstDate, auctionHallIsEntrust, auctionHallLabel,
                    auctionHallMaintenance, auctionHallManagerMoney, auctionHallManagerMoneyLabel,
                    auctionHallNotice, auctionHallNumber, auctionHallPreBidAuctionCar,
                    auctionHallPreBidCheck, auctionHallPreBidCheckWithAuctionCar,
                    auctionHallPreBidEdit, auctionHallPreBidLayout, auctionHallPreBidSubmit,
                    auctionHallPrisonTakeAccount, auctionHallSecondPrice,
                    auctionHallServiceMoney, auctionHallServiceMoneyLabel, auctionHallShare,
                    auctionHallStartingPrice, auctionHallStatusView, auctionHallToolBar,
                    auctionHallTotalMoney, auctionHallTotalMoneyLabel, auctionNameNum,
                    parentLayout);
        }
        // Reached only through a break, so id is the first missing one. getResourceName returns
        // the name in package:type/entry form, for example one ending in id/auctionHallBanner.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception means callers never receive a binding with null fields and
        // need no null checks on them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
