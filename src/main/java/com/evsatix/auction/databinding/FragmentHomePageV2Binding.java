/*
 * Binds the home page fragment layout, a ConstraintLayout holding fifteen named views: two title
 * layouts (one with V3-named logo, message icon and subscript, one without), a swipe-refresh
 * container, a RecyclerView, a status view, a service icon, and a bottom login layout with an info
 * text and a button-named text view. Callers inflate the layout through either inflate overload or
 * bind an existing root. bind looks up all fifteen ids one after another and builds the binding
 * only when every view is present, so the layout must contain both title layouts. Any missing view
 * aborts binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;

public final class FragmentHomePageV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatTextView, so only the text view API is reachable through this field.
     */
    @NonNull
    public final AppCompatTextView homePageBottomInfoBtn;

    @NonNull
    public final AppCompatTextView homePageBottomInfoText;

    @NonNull
    public final ConstraintLayout homePageBottomLoginLayout;

    @NonNull
    public final AppCompatImageView homePageLogo;

    @NonNull
    public final AppCompatImageView homePageMsg;

    /**
     * Separate from homePageV3MsgSubscript; each title layout's subscript is a different view, and
     * setting one leaves the other unchanged.
     */
    @NonNull
    public final AppCompatTextView homePageMsgSubscript;

    @NonNull
    public final RecyclerView homePageRecycler;

    /**
     * The binding only holds this container. Listeners and refresh state are not set anywhere in
     * this class.
     */
    @NonNull
    public final SwipeRefreshLayout homePageRefresh;

    @NonNull
    public final AppCompatImageView homePageService;

    /**
     * The type comes from the com.classic.common library, and the layout must contain a view of
     * that class under this id or binding fails.
     */
    @NonNull
    public final MultipleStatusView homePageStatusView;

    @NonNull
    public final ConstraintLayout homePageTitleLayout;

    @NonNull
    public final ConstraintLayout homePageTitleV3Layout;

    @NonNull
    public final AppCompatImageView homePageV3Logo;

    @NonNull
    public final AppCompatImageView homePageV3Msg;

    @NonNull
    public final AppCompatTextView homePageV3MsgSubscript;

    /**
     * Sixteen positional parameters, the root plus fifteen views, with repeated types: five image
     * views, four text views and four ConstraintLayouts counting the root. Swapping two of the
     * same type still compiles but binds the wrong view, so this order must match the call in
     * bind.
     */
    private FragmentHomePageV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView homePageBottomInfoBtn,
            @NonNull AppCompatTextView homePageBottomInfoText,
            @NonNull ConstraintLayout homePageBottomLoginLayout,
            @NonNull AppCompatImageView homePageLogo, @NonNull AppCompatImageView homePageMsg,
            @NonNull AppCompatTextView homePageMsgSubscript, @NonNull RecyclerView homePageRecycler,
            @NonNull SwipeRefreshLayout homePageRefresh, @NonNull AppCompatImageView homePageService,
            @NonNull MultipleStatusView homePageStatusView,
            @NonNull ConstraintLayout homePageTitleLayout,
            @NonNull ConstraintLayout homePageTitleV3Layout,
            @NonNull AppCompatImageView homePageV3Logo, @NonNull AppCompatImageView homePageV3Msg,
            @NonNull AppCompatTextView homePageV3MsgSubscript) {
        this.rootView = rootView;
        this.homePageBottomInfoBtn = homePageBottomInfoBtn;
        this.homePageBottomInfoText = homePageBottomInfoText;
        this.homePageBottomLoginLayout = homePageBottomLoginLayout;
        this.homePageLogo = homePageLogo;
        this.homePageMsg = homePageMsg;
        this.homePageMsgSubscript = homePageMsgSubscript;
        this.homePageRecycler = homePageRecycler;
        this.homePageRefresh = homePageRefresh;
        this.homePageService = homePageService;
        this.homePageStatusView = homePageStatusView;
        this.homePageTitleLayout = homePageTitleLayout;
        this.homePageTitleV3Layout = homePageTitleV3Layout;
        this.homePageV3Logo = homePageV3Logo;
        this.homePageV3Msg = homePageV3Msg;
        this.homePageV3MsgSubscript = homePageV3MsgSubscript;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater returns the parent, while bind
        // needs the inflated root. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_page_v2, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The fifteen lookups run in constructor order, and a break jumps past the return with id
        // holding the first missing id. For example, if homePageRefresh is absent, the seven
        // lookups before it have succeeded, the seven after it are skipped, and its id is
        // reported.
        missingId: {
            // Lookups search the root's children, so if rootView is not a ViewGroup this first
            // lookup already returns null and the error names homePageBottomInfoBtn.
            id = R.id.homePageBottomInfoBtn;
            AppCompatTextView homePageBottomInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (homePageBottomInfoBtn == null) {
                break missingId;
            }

            id = R.id.homePageBottomInfoText;
            AppCompatTextView homePageBottomInfoText = ViewBindings.findChildViewById(rootView, id);
            if (homePageBottomInfoText == null) {
                break missingId;
            }

            id = R.id.homePageBottomLoginLayout;
            // Nested ConstraintLayouts are found among the root's children, so none of them can be
            // the root itself.
            ConstraintLayout homePageBottomLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePageBottomLoginLayout == null) {
                break missingId;
            }

            id = R.id.homePageLogo;
            AppCompatImageView homePageLogo = ViewBindings.findChildViewById(rootView, id);
            if (homePageLogo == null) {
                break missingId;
            }

            id = R.id.homePageMsg;
            AppCompatImageView homePageMsg = ViewBindings.findChildViewById(rootView, id);
            if (homePageMsg == null) {
                break missingId;
            }

            id = R.id.homePageMsgSubscript;
            AppCompatTextView homePageMsgSubscript = ViewBindings.findChildViewById(rootView, id);
            if (homePageMsgSubscript == null) {
                break missingId;
            }

            id = R.id.homePageRecycler;
            RecyclerView homePageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homePageRecycler == null) {
                break missingId;
            }

            id = R.id.homePageRefresh;
            SwipeRefreshLayout homePageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (homePageRefresh == null) {
                break missingId;
            }

            id = R.id.homePageService;
            AppCompatImageView homePageService = ViewBindings.findChildViewById(rootView, id);
            if (homePageService == null) {
                break missingId;
            }

            id = R.id.homePageStatusView;
            // The found view is cast to MultipleStatusView on assignment; a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            MultipleStatusView homePageStatusView = ViewBindings.findChildViewById(rootView, id);
            if (homePageStatusView == null) {
                break missingId;
            }

            id = R.id.homePageTitleLayout;
            ConstraintLayout homePageTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePageTitleLayout == null) {
                break missingId;
            }

            id = R.id.homePageTitleV3Layout;
            ConstraintLayout homePageTitleV3Layout = ViewBindings.findChildViewById(rootView, id);
            if (homePageTitleV3Layout == null) {
                break missingId;
            }

            id = R.id.homePageV3Logo;
            AppCompatImageView homePageV3Logo = ViewBindings.findChildViewById(rootView, id);
            if (homePageV3Logo == null) {
                break missingId;
            }

            id = R.id.homePageV3Msg;
            AppCompatImageView homePageV3Msg = ViewBindings.findChildViewById(rootView, id);
            if (homePageV3Msg == null) {
                break missingId;
            }

            id = R.id.homePageV3MsgSubscript;
            AppCompatTextView homePageV3MsgSubscript = ViewBindings.findChildViewById(rootView, id);
            if (homePageV3MsgSubscript == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentHomePageV2Binding((ConstraintLayout) rootView, homePageBottomInfoBtn,
                    homePageBottomInfoText, homePageBottomLoginLayout, homePageLogo, homePageMsg,
                    homePageMsgSubscript, homePageRecycler, homePageRefresh, homePageService,
                    homePageStatusView, homePageTitleLayout, homePageTitleV3Layout, homePageV3Logo,
                    homePageV3Msg, homePageV3MsgSubscript);
        }
        // getResourceName gives the package:type/entry form of the id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
