/*
 * Inflates the activity_quotation_calculator layout and resolves each of its id-tagged views into
 * a typed, non-null field, so callers reach them without their own findViewById calls. The path
 * always runs through bind: both inflate overloads create the view tree and hand its root to bind.
 * bind looks up every view in a fixed order and builds the object through the private constructor
 * only when all of them are found. If one is absent, it throws a NullPointerException naming that
 * view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Instances come only from bind, because the constructor is private, so every field has been
 * checked before any caller can see the object.
 */
public final class ActivityQuotationCalculatorBinding implements ViewBinding {
    /**
     * The view that was passed to bind, stored as a ConstraintLayout and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view fields are public and final so callers read them directly; each one matches the
     * R.id of the same name, and bind has already confirmed it is present and of this type.
     */
    @NonNull
    public final AppCompatTextView calculatorActualProfit;

    @NonNull
    public final ConstraintLayout calculatorActualProfitLayout;

    @NonNull
    public final AppCompatTextView calculatorActualProfitNote;

    @NonNull
    public final AppCompatTextView calculatorBid;

    @NonNull
    public final ConstraintLayout calculatorBottomLayout;

    @NonNull
    public final AppCompatTextView calculatorCombinedPrice;

    @NonNull
    public final ConstraintLayout calculatorCombinedPriceLayout;

    @NonNull
    public final AppCompatTextView calculatorCombinedPriceNote;

    @NonNull
    public final AppCompatTextView calculatorCommission;

    @NonNull
    public final ConstraintLayout calculatorCommissionLayout;

    @NonNull
    public final AppCompatTextView calculatorCommissionNote;

