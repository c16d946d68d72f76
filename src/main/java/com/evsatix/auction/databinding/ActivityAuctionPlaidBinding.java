/*
 * Binds the views of the activity_auction_plaid layout to typed fields, so a screen can use them
 * without its own findViewById calls. Either inflate overload inflates that layout and hands the
 * root to bind. bind looks up each required child by its R.id, stops at the first one it cannot
 * find and throws, and otherwise passes every view to the private constructor. The constructor
 * only stores them, so an instance exists only when every required view was found. The root is
 * kept privately, returned by getRoot, and also exposed as parentLayout.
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
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionCountDownAnim;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 拍卖界面
 */
public final class ActivityAuctionPlaidBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it was given to ConstraintLayout and passes
     * it here, so this holds the same object as parentLayout and is reached from outside only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and is set once in the constructor to a view that bind found
     * under the root. It therefore keeps pointing at that view for the life of the binding, and
     * its type is the type bind assigned the lookup result to.
     */
    @NonNull
    public final AppCompatTextView auctionHallAnnouncements;

    @NonNull
    public final BannerViewPager auctionHallBanner;

    @NonNull
    public final FigureIndicatorView auctionHallBannerIndicator;

    @NonNull
    public final AppCompatTextView auctionHallBidCount;

    @NonNull
    public final AppCompatTextView auctionHallBidCountLabel;

    /**
     * Held as a ConstraintLayout that bind found by id among the root's descendants, so it is a
     * container nested inside the root rather than the root itself.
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
    public final AppCompatTextView auctionHallCarDetail;

    @NonNull
    public final ConstraintLayout auctionHallCarInfoLayout;

    @NonNull
    public final AppCompatTextView auctionHallCarNumAndFirstDate;

    @NonNull
    public final AppCompatTextView auctionHallCarStatusAndPlace;

    @NonNull
    public final AppCompatTextView auctionHallCommission;

    @NonNull
    public final AppCompatTextView auctionHallCommissionLabel;

    /**
     * Custom widget type. bind assigns the lookup result straight to this type, so if the layout
     * declares an unrelated view class under this id, bind fails with ClassCastException rather
     * than the missing-view NullPointerException.
     */
    @NonNull
    public final AuctionCountDownAnim auctionHallCountDownAnima;

    @NonNull
    public final ConstraintLayout auctionHallCountDownAnimaLayout;

    @NonNull
    public final ConstraintLayout auctionHallCurrentPriceLayout;

    @NonNull
    public final AppCompatImageView auctionHallIsEntrust;

    @NonNull
    public final AppCompatTextView auctionHallLabel;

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

    /**
     * The only field typed as an editable text view, which lets callers read or change the entered
     * text through the binding without a cast.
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
    public final AppCompatTextView auctionHallServiceMoney;

    @NonNull
    public final AppCompatTextView auctionHallServiceMoneyLabel;

    @NonNull
    public final AppCompatImageView auctionHallShare;

    @NonNull
    public final AppCompatTextView auctionHallStartingPrice;

    /**
     * Typed with a class from an external library. The layout must inflate that class, or one
     * extending it, under this id for bind's assignment to succeed.
     */
    @NonNull
    public final MultipleStatusView auctionHallStatusView;

    @NonNull
    public final AuctionToolBar auctionHallToolBar;

    @NonNull
    public final AppCompatTextView auctionHallTotalMoney;

    @NonNull
    public final AppCompatTextView auctionHallTotalMoneyLabel;

    @NonNull
    public final AppCompatTextView auctionNameNum;

    /**
     * Not looked up by id. bind sets it by casting the root view, so it is the very object getRoot
     * returns, and changes made through either reference affect the same view.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * Private, so bind is the only way to create an instance. The parameters take rootView first
     * and then follow the field order.
     */
    private ActivityAuctionPlaidBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView auctionHallAnnouncements,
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
            @NonNull AppCompatTextView auctionHallCarDetail,
            @NonNull ConstraintLayout auctionHallCarInfoLayout,
            @NonNull AppCompatTextView auctionHallCarNumAndFirstDate,
            @NonNull AppCompatTextView auctionHallCarStatusAndPlace,
            @NonNull AppCompatTextView auctionHallCommission,
            @NonNull AppCompatTextView auctionHallCommissionLabel,
            @NonNull AuctionCountDownAnim auctionHallCountDownAnima,
            @NonNull ConstraintLayout auctionHallCountDownAnimaLayout,
            @NonNull ConstraintLayout auctionHallCurrentPriceLayout,
            @NonNull AppCompatImageView auctionHallIsEntrust,
            @NonNull AppCompatTextView auctionHallLabel,
            @NonNull AppCompatTextView auctionHallManagerMoney,
            @NonNull AppCompatTextView auctionHallManagerMoneyLabel,
            @NonNull AppCompatTextView auctionHallNotice,
            @NonNull AppCompatTextView auctionHallNumber,
            @NonNull AppCompatTextView auctionHallPreBidAuctionCar,
            @NonNull AppCompatEditText auctionHallPreBidEdit,
            @NonNull ConstraintLayout auctionHallPreBidLayout,
            @NonNull AppCompatTextView auctionHallPreBidSubmit,
            @NonNull AppCompatTextView auctionHallPrisonTakeAccount,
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
        // Values are stored without checks, because bind reaches this constructor only after every
        // lookup has returned a view.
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
        this.auctionHallCarInfoLayout = auctionHallCarInfoLayout;
        this.auctionHallCarNumAndFirstDate = auctionHallCarNumAndFirstDate;
        this.auctionHallCarStatusAndPlace = auctionHallCarStatusAndPlace;
        this.auctionHallCommission = auctionHallCommission;
        this.auctionHallCommissionLabel = auctionHallCommissionLabel;
        this.auctionHallCountDownAnima = auctionHallCountDownAnima;
        this.auctionHallCountDownAnimaLayout = auctionHallCountDownAnimaLayout;
        this.auctionHallCurrentPriceLayout = auctionHallCurrentPriceLayout;
        this.auctionHallIsEntrust = auctionHallIsEntrust;
        this.auctionHallLabel = auctionHallLabel;
        this.auctionHallManagerMoney = auctionHallManagerMoney;
        this.auctionHallManagerMoneyLabel = auctionHallManagerMoneyLabel;
        this.auctionHallNotice = auctionHallNotice;
        this.auctionHallNumber = auctionHallNumber;
        this.auctionHallPreBidAuctionCar = auctionHallPreBidAuctionCar;
        this.auctionHallPreBidEdit = auctionHallPreBidEdit;
        this.auctionHallPreBidLayout = auctionHallPreBidLayout;
        this.auctionHallPreBidSubmit = auctionHallPreBidSubmit;
        this.auctionHallPrisonTakeAccount = auctionHallPrisonTakeAccount;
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
     * Returns the ConstraintLayout that bind was given, which is the top of the whole bound tree;
     * an activity can pass it to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for callers that place the root themselves.
     */
    @NonNull
    public static ActivityAuctionPlaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent here is null, the flag passed must stay false; the three-argument
        // form touches parent only when that flag is true.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds its root to parent, then binds it. If a required view
     * is missing, bind throws after the root may already have been added to parent.
     */
    @NonNull
    public static ActivityAuctionPlaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params for the root from the parent's
        // type, while the false flag keeps the root detached so the attachment is decided below.
        View root = inflater.inflate(R.layout.activity_auction_plaid, parent, false);
        // Attachment is done with addView after inflation, so the root enters parent carrying the
        // params set during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child of rootView by its R.id, in field order, and builds the binding
     * from them. It works on any view whose tree holds those ids, not only on one made by inflate.
     * The first lookup that returns null ends the search: later ids are not looked up, and a
     * NullPointerException names the missing one. rootView itself must be a ConstraintLayout, or
     * the cast before the constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityAuctionPlaidBinding bind(@NonNull View rootView) {
        // On a missing child view, id still holds the id to report.
        int id;
        // Labeled block used as an early exit. Each failed lookup breaks out of it and skips the
        // return, so control reaches the code after the block only when a view is missing.
        missingId: {
            // Example: the tree has auctionHallAnnouncements but no auctionHallBanner. This lookup
            // succeeds, the next one sets id to R.id.auctionHallBanner, gets null and breaks, and
            // the exception message names auctionHallBanner.
            id = R.id.auctionHallAnnouncements;
            AppCompatTextView auctionHallAnnouncements = ViewBindings.findChildViewById(rootView, id);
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

            // Nested layouts are checked like any other view, so a container missing from the
            // layout fails bind even when the views it would hold are present elsewhere in the
            // tree.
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
            AppCompatTextView auctionHallCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarDetail == null) {
                break missingId;
            }

            id = R.id.auctionHallCarInfoLayout;
            ConstraintLayout auctionHallCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarInfoLayout == null) {
                break missingId;
            }

            id = R.id.auctionHallCarNumAndFirstDate;
            AppCompatTextView auctionHallCarNumAndFirstDate = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarNumAndFirstDate == null) {
                break missingId;
            }

            id = R.id.auctionHallCarStatusAndPlace;
            AppCompatTextView auctionHallCarStatusAndPlace = ViewBindings.findChildViewById(rootView, id);
            if (auctionHallCarStatusAndPlace == null) {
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

            // Each id is assigned before its lookup because the error path reads id. A lookup
            // passed a literal instead would let a missing view be reported under the previous id.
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

            // Last lookup by id; reaching the next line means every required id was found.
            id = R.id.auctionNameNum;
            AppCompatTextView auctionNameNum = ViewBindings.findChildViewById(rootView, id);
            if (auctionNameNum == null) {
                break missingId;
            }

            // The root is not searched for by id. It is cast directly, which throws
            // ClassCastException if the bound view is not a ConstraintLayout.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            // Arguments must stay in the constructor's parameter order. Most of them are
            // AppCompatTextView, so swapping two still compiles and silently wires a field to the
            // wrong view.
            return new ActivityAuctionPlaidBinding((ConstraintLayout) rootView,
                    auctionHallAnnouncements, auctionHallBanner, auctionHallBannerIndicator,
                    auctionHallBidCount, auctionHallBidCountLabel, auctionHallBidEditLayout,
                    auctionHallBidInfoLayout, auctionHallBidLayout, auctionHallBidMarkUp,
                    auctionHallBidMinus, auctionHallBidNotice, auctionHallBidPlus,
                    auctionHallBidSubmit, auctionHallCarDetail, auctionHallCarInfoLayout,
                    auctionHallCarNumAndFirstDate, auctionHallCarStatusAndPlace,
                    auctionHallCommission, auctionHallCommissionLabel, auctionHallCountDownAnima,
                    auctionHallCountDownAnimaLayout, auctionHallCurrentPriceLayout,
                    auctionHallIsEntrust, auctionHallLabel, auctionHallManagerMoney,
                    auctionHallManagerMoneyLabel, auctionHallNotice, auctionHallNumber,
                    auctionHallPreBidAuctionCar, auctionHallPreBidEdit, auctionHallPreBidLayout,
                    auctionHallPreBidSubmit, auctionHallPrisonTakeAccount, auctionHallServiceMoney,
                    auctionHallServiceMoneyLabel, auctionHallShare, auctionHallStartingPrice,
                    auctionHallStatusView, auctionHallToolBar, auctionHallTotalMoney,
                    auctionHallTotalMoneyLabel, auctionNameNum, parentLayout);
        }
        // Reached only through a break, with id holding the id of the failed lookup;
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, so a layout
        // change that drops or renames a required id shows up when bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