    /**
     * calculatorExpectedProfit is an AppCompatEditText, as are calculatorMaintenanceCosts,
     * calculatorSecondPrice and calculatorSuggestedBid; the remaining text fields are
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText calculatorExpectedProfit;

    @NonNull
    public final ConstraintLayout calculatorExpectedProfitLayout;

    @NonNull
    public final AppCompatTextView calculatorExpectedProfitNote;

    @NonNull
    public final AppCompatTextView calculatorExplainContent;

    @NonNull
    public final ConstraintLayout calculatorExplainLayout;

    @NonNull
    public final AppCompatTextView calculatorExplainTitle;

    @NonNull
    public final AppCompatEditText calculatorMaintenanceCosts;

    @NonNull
    public final ConstraintLayout calculatorMaintenanceCostsLayout;

    @NonNull
    public final AppCompatTextView calculatorMaintenanceCostsNote;

    @NonNull
    public final AppCompatTextView calculatorOtherExpenses;

    @NonNull
    public final ConstraintLayout calculatorOtherExpensesLayout;

    @NonNull
    public final AppCompatTextView calculatorOtherExpensesNote;

    @NonNull
    public final NestedScrollView calculatorScroll;

    @NonNull
    public final AppCompatEditText calculatorSecondPrice;

    @NonNull
    public final ConstraintLayout calculatorSecondPriceLayout;

    @NonNull
    public final AppCompatTextView calculatorSecondPriceNote;

    @NonNull
    public final AppCompatTextView calculatorServiceCharge;

    @NonNull
    public final ConstraintLayout calculatorServiceChargeLayout;

    @NonNull
    public final AppCompatTextView calculatorServiceChargeNote;

    @NonNull
    public final AppCompatEditText calculatorSuggestedBid;

    @NonNull
    public final ConstraintLayout calculatorSuggestedBidLayout;

    @NonNull
    public final AppCompatTextView calculatorSuggestedBidNote;

    /**
     * AuctionToolBar is a project widget, so the view with this id must be an AuctionToolBar or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final AuctionToolBar calculatorToolBar;

    /**
     * Stores the references without checking them, since bind has already rejected any absent
     * view. The parameter order must match the argument list in bind's return: many parameters
     * share a type, so swapping two ConstraintLayout or AppCompatTextView arguments would still
     * build and would silently bind the wrong views.
     */
    private ActivityQuotationCalculatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView calculatorActualProfit,
            @NonNull ConstraintLayout calculatorActualProfitLayout,
            @NonNull AppCompatTextView calculatorActualProfitNote,
            @NonNull AppCompatTextView calculatorBid,
            @NonNull ConstraintLayout calculatorBottomLayout,
            @NonNull AppCompatTextView calculatorCombinedPrice,
            @NonNull ConstraintLayout calculatorCombinedPriceLayout,
            @NonNull AppCompatTextView calculatorCombinedPriceNote,
            @NonNull AppCompatTextView calculatorCommission,
            @NonNull ConstraintLayout calculatorCommissionLayout,
            @NonNull AppCompatTextView calculatorCommissionNote,
            @NonNull AppCompatEditText calculatorExpectedProfit,
            @NonNull ConstraintLayout calculatorExpectedProfitLayout,
            @NonNull AppCompatTextView calculatorExpectedProfitNote,
            @NonNull AppCompatTextView calculatorExplainContent,
            @NonNull ConstraintLayout calculatorExplainLayout,
            @NonNull AppCompatTextView calculatorExplainTitle,
            @NonNull AppCompatEditText calculatorMaintenanceCosts,
            @NonNull ConstraintLayout calculatorMaintenanceCostsLayout,
            @NonNull AppCompatTextView calculatorMaintenanceCostsNote,
            @NonNull AppCompatTextView calculatorOtherExpenses,
            @NonNull ConstraintLayout calculatorOtherExpensesLayout,
            @NonNull AppCompatTextView calculatorOtherExpensesNote,
            @NonNull NestedScrollView calculatorScroll,
            @NonNull AppCompatEditText calculatorSecondPrice,
            @NonNull ConstraintLayout calculatorSecondPriceLayout,
            @NonNull AppCompatTextView calculatorSecondPriceNote,
            @NonNull AppCompatTextView calculatorServiceCharge,
            @NonNull ConstraintLayout calculatorServiceChargeLayout,
            @NonNull AppCompatTextView calculatorServiceChargeNote,
            @NonNull AppCompatEditText calculatorSuggestedBid,
            @NonNull ConstraintLayout calculatorSuggestedBidLayout,
            @NonNull AppCompatTextView calculatorSuggestedBidNote,
            @NonNull AuctionToolBar calculatorToolBar) {
        this.rootView = rootView;
        this.calculatorActualProfit = calculatorActualProfit;
        this.calculatorActualProfitLayout = calculatorActualProfitLayout;
        this.calculatorActualProfitNote = calculatorActualProfitNote;
        this.calculatorBid = calculatorBid;
        this.calculatorBottomLayout = calculatorBottomLayout;
        this.calculatorCombinedPrice = calculatorCombinedPrice;
        this.calculatorCombinedPriceLayout = calculatorCombinedPriceLayout;
        this.calculatorCombinedPriceNote = calculatorCombinedPriceNote;
        this.calculatorCommission = calculatorCommission;
        this.calculatorCommissionLayout = calculatorCommissionLayout;
        this.calculatorCommissionNote = calculatorCommissionNote;
        this.calculatorExpectedProfit = calculatorExpectedProfit;
        this.calculatorExpectedProfitLayout = calculatorExpectedProfitLayout;
        this.calculatorExpectedProfitNote = calculatorExpectedProfitNote;
        this.calculatorExplainContent = calculatorExplainContent;
        this.calculatorExplainLayout = calculatorExplainLayout;
        this.calculatorExplainTitle = calculatorExplainTitle;
        this.calculatorMaintenanceCosts = calculatorMaintenanceCosts;
        this.calculatorMaintenanceCostsLayout = calculatorMaintenanceCostsLayout;
        this.calculatorMaintenanceCostsNote = calculatorMaintenanceCostsNote;
        this.calculatorOtherExpenses = calculatorOtherExpenses;
        this.calculatorOtherExpensesLayout = calculatorOtherExpensesLayout;
        this.calculatorOtherExpensesNote = calculatorOtherExpensesNote;
        this.calculatorScroll = calculatorScroll;
        this.calculatorSecondPrice = calculatorSecondPrice;
        this.calculatorSecondPriceLayout = calculatorSecondPriceLayout;
        this.calculatorSecondPriceNote = calculatorSecondPriceNote;
        this.calculatorServiceCharge = calculatorServiceCharge;
        this.calculatorServiceChargeLayout = calculatorServiceChargeLayout;
        this.calculatorServiceChargeNote = calculatorServiceChargeNote;
        this.calculatorSuggestedBid = calculatorSuggestedBid;
        this.calculatorSuggestedBidLayout = calculatorSuggestedBidLayout;
        this.calculatorSuggestedBidNote = calculatorSuggestedBidNote;
        this.calculatorToolBar = calculatorToolBar;
    }

    /**
     * Returns the same root view that bind received, which for the inflate overloads is the top of
     * the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is neither attached nor given layout parameters from
     * a parent.
     */
    @NonNull
    public static ActivityQuotationCalculatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuotationCalculatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with false, even when attaching, because with true
        // LayoutInflater returns the parent instead of the layout's root, and bind needs the root.
        // The parent is still passed so the root's layout attributes are turned into layout
        // parameters that suit it.
        @NonNull View root = inflater.inflate(R.layout.activity_quotation_calculator, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if bind throws, the root has already been added to
        // the parent.
        return bind(root);
    }

    /**
     * Works on an already-inflated view tree, for example one from setContentView or a parent
     * layout. It throws a NullPointerException for the first absent view and a ClassCastException
     * if a view has the wrong class or the root is not a ConstraintLayout.
     */
    @NonNull
    public static ActivityQuotationCalculatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The return at the end of this block is its only normal exit. Any break skips past it to
        // the resource-name lookup and the throw below.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the view that
            // failed. If both calculatorActualProfit and calculatorBid are absent, id ends as
            // R.id.calculatorActualProfit, because the first break ends the scan.
            id = R.id.calculatorActualProfit;
            // findChildViewById returns null when no view with this id is found. Its generic
            // result is cast to the declared type on assignment, so a view of another class fails
            // here with a ClassCastException rather than a null result.
            AppCompatTextView calculatorActualProfit = ViewBindings.findChildViewById(rootView, id);
            if (calculatorActualProfit == null) {
                break missingId;
            }

            id = R.id.calculatorActualProfitLayout;
            ConstraintLayout calculatorActualProfitLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorActualProfitLayout == null) {
                break missingId;
            }

            id = R.id.calculatorActualProfitNote;
            AppCompatTextView calculatorActualProfitNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorActualProfitNote == null) {
                break missingId;
            }

            id = R.id.calculatorBid;
            AppCompatTextView calculatorBid = ViewBindings.findChildViewById(rootView, id);
            if (calculatorBid == null) {
                break missingId;
            }

            id = R.id.calculatorBottomLayout;
            ConstraintLayout calculatorBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorBottomLayout == null) {
                break missingId;
            }

            id = R.id.calculatorCombinedPrice;
            AppCompatTextView calculatorCombinedPrice = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCombinedPrice == null) {
                break missingId;
            }

            id = R.id.calculatorCombinedPriceLayout;
            ConstraintLayout calculatorCombinedPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCombinedPriceLayout == null) {
                break missingId;
            }

            id = R.id.calculatorCombinedPriceNote;
            AppCompatTextView calculatorCombinedPriceNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCombinedPriceNote == null) {
                break missingId;
            }

            id = R.id.calculatorCommission;
            AppCompatTextView calculatorCommission = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCommission == null) {
                break missingId;
            }

            id = R.id.calculatorCommissionLayout;
            ConstraintLayout calculatorCommissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCommissionLayout == null) {
                break missingId;
            }

            id = R.id.calculatorCommissionNote;
            AppCompatTextView calculatorCommissionNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorCommissionNote == null) {
                break missingId;
            }

            id = R.id.calculatorExpectedProfit;
            AppCompatEditText calculatorExpectedProfit = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExpectedProfit == null) {
                break missingId;
            }

            id = R.id.calculatorExpectedProfitLayout;
            ConstraintLayout calculatorExpectedProfitLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExpectedProfitLayout == null) {
                break missingId;
            }

            id = R.id.calculatorExpectedProfitNote;
            AppCompatTextView calculatorExpectedProfitNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExpectedProfitNote == null) {
                break missingId;
            }

            id = R.id.calculatorExplainContent;
            AppCompatTextView calculatorExplainContent = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExplainContent == null) {
                break missingId;
            }

            id = R.id.calculatorExplainLayout;
            ConstraintLayout calculatorExplainLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExplainLayout == null) {
                break missingId;
            }

            id = R.id.calculatorExplainTitle;
            AppCompatTextView calculatorExplainTitle = ViewBindings.findChildViewById(rootView, id);
            if (calculatorExplainTitle == null) {
                break missingId;
            }

            id = R.id.calculatorMaintenanceCosts;
            AppCompatEditText calculatorMaintenanceCosts = ViewBindings.findChildViewById(rootView, id);
            if (calculatorMaintenanceCosts == null) {
                break missingId;
            }

            id = R.id.calculatorMaintenanceCostsLayout;
            ConstraintLayout calculatorMaintenanceCostsLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorMaintenanceCostsLayout == null) {
                break missingId;
            }

            id = R.id.calculatorMaintenanceCostsNote;
            AppCompatTextView calculatorMaintenanceCostsNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorMaintenanceCostsNote == null) {
                break missingId;
            }

            id = R.id.calculatorOtherExpenses;
            AppCompatTextView calculatorOtherExpenses = ViewBindings.findChildViewById(rootView, id);
            if (calculatorOtherExpenses == null) {
                break missingId;
            }

            id = R.id.calculatorOtherExpensesLayout;
            ConstraintLayout calculatorOtherExpensesLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorOtherExpensesLayout == null) {
                break missingId;
            }

            id = R.id.calculatorOtherExpensesNote;
            AppCompatTextView calculatorOtherExpensesNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorOtherExpensesNote == null) {
                break missingId;
            }

            id = R.id.calculatorScroll;
            NestedScrollView calculatorScroll = ViewBindings.findChildViewById(rootView, id);
            if (calculatorScroll == null) {
                break missingId;
            }

            id = R.id.calculatorSecondPrice;
            AppCompatEditText calculatorSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSecondPrice == null) {
                break missingId;
            }

            id = R.id.calculatorSecondPriceLayout;
            ConstraintLayout calculatorSecondPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSecondPriceLayout == null) {
                break missingId;
            }

            id = R.id.calculatorSecondPriceNote;
            AppCompatTextView calculatorSecondPriceNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSecondPriceNote == null) {
                break missingId;
            }

            id = R.id.calculatorServiceCharge;
            AppCompatTextView calculatorServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (calculatorServiceCharge == null) {
                break missingId;
            }

            id = R.id.calculatorServiceChargeLayout;
            ConstraintLayout calculatorServiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorServiceChargeLayout == null) {
                break missingId;
            }

            id = R.id.calculatorServiceChargeNote;
            AppCompatTextView calculatorServiceChargeNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorServiceChargeNote == null) {
                break missingId;
            }

            id = R.id.calculatorSuggestedBid;
            AppCompatEditText calculatorSuggestedBid = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSuggestedBid == null) {
                break missingId;
            }

            id = R.id.calculatorSuggestedBidLayout;
            ConstraintLayout calculatorSuggestedBidLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSuggestedBidLayout == null) {
                break missingId;
            }

            id = R.id.calculatorSuggestedBidNote;
            AppCompatTextView calculatorSuggestedBidNote = ViewBindings.findChildViewById(rootView, id);
            if (calculatorSuggestedBidNote == null) {
                break missingId;
            }

            // This is the last lookup, so an absent toolbar is reported only after all 33 earlier
            // views have been found.
            id = R.id.calculatorToolBar;
            AuctionToolBar calculatorToolBar = ViewBindings.findChildViewById(rootView, id);
            if (calculatorToolBar == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed, so a root that is not a
            // ConstraintLayout is reported by a ClassCastException here and not by the
            // missing-view message.
            return new ActivityQuotationCalculatorBinding((ConstraintLayout) rootView,
                    calculatorActualProfit, calculatorActualProfitLayout,
                    calculatorActualProfitNote, calculatorBid, calculatorBottomLayout,
                    calculatorCombinedPrice, calculatorCombinedPriceLayout,
                    calculatorCombinedPriceNote, calculatorCommission, calculatorCommissionLayout,
                    calculatorCommissionNote, calculatorExpectedProfit,
                    calculatorExpectedProfitLayout, calculatorExpectedProfitNote,
                    calculatorExplainContent, calculatorExplainLayout, calculatorExplainTitle,
                    calculatorMaintenanceCosts, calculatorMaintenanceCostsLayout,
                    calculatorMaintenanceCostsNote, calculatorOtherExpenses,
                    calculatorOtherExpensesLayout, calculatorOtherExpensesNote, calculatorScroll,
                    calculatorSecondPrice, calculatorSecondPriceLayout, calculatorSecondPriceNote,
                    calculatorServiceCharge, calculatorServiceChargeLayout,
                    calculatorServiceChargeNote, calculatorSuggestedBid,
                    calculatorSuggestedBidLayout, calculatorSuggestedBidNote, calculatorToolBar);
        }
        // getResourceName gives the full "package:type/entry" name rather than the number, so the
        // message names the view, for example the entry calculatorBid when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so a caller that catches this exception has no
        // partially bound object to use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
