/*
 * Builds the home screen of an auction app: a banner carousel, a header with shortcut buttons,
 * summary cards for labelled sessions, two upcoming auctions, fixed-price and time-limited
 * sessions, and a two-column vehicle grid under four tabs. initData wires every view and then
 * starts two loads: auctionRefresh requests the combined index data, and refreshCarList requests
 * page 1 of the selected tab. addSubscriptions routes each response back. The index result fans
 * out to the show* binders, which also cache the beans that the tap handlers read later. List
 * results reach handleCarListSuccess or handleCarListError only while their tab is still selected.
 * mCarListSwitch and mCarListPage are the state shared by every list request, tab handler and
 * result handler, so a tab change must set the switch and reset the page before it requests data.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.util.SpUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mvvm.home.activity.SearchCarListActivity
import com.evsatix.auction.mvvm.home.adapter.HomeBannerV4Adapter
import com.evsatix.auction.mvvm.home.adapter.HomePageV4Adapter
import com.evsatix.auction.mvvm.home.mode.HomePageV4DarkLabelBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4FixedPriceBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4MingBiaoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4TimeLimitedBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import android.view.View
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.evsatix.auction.compose.ui.saleCar.ReleaseVehicleActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferListActivity
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusLoadingBean
import com.evsatix.auction.mvvm.home.activity.AuctionListActivity
import com.evsatix.auction.mvvm.home.activity.SuggestCarListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MessageListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineAttentionActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.renmetor.base.extend.visible
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleCarListV3Activity
import com.evsatix.auction.compose.ui.auction.scrap.ScrapCarListV2Activity
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.mode.recycle.MineHistoryListBean
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.mode.HomePageIndexV4Zip
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXImageLoaderUtil
import android.view.ViewTreeObserver
import com.zx.zxutils.util.GlideUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import com.renmetor.base.extend.setVisible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.itxca.spannablex.spannable
import com.renmetor.base.extend.invisible
import com.renmetor.base.extend.setTextOrGone
import com.itxca.spannablex.SpanDsl
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusEmptyBean
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusErrorBean
import com.evsatix.auction.extend.settingTextColor
import androidx.collection.ArrayMap
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The base class supplies the members used throughout without being defined here: binding, vm,
 * launchActivity, observe, observeList, toLoginActivity, loginSuccess and loginExit. initData and
 * addSubscriptions are the two entry points that set everything up.
 */
class HomePageV4Fragment :
    BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    /**
     * 是否显示喜欢（本地存储 homeLike）
     */
    private var isShowLike = false

    /**
     * Inflates with attachToParent set to false, so the fragment machinery attaches the returned
     * root rather than the inflater.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentHomePageV4Binding
            = FragmentHomePageV4Binding.inflate(layoutInflater,container,false)

    override fun getViewModel(): HomePageV4ViewModel = HomePageV4ViewModel()
    // region ---- 顶部Banner ----
    private val mBannerList: ArrayList<HomeBannerBean> = arrayListOf()
    /**
     * The click listener below reads mBannerList by the page position the carousel reports. For
     * that to work, the list must be refilled and then handed to refreshData as a pair, as
     * handleIndexData does, so that positions and pages stay in step.
     */
    private lateinit var mBannerAdapter: HomeBannerV4Adapter
    // endregion ---- 顶部Banner ----

    private var mDarkLabelOneBean: HomePageV4DarkLabelBean? = null
    /**
     * Together with mDarkLabelOneBean above, these fields hold the latest beans bound by
     * showDarkLabel, showMingBiao, showFixedPrice and showTimeLimited. The open* tap handlers read
     * them at tap time. A tap before the first index load therefore sees null and takes the
     * empty-code path or shows a notice.
     */
    private var mDarkLabelTwoBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelThreeBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelFourBean: HomePageV4DarkLabelBean? = null
    private var mMingBiaoOneBean: HomePageV4MingBiaoBean? = null
    private var mMingBiaoTwoBean: HomePageV4MingBiaoBean? = null
    private var mFixedPriceBean: HomePageV4FixedPriceBean? = null
    private var mTimeLimitedBean: HomePageV4TimeLimitedBean? = null

    /**
     * Created in initData before any list request is sent, because every list handler below calls
     * notifyDataSetChanged on it.
     */
    private lateinit var mVehicleAdapter: HomePageV4Adapter
    /**
     * Rows of the vehicle grid. The handlers below fill it either with data beans of the selected
     * tab's type or with a single loading, empty or error row. onVehicleClick reads it by adapter
     * position.
     */
    private val mVehicleItems: ArrayList<DisplayableItem> = arrayListOf()
    /**
     * Holds one of the SWITCH_* ids. getCarListData picks its request from this value, and the
     * observers compare against it to drop results meant for another tab.
     */
    private var mCarListSwitch = SWITCH_HOT
    /**
     * The next page to request. It is 1 for a fresh list and advances only after a full page
     * arrives: 20 items on page 1 move it to 2, and 20 more on page 2 move it to 3.
     */
    private var mCarListPage = 1
    /**
     * A response with fewer items than this is treated as the last page of the current tab.
     */
    private var mCarListPageSize = 20
    private var hotVehiclePage = 2

    /**
     * Builds the screen in this order: banner, header shortcuts, card taps, refresh layout,
     * vehicle grid, bottom login bar, and only then the first loads. The loads come last because
     * refreshCarList touches mVehicleAdapter and the results touch the refresh layout, so both
     * must exist first. The results arrive later through the callbacks registered in
     * addSubscriptions.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Read once here. Every index request passes it to getIndexInfo, and it is true when
        // nothing is stored under homeLike.
        isShowLike = SpUtils.getBoolean("homeLike",true)
        // -----------------------------
        // 顶部Banner
        // -----------------------------
        mBannerAdapter = HomeBannerV4Adapter()
        // Sets up the carousel: auto play every 5000 ms with looping, 10dp rounded corners, a 4dp
        // slider gap and height, slider widths of 4dp and 10dp, and a 10dp bottom margin. The two
        // slider colours come from the colour resources.
        binding?.homePageBanner?.setAutoPlay(true)
            ?.setCanLoop(true)
            ?.setInterval(5000)
            ?.setRoundCorner(ZXSystemUtil.dp2px(10f))
            ?.setOrientation(RecyclerView.HORIZONTAL)
            ?.setIndicatorStyle(4)
            ?.setIndicatorSlideMode(2)
            ?.setIndicatorSliderGap(ZXSystemUtil.dp2px(4f))
            ?.setIndicatorHeight(ZXSystemUtil.dp2px(4f))
            ?.setIndicatorSliderColor(
                ContextCompat.getColor(requireActivity(), R.color.color_70FFFFFF),
                ContextCompat.getColor(requireActivity(), R.color.color_FFFFFF)
            )
            ?.setIndicatorSliderWidth(ZXSystemUtil.dp2px(4f), ZXSystemUtil.dp2px(10f))
            ?.setIndicatorMargin(0, 0, 0, ZXSystemUtil.dp2px(10f))
            ?.setAdapter(mBannerAdapter)
            ?.setOnPageClickListener { _, position ->
                val bean = mBannerList[position]
                // An href that is null, empty or at most 8 characters long makes the tap do
                // nothing. A 9-character or longer href opens WebViewActivity with the title 详情.
                if (bean.href.isNullOrEmpty() || bean.href.length <= 8) { return@setOnPageClickListener }
                launchActivity(WebViewActivity.newInstance(this .requireActivity(), bean.href, false, "详情"))
            }
            ?.create()
        // The carousel starts from the still-empty list; handleIndexData fills it and calls
        // refreshData again.
        binding?.homePageBanner?.refreshData(mBannerList)
        // Pushes the title bar content down by the status bar height so it is not drawn under the
        // status bar.
        binding?.homePageTitleLayout?.setPadding(0,ZXStatusBarCompat.getStatusbarHeight(),0,0)
        binding?.homePageSearchLayout?.clickDelay {
            launchActivity(SearchCarListActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // -----------------------------
        // 顶部头部bar
        // -----------------------------
        binding?.homePageTitleMsgSubscript?.background = HomePageDrawable.msgSubscriptBg()
        // Opening messages hides the unread badge straight away. showMsgCount shows it again on
        // the next index load if the count is still above zero. Attention, service and
        // auction-success go through launchByLogin; messages, special offers, recommendations, the
        // guide and selling open for anyone.
        binding?.homePageTitleMsg?.clickDelay { openMessageList(this@HomePageV4Fragment) }
        binding?.homePageTitleSpecialOffer?.clickDelay { openSpecialOffer(this@HomePageV4Fragment) }
        binding?.homePageTitleAttention?.clickDelay { openAttention(this@HomePageV4Fragment) }
        binding?.homePageTitleRecommend?.clickDelay { openSuggestCarList(this@HomePageV4Fragment) }
        // 新手指引
        binding?.homePageBeginnerGuideLayout?.clickDelay { openNewUserGuide(this@HomePageV4Fragment) }
        // 竞价规则
        binding?.homePageServiceLayout?.clickDelay { openService(this@HomePageV4Fragment) }
        // 卖车
        binding?.homePageSaleCarLayout?.clickDelay { openReleaseVehicle(this@HomePageV4Fragment) }
        // 拍卖归来
        binding?.homePageAuctionBackLayout?.clickDelay { openAuctionSuccess(this@HomePageV4Fragment) }
        // 深色标签-特价-全部
        binding?.homePageDarkLabelSpecialSessionTotalMore?.clickDelay { openDarkLabelDefault(this@HomePageV4Fragment) }
        // 深色标签-特价-第一个
        binding?.homePageDarkLabelSpecialSessionOneLayout?.clickDelay { openDarkLabelOne(this@HomePageV4Fragment) }
        // 深色标签-特价-第二个
        binding?.homePageDarkLabelSpecialSessionTwoLayout?.clickDelay { openDarkLabelTwo(this@HomePageV4Fragment) }
        // 深色标签-特价-第三个
        binding?.homePageDarkLabelSpecialSessionThreeLayout?.clickDelay { openDarkLabelThree(this@HomePageV4Fragment) }
        // 深色标签-特价-第四个
        binding?.homePageDarkLabelSpecialSessionFourLayout?.clickDelay { openDarkLabelFour(this@HomePageV4Fragment) }
        // 深色标签-热销风暴中间页面-全部
        binding?.homePageMingBiaoSpecialSessionMore?.clickDelay { openAuctionList(this@HomePageV4Fragment) }
        // 深色标签-热销风暴中间页面-第一个
        binding?.homePageMingBiaoSpecialSessionAuctionOne?.clickDelay { openMingBiaoOne(this@HomePageV4Fragment) }
        // 深色标签-热销风暴中间页面-第二个
        binding?.homePageMingBiaoSpecialSessionAuctionTwo?.clickDelay { openMingBiaoTwo(this@HomePageV4Fragment) }
        // 其他专场-第一个
        binding?.homePageOtherSpecialSessionFixedPriceInfo?.clickDelay { openFixedPrice(this@HomePageV4Fragment) }
        // 其他专场-第二个
        binding?.homePageOtherSpecialSessionTimeLimitedInfo?.clickDelay { openTimeLimited(this@HomePageV4Fragment) }
        // -----------------------------
        // 中间车辆列表
        // -----------------------------
        binding?.homePageRefresh?.setRefreshHeader(MaterialHeader(requireContext()).setColorSchemeResources(R.color.color_E33342))
        // The footer is attached now, but load more stays off until handleCarListSuccess receives
        // a full first page. This keeps the footer from requesting a later page before page 1 has
        // arrived.
        binding?.homePageRefresh?.setRefreshFooter(ClassicsFooter(requireContext()))
        binding?.homePageRefresh?.setEnableLoadMore(false)
        // Pull to refresh reloads both the index cards and page 1 of the current tab, through the
        // same two calls initData uses.
        binding?.homePageRefresh?.setOnRefreshListener { onRefreshCarList(this, it) }
        binding?.homePageRefresh?.setOnLoadMoreListener { onLoadMoreCarList(this, it) }
        // 推荐分类选择
        binding?.homePageSwitchHot?.setOnClickListener { selectCarListOne(this, it) }
        // 点击收藏
        binding?.homePageSwitchCollection?.setOnClickListener { selectCarListTwo(this, it) }
        // 投其所好
        binding?.homePageSwitchPreference?.setOnClickListener { selectCarListThree(this, it) }
        // 点击历史
        binding?.homePageSwitchHistory?.setOnClickListener { selectCarListFour(this, it) }
        // A tap on a vehicle card opens the screen for its kind (onVehicleClick); the error row's
        // retry reloads the list.
        mVehicleAdapter = HomePageV4Adapter(requireActivity(), { position ->
            onVehicleClick(position)
        }, {
            // reloadCarList keeps the current page number, so a retry from a first-page error asks
            // for page 1 again.
            reloadCarList()
        })
        // onVehicleClick uses the positions the adapter reports as indexes into mVehicleItems.
        // Every change to that list below is therefore followed by notifyDataSetChanged, so the
        // rows on screen and the indexes agree.
        mVehicleAdapter.setItems(mVehicleItems)
        binding?.homePageCarList?.layoutManager = GridLayoutManager(requireContext(),2)
        binding?.homePageCarList?.setHasFixedSize(true)
        // With no item animator, the full-list notifyDataSetChanged calls used throughout redraw
        // the grid without change animations.
        binding?.homePageCarList?.itemAnimator = null
        binding?.homePageCarList?.adapter = mVehicleAdapter
        // 状态视图刷新
        binding?.homePageStatusView?.setOnRetryClickListener {
            binding?.homePageStatusView?.showLoading()
            auctionRefresh("")
            refreshCarList()
        }

        // -----------------------------
        // 底部信息
        // -----------------------------
        // 登录按钮点击
        binding?.homePageBottomInfoBtn?.clickDelay {
            toLoginActivity()
        }
        // Shows the login prompt only to logged-out users; loginSuccess and loginExit call it
        // again when the state changes.
        refreshBottomLayout()
        // -----------------------------
        // 初始化信息
        // -----------------------------
        binding?.homePageStatusView?.showLoading()
        // auctionRefresh is also an EventBus handler; called directly with an empty string, it
        // simply sends the index request.
        auctionRefresh("")
        // Styles the tabs for the starting SWITCH_HOT before the list request. getCarListData
        // reads mCarListSwitch, and logged-out users get only the hot tab.
        changeCarListAction(mCarListSwitch)
        refreshCarList()
    }

    /**
     * Tab ids stored in mCarListSwitch. The handlers compare against them to detect a repeat tap.
     */
    companion object {
        // 热门车源分类
        private const val SWITCH_HOT: Int = 1
        // 收藏车源分类
        private const val SWITCH_COLLECTION: Int = 2
        // 投其所好分类
        private const val SWITCH_PREFERENCE: Int = 3
        // 历史车源分类
        private const val SWITCH_HISTORY: Int = 4

        /**
         * Takes no arguments; the fragment reads its settings from SpUtils and LoginResponse, not
         * from a Bundle.
         */
        fun newInstance(): HomePageV4Fragment = HomePageV4Fragment()
    }

    /**
     * Each open* helper receives the fragment from its click listener as this@HomePageV4Fragment,
     * so it acts on this same instance.
     */
    private fun openMessageList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(MessageListActivity.newInstance(fragment.requireActivity()))
        fragment.binding?.homePageTitleMsgSubscript?.gone()
    }

    private fun openSpecialOffer(fragment: HomePageV4Fragment) {
        fragment.launchActivity(SpecialOfferListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openAttention(fragment: HomePageV4Fragment) {
        fragment.launchByLogin {
            fragment.launchActivity(MineAttentionActivity.newInstance(fragment.requireActivity()))
        }
    }

    private fun openSuggestCarList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(SuggestCarListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openNewUserGuide(fragment: HomePageV4Fragment) {
        // Opens the guide page in WebViewActivity from a relative path, using the two-argument
        // newInstance, unlike the banner, which passes an extra flag and a title.
        fragment.launchActivity(WebViewActivity.newInstance(fragment.requireActivity(), "/yizhong/newUser.html"))
    }

    private fun openService(fragment: HomePageV4Fragment) {
        fragment.launchByLogin {
            fragment.launchActivity(MineServiceActivity.newInstance(fragment.requireActivity()))
        }
    }

    private fun openReleaseVehicle(fragment: HomePageV4Fragment) {
        // Opens the release screen in TYPE_ADD mode with an empty id, without a login check.
        fragment.launchActivity(ReleaseVehicleActivity.newInstance(fragment.requireContext(), ReleaseVehicleActivity.TYPE_ADD, ""))
    }

    private fun openAuctionSuccess(fragment: HomePageV4Fragment) {
        fragment.launchByLogin {
            fragment.launchActivity(AuctionSuccessListActivity.newInstance(fragment.requireActivity()))
        }
    }

    /**
     * The "all" link passes an empty code. goActivityDarkLabel sends it to its else branch, which
     * opens the phase-sale list with an empty code argument after the login check.
     */
    private fun openDarkLabelDefault(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel("")
    }

    /**
     * Reads the cached bean only at tap time. Before the first index load, or when that slot came
     * back null, the code is null and goActivityDarkLabel treats it like the "all" link.
     */
    private fun openDarkLabelOne(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelOneBean?.code)
    }

    private fun openDarkLabelTwo(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelTwoBean?.code)
    }

    private fun openDarkLabelThree(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelThreeBean?.code)
    }

    private fun openDarkLabelFour(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelFourBean?.code)
    }

    /**
     * The "more" link for the two auction cards opens the full auction list without a login check.
     */
    private fun openAuctionList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(AuctionListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openMingBiaoOne(fragment: HomePageV4Fragment) {
        // A null slot shows the 暂无拍卖会 notice instead of opening a list. Otherwise
        // AuctionCarListActivity opens with the cached auction id, begin time and kind.
        if (fragment.mMingBiaoOneBean == null) {
            "暂无拍卖会".show()
        } else {
            fragment.launchActivity(
                AuctionCarListActivity.newInstance(
                    fragment.requireActivity(),
                    fragment.mMingBiaoOneBean?.auctionID,
                    fragment.mMingBiaoOneBean?.beginTime,
                    fragment.mMingBiaoOneBean?.kind
                )
            )
        }
    }

    /**
     * Same as openMingBiaoOne, reading the second cached auction.
     */
    private fun openMingBiaoTwo(fragment: HomePageV4Fragment) {
        if (fragment.mMingBiaoTwoBean == null) {
            "暂无拍卖会".show()
        } else {
            fragment.launchActivity(
                AuctionCarListActivity.newInstance(
                    fragment.requireActivity(),
                    fragment.mMingBiaoTwoBean?.auctionID,
                    fragment.mMingBiaoTwoBean?.beginTime,
                    fragment.mMingBiaoTwoBean?.kind
                )
            )
        }
    }

    private fun openFixedPrice(fragment: HomePageV4Fragment) {
        // A null bean and isBegin 3 both show 暂无车辆. Any other isBegin value opens
        // FlatlyPriceCarListActivity with the auction id, or an empty id when the id is null.
        fragment.mFixedPriceBean?.let {
            if (it.isBegin == 3) {
                "暂无车辆".show()
            } else {
                fragment.launchActivity(
                    FlatlyPriceCarListActivity.newInstance(
                        fragment.requireActivity(),
                        it.auctionID ?: ""
                    )
                )
            }
        } ?: run {
            "暂无车辆".show()
        }

    }

    /**
     * Same rules as openFixedPrice, applied to the time-limited bean, and it opens the same
     * FlatlyPriceCarListActivity list.
     */
    private fun openTimeLimited(fragment: HomePageV4Fragment) {
        fragment.mTimeLimitedBean?.let {
            if (it.isBegin == 3) {
                "暂无车辆".show()
            } else {
                fragment.launchActivity(
                    FlatlyPriceCarListActivity.newInstance(
                        fragment.requireActivity(),
                        it.auctionID ?: ""
                    )
                )
            }
        } ?: run {
            "暂无车辆".show()
        }
    }

    /**
     * Turns load more off first, so the footer stays idle until the new first page decides whether
     * more pages exist. It then reloads the index cards and the list.
     */
    private fun onRefreshCarList(fragment: HomePageV4Fragment, refreshLayout: RefreshLayout) {
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.auctionRefresh("")
        fragment.refreshCarList()
    }

    /**
     * Requests mCarListPage, which handleCarListSuccess already moved forward after the last full
     * page. A failed load-more leaves it unchanged, so the next attempt asks for the same page.
     */
    private fun onLoadMoreCarList(fragment: HomePageV4Fragment, refreshLayout: RefreshLayout) {
        fragment.loadMoreCarList()
    }

    /**
     * Tapping the tab that is already selected returns early, so a repeat tap does not clear the
     * list. Otherwise the order matters. The switch is set first, so the request and the observer
     * filters see the new tab. Load more is turned off, the rows are replaced by one loading row,
     * and the page is reset to 1 before getCarListData.
     */
    private fun selectCarListOne(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == SWITCH_HOT) {
            return
        }
        fragment.changeCarListAction(SWITCH_HOT)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    /**
     * Same steps as selectCarListOne, for SWITCH_COLLECTION.
     */
    private fun selectCarListTwo(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == SWITCH_COLLECTION) {
            return
        }
        fragment.changeCarListAction(SWITCH_COLLECTION)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    /**
     * Same steps as selectCarListOne, for SWITCH_PREFERENCE.
     */
    private fun selectCarListThree(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == SWITCH_PREFERENCE) {
            return
        }
        fragment.changeCarListAction(SWITCH_PREFERENCE)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    /**
     * Same steps as selectCarListOne, for SWITCH_HISTORY.
     */
    private fun selectCarListFour(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == SWITCH_HISTORY) {
            return
        }
        fragment.changeCarListAction(SWITCH_HISTORY)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }


    // 设置车辆列表点击事件
    private fun onVehicleClick(position: Int) {
        // Chooses the action by the row's runtime type. Preference and history rows open the
        // phase-sale auction, and attention rows open a screen chosen by kind. Any other row, such
        // as a hot-list vehicle or a loading, empty or error row, matches no branch, so the tap
        // does nothing.
        when (val item = mVehicleItems[position]) {
            is MinePreferenceListBean -> {
                // Logged-out taps are ignored here without sending the user to login, unlike
                // launchByLogin.
                if (!LoginResponse.isLogon()) {
                    return
                }
                // 情况0：批售
                if (LoginResponse.phaseSaleProtocol) {
                    // When LoginResponse.phaseSaleProtocol is true, the protocol dialog comes
                    // first, and the auction opens only from its callback after
                    // LoginResponse.setPhaseSaleProtocol(). When it is false, the auction opens
                    // directly. A null id is passed to the dialog as an empty string.
                    val dialog = AccountProtocolDialogFragment.newInstance(
                        type = AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,
                        obj = item.id ?: ""
                    )
                    // The callback captures item, so the car that opens is the one tapped, even if
                    // the list is reloaded while the dialog is showing.
                    dialog.mCallBack = {
                        LoginResponse.setPhaseSaleProtocol()
                        launchActivity(
                            PhaseSaleAuctionV3Activity.newInstance(
                                requireContext(),
                                item.id
                            )
                        )
                    }
                    dialog.show(childFragmentManager, "protocolDialog")
                } else {
                    launchActivity(
                        PhaseSaleAuctionV3Activity.newInstance(
                            requireContext(),
                            item.id
                        )
                    )
                }
            }

            is MineHistoryListBean -> {
                // History rows follow exactly the same login check and protocol-dialog path as
                // preference rows.
                if (!LoginResponse.isLogon()) {
                    return
                }
                if (LoginResponse.phaseSaleProtocol) {
                    val dialog = AccountProtocolDialogFragment.newInstance(
                        type = AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,
                        obj = item.id ?: ""
                    )
                    dialog.mCallBack = {
                        LoginResponse.setPhaseSaleProtocol()
                        launchActivity(
                            PhaseSaleAuctionV3Activity.newInstance(
                                requireContext(),
                                item.id
                            )
                        )
                    }
                    dialog.show(childFragmentManager, "protocolDialog")
                } else {
                    launchActivity(
                        PhaseSaleAuctionV3Activity.newInstance(
                            requireContext(),
                            item.id
                        )
                    )
                }
            }

            is MineAttentionBean -> {
                // Attention rows also need login. Kinds with no branch below, such as 4 or 8, fall
                // through, and nothing opens.
                if (!LoginResponse.isLogon()) {
                    return
                }
                // 0、特卖 1、一口价 2、议价 3、拍卖 5、快速询价（4议价/6平价） 6、批售 7、报废 9、平价查询页
                when (item.kind) {
                    "0", "1", "2" -> {
                        // Kinds 0, 1 and 2 share AuctionAccidentSecondActivity, with a null id
                        // passed as an empty string together with auctionId and beginTime.
                        launchActivity(
                            AuctionAccidentSecondActivity.newInstance(
                                requireActivity(), item.id ?: "", item.auctionId, item.beginTime
                            )
                        )
                    }

                    "3" -> {
                        launchActivity(
                            AuctionPlaidActivity.newInstance(requireActivity(), item.id ?: "", item.auctionId, item.beginTime)
                        )
                    }

                    "5" -> {
                        // For kind 5, enquiryType 4 or 6 opens SpecialOfferDetailActivity, with
                        // auctionId passed before id. Any other value, including null, opens
                        // FlatlyPriceAuctionActivity with id, auctionId and rankNum.
                        if (item.enquiryType == "4" || item.enquiryType == "6") {
                            launchActivity(
                                SpecialOfferDetailActivity.newInstance(
                                    requireActivity(),
                                    item.auctionId,
                                    item.id
                                )
                            )
                        } else {
                            launchActivity(
                                FlatlyPriceAuctionActivity.newInstance(requireActivity(), item.id, item.auctionId, item.rankNum)
                            )
                        }
                    }

                    "6" -> {
                        // Kind 6 goes through the same protocol-dialog flow as preference rows,
                        // but the login check has already been done above.
                        if (LoginResponse.phaseSaleProtocol) {
                            val dialog = AccountProtocolDialogFragment.newInstance(
                                type = AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,
                                obj = item.id ?: ""
                            )
                            dialog.mCallBack = {
                                LoginResponse.setPhaseSaleProtocol()
                                launchActivity(
                                    PhaseSaleAuctionV3Activity.newInstance(
                                        requireContext(),
                                        item.id
                                    )
                                )
                            }
                            dialog.show(childFragmentManager, "protocolDialog")
                        } else {
                            launchActivity(
                                PhaseSaleAuctionV3Activity.newInstance(
                                    requireContext(),
                                    item.id
                                )
                            )
                        }
                    }

                    "7" -> {
                        // Kind 7 opens ScrapAuctionActivity with only the row id.
                        launchActivity(ScrapAuctionActivity.newInstance(requireActivity(), item.id))
                    }

                    "9" -> {
                        // Kind 9 opens the same screen with the same arguments as the kind 5 path
                        // for other enquiry types.
                        launchActivity(
                            FlatlyPriceAuctionActivity.newInstance(requireActivity(), item.id, item.auctionId, item.rankNum)
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers the callbacks keyed by response class. An index failure stops the pull-to-refresh
     * spinner and swaps the whole scrolling content for the error view, whose retry button is
     * wired in initData. List responses are filtered by the selected tab, so a late reply for a
     * tab the user has left is dropped, and a tab's rows only change when the user is on that tab.
     */
    override fun addSubscriptions() {
        // 首页综合数据订阅
        observe(HomePageIndexV4Zip::class.java, success = {
            handleIndexData(it.data)
        }, fail = {
            binding?.homePageRefresh?.finishRefresh()
            binding?.homePageStatusView?.showError(it.msg ?: "")
            binding?.homePageStatusView?.visible()
            binding?.homePageRefresh?.gone()
        })

        // 车辆列表订阅
        observeList(HomePageV4HotCarBean::class.java, success = {
            if (mCarListSwitch == SWITCH_HOT) handleCarListSuccess(it.data)
        }, fail = {
            if (mCarListSwitch == SWITCH_HOT) handleCarListError(it.code?.toString(), it.msg)
        })
        // All four list types share the same success and error handlers, and each response fills
        // the vehicle list only while its own tab is selected.
        observeList(MineAttentionBean::class.java, success = {
            if (mCarListSwitch == SWITCH_COLLECTION) handleCarListSuccess(it.data)
        }, fail = {
            if (mCarListSwitch == SWITCH_COLLECTION) handleCarListError(it.code?.toString(), it.msg)
        })
        observeList(MinePreferenceListBean::class.java, success = {
            if (mCarListSwitch == SWITCH_PREFERENCE) handleCarListSuccess(it.data)
        }, fail = {
            if (mCarListSwitch == SWITCH_PREFERENCE) handleCarListError(it.code?.toString(), it.msg)
        })
        observeList(MineHistoryListBean::class.java, success = {
            if (mCarListSwitch == SWITCH_HISTORY) handleCarListSuccess(it.data)
        }, fail = {
            if (mCarListSwitch == SWITCH_HISTORY) handleCarListError(it.code?.toString(), it.msg)
        })
    }

    /**
     * Stops the refresh spinner first, so it stops on every outcome. A null payload shows the
     * empty view and returns early, leaving the banner, cards and counts from the previous load in
     * place. Otherwise every section is rebound, and the status view is hidden in favour of the
     * refresh layout.
     */
    private fun handleIndexData(data: HomePageIndexV4Zip?) {
        binding?.homePageRefresh?.finishRefresh()
        if (data == null) {
            binding?.homePageStatusView?.showEmpty("暂无数据")
            binding?.homePageStatusView?.visible()
            return
        }

        // 轮播图
        mBannerList.clear()
        // Replaces the banner entries rather than adding to them, so repeated refreshes don't
        // duplicate pages; a null banner list empties the carousel.
        mBannerList.addAll(data.banner ?: emptyList())
        binding?.homePageBanner?.refreshData(mBannerList)

        // 缓存并设置闪屏页
        glideCacheLunchImage(data.launchUrl)

        // 分类是否显示
        handleAccessories(data.showFitment)

        // 即将下架通知
        postEventBus(data.auctionDownList, "auctionDownMessage")

        // IM群组
        if (LoginResponse.isLogon())
            // Group joining runs only for logged-in users, and a null group list is passed as an
            // empty list.
            TXIMManager.getInstance().timAddGroup(data.imAuctionList ?: listOf())

        // 拍卖标签
        showDarkLabel(
            data.darkLabelTotal,
            data.darkLabelOne,
            data.darkLabelTwo,
            data.darkLabelThree,
            data.darkLabelFour
        )

        // Like showDarkLabel above, this also stores the beans the tap handlers read, so a refresh
        // can change where a later tap on a card leads.
        showMingBiao(data.mingBiaoOne, data.mingBiaoTwo)

        // 一口价
        showFixedPrice(data.fixedPrice)

        // 限时抢购
        showTimeLimited(data.timeLimited)

        // 关注数量
        showAttentionCount(data.aucttionCount)

        // 消息数量
        showMsgCount(data.msgcount)

        // Only a non-null payload reaches this point. This makes the content visible again after
        // an earlier error or empty state had hidden it.
        binding?.homePageStatusView?.gone()
        binding?.homePageRefresh?.visible()
    }

    // 保存闪屏图地址并预缓存图片，为空时清除
    private fun glideCacheLunchImage(launchImage: String?) {
        if (!launchImage.isNullOrEmpty()) {
            SpUtils.putString("lunchImage", launchImage)
            ZXImageLoaderUtil.cacheImage(launchImage)
            return
        }
        // Reached for null as well as empty URLs, so the stored lunchImage always matches the
        // latest index load.
        SpUtils.putString("lunchImage", "")
    }

    private fun handleAccessories(showFitment: Int?) {
        // Stores showFitment under mainTabAccessories, with null saved as 0; this fragment writes
        // the value but does not read it.
        SpUtils.putInt("mainTabAccessories", showFitment ?: 0)
    }

    /**
     * 角标点击
     */
    private fun goActivityDarkLabel(code: String?) {
        // Code 4 opens ScrapCarListV2Activity. Every other code, including the empty string from
        // the total link and null, opens PhaseSaleCarListV3Activity with "0", "" and the code,
        // where null becomes "". Both branches require login first.
        when (code) {
            "4" -> {
                launchByLogin {
                    launchActivity(ScrapCarListV2Activity.newInstance(requireActivity()))
                }
            }
            else -> {
                launchByLogin {
                    launchActivity(PhaseSaleCarListV3Activity.newInstance(requireActivity(), "0", "", code ?: ""))
                }
            }
        }
    }

    /*专场的统计显示*/
    private fun showDarkLabel(totalBean: HomePageV4DarkLabelBean?, oneBean: HomePageV4DarkLabelBean? = null, twoBean: HomePageV4DarkLabelBean? = null, threeBean: HomePageV4DarkLabelBean? = null, fourBean: HomePageV4DarkLabelBean? = null) {
        // Caches the four beans for the openDarkLabel* handlers before any view is touched. A null
        // bean here makes that card's tap open the list with an empty code.
        mDarkLabelOneBean = oneBean
        mDarkLabelTwoBean = twoBean
        mDarkLabelThreeBean = threeBean
        mDarkLabelFourBean = fourBean
        // Each card's fill colour comes from its bean's code. A null bean uses the empty code,
        // which getDarkLabelBg maps to the same colour as code 1.
        binding?.homePageDarkLabelSpecialSessionOneLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelOneBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionTwoLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelTwoBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionThreeLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelThreeBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionFourLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelFourBean?.code ?: ""))
        // A missing total shows 0, while a present total shows its count string as given.
        if (totalBean == null) {
            binding?.homePageDarkLabelSpecialSessionTotal?.text = "0"
        } else {
            binding?.homePageDarkLabelSpecialSessionTotal?.text = totalBean.count
        }
        binding?.homePageDarkLabelSpecialSessionTotal?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // For each of the four slots, a null bean shows -- for both count and name, along with the
        // default icon. Otherwise the count and name are shown. The picture is a bundled icon
        // chosen by code when icon is empty, or the icon URL loaded with 4f rounded corners when
        // it is not, with the other image view hidden.
        if (oneBean == null) {
            binding?.homePageDarkLabelSpecialSessionOneCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionOne?.text = "--"
            binding?.homePageDarkLabelSpecialSessionOneIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionOneCount?.text = oneBean.count
            binding?.homePageDarkLabelSpecialSessionOne?.text = oneBean.name
            if (oneBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionOneIcon?.setImageResource(getDarkLabelIcon(oneBean.code))
                binding?.homePageDarkLabelSpecialSessionOneIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionOneImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionOneImage?.visible()
                binding?.homePageDarkLabelSpecialSessionOneImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), oneBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionOneIcon?.gone()
            }
        }
        // Second slot, same rules as the first.
        if (twoBean == null) {
            binding?.homePageDarkLabelSpecialSessionTwoCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionTwo?.text = "--"
            binding?.homePageDarkLabelSpecialSessionTwoIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionTwoCount?.text = twoBean.count
            binding?.homePageDarkLabelSpecialSessionTwo?.text = twoBean.name
            if (twoBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.setImageResource(getDarkLabelIcon(twoBean.code))
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionTwoImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionTwoImage?.visible()
                binding?.homePageDarkLabelSpecialSessionTwoImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), twoBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.gone()
            }
        }
        // Third slot, same rules as the first.
        if (threeBean == null) {
            binding?.homePageDarkLabelSpecialSessionThreeCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionThree?.text = "--"
            binding?.homePageDarkLabelSpecialSessionThreeIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionThreeCount?.text = threeBean.count
            binding?.homePageDarkLabelSpecialSessionThree?.text = threeBean.name
            if (threeBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.setImageResource(getDarkLabelIcon(threeBean.code))
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionThreeImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionThreeImage?.visible()
                binding?.homePageDarkLabelSpecialSessionThreeImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), threeBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.gone()
            }
        }
        // Fourth slot, same rules as the first.
        if (fourBean == null) {
            binding?.homePageDarkLabelSpecialSessionFourCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionFour?.text = "--"
            binding?.homePageDarkLabelSpecialSessionFourIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionFourCount?.text = fourBean.count
            binding?.homePageDarkLabelSpecialSessionFour?.text = fourBean.name
            if (fourBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionFourIcon?.setImageResource(getDarkLabelIcon(fourBean.code))
                binding?.homePageDarkLabelSpecialSessionFourIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionFourImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionFourImage?.visible()
                binding?.homePageDarkLabelSpecialSessionFourImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), fourBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionFourIcon?.gone()
            }
        }
        binding?.homePageDarkLabelSpecialSessionOneCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionTwoCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionThreeCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionFourCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    //暗语标签Icon
    private fun getDarkLabelIcon(order: String): Int {
        // Codes 1 to 4 each get their own bundled icon. Any other code, including the empty string
        // used for null beans, gets the code 1 icon.
        return when (order) {
            "1" -> {
                R.mipmap.icon_home_v4_accident
            }

            "2" -> {
                R.mipmap.icon_home_v4_water
            }

            "3" -> {
                R.mipmap.icon_home_v4_new_energy
            }

            "4" -> {
                R.mipmap.icon_home_v4_scrap
            }

            else -> {
                R.mipmap.icon_home_v4_accident
            }
        }
    }

    //暗语标签背景
    private fun getDarkLabelBg(order: String): Int {
        // Codes 1 to 4 each get their own fill colour. Any other code, including the empty string
        // used for null beans, gets the code 1 colour.
        return when (order) {
            "1" -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF8F2)
            }

            "2" -> {
                ContextCompat.getColor(requireContext(), R.color.color_EBFFFD)
            }

            "3" -> {
                ContextCompat.getColor(requireContext(), R.color.color_F1FFF0)
            }

            "4" -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF5F6)
            }

            else -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF8F2)
            }
        }
    }

    /**
     * Binds the two auction cards by the same rules and stores the beans for openMingBiaoOne and
     * openMingBiaoTwo. A null bean shows -- for date, time, name and type, shows a -- 台 count, and
     * hides the status and activity views.
     */
    private fun showMingBiao(oneBean: HomePageV4MingBiaoBean?, twoBean: HomePageV4MingBiaoBean?) {
        mMingBiaoOneBean = oneBean
        mMingBiaoTwoBean = twoBean
        if (oneBean == null) {
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneName?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneCount?.text = spannable {
                "--".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_12)
                )
                "台".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                )
            }
            binding?.homePageMingBiaoSpecialSessionAuctionOneAccident?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.gone()
            binding?.homePageMingBiaoSpecialSessionAuctionOneActivity?.gone()
        } else {
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay?.text =
                oneBean.monthDay
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus?.text =
                oneBean.hourMinute
            binding?.homePageMingBiaoSpecialSessionAuctionOneName?.text = oneBean.auctionName
            // isAuction 1 shows the car count with 台, then an orange --, then 预告 on a new line.
            // isAuction 2 swaps the places: -- 台, then the count in orange, then 已卖出. Any other
            // value shows only the count, or -- when it is null, followed by 台. For example,
            // isAuction 2 with carCount 12 reads --台12, with 已卖出 below.
            binding?.homePageMingBiaoSpecialSessionAuctionOneCount?.text = spannable {
                when (oneBean.isAuction) {
                    "1" -> {
                        "${oneBean.carCount}".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "--".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = Color.parseColor("#ff5400")
                        )
                        "\n预告".textAppearance(style = Typeface.NORMAL)
                    }

                    "2" -> {
                        "--".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "${oneBean.carCount}".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = Color.parseColor("#ff5400")
                        )
                        "\n已卖出".textAppearance(style = Typeface.NORMAL)
                    }

                    else -> {
                        (oneBean.carCount ?: "--").textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                    }
                }
            }
            binding?.homePageMingBiaoSpecialSessionAuctionOneAccident?.text = oneBean.carType
            // isBegin true gives a green gradient badge reading 正在拍; false gives a grey one
            // reading 未开拍, with the same shape and corners. The badge is then shown in both cases.
            if (oneBean.isBegin) {
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#ff69d4b2", "#ff92e4a7")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.text = "正在拍"
            } else {
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#909090", "#CDCDCD")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.text = "未开拍"
            }
            binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.visible()
            // The activity view appears only when isAuction is 1, so a card whose value changes
            // away from 1 hides it again on the next bind.
            binding?.homePageMingBiaoSpecialSessionAuctionOneActivity?.setVisible(oneBean.isAuction == "1")
        }
        // Second card, same rules as the first.
        if (twoBean == null) {
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoName?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoCount?.text = spannable {
                "--".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_12)
                )
                "台".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                )
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoAccident?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.gone()
            binding?.homePageMingBiaoSpecialSessionAuctionTwoActivity?.gone()
        } else {
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay?.text =
                twoBean.monthDay
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus?.text =
                twoBean.hourMinute
            binding?.homePageMingBiaoSpecialSessionAuctionTwoName?.text =
                twoBean.auctionName ?: ""
            binding?.homePageMingBiaoSpecialSessionAuctionTwoCount?.text = spannable {
                when (twoBean.isAuction) {
                    "1" -> {
                        "${twoBean.carCount}".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "--".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = Color.parseColor("#ff5400")
                        )
                        "\n预告".textAppearance(style = Typeface.NORMAL)
                    }

                    "2" -> {
                        "--".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "${twoBean.carCount}".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = Color.parseColor("#ff5400")
                        )
                        "\n已卖出".textAppearance(style = Typeface.NORMAL)
                    }

                    else -> {
                        (twoBean.carCount ?: "--").textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                    }
                }
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoAccident?.text =
                twoBean.carType
            if (twoBean.isBegin) {
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#ff69d4b2", "#ff92e4a7")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.text = "正在拍"
            } else {
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#909090", "#CDCDCD")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.text = "未开拍"
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.visible()
            binding?.homePageMingBiaoSpecialSessionAuctionTwoActivity?.setVisible(twoBean.isAuction == "1")
        }
    }

    private fun showMingBiaoSpanFive(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            (mMingBiaoBean.carCount ?: "0").textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    private fun showMingBiaoSpanFour(fragment: HomePageV4Fragment, spannable: SpanDsl) {
        val fourOrderPlateParticipationCarCount = "--"

        spannable.apply {
            fourOrderPlateParticipationCarCount.textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    private fun showMingBiaoSpanThree(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            "0".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    private fun showMingBiaoSpanTwo(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            "0".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    private fun showMingBiaoSpanOne(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            (mMingBiaoBean.carCount ?: "0").textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * 一口价、限时拍专场数据适配
     */
    private fun showSpecialSession(
        fixedPriceBean: HomePageV4FixedPriceBean?,
        timeLimitedBean: HomePageV4TimeLimitedBean?
    ) {
        showFixedPrice(fixedPriceBean)
        showTimeLimited(timeLimitedBean)
    }

    private fun showFixedPrice(fixedPriceBean: HomePageV4FixedPriceBean?) {
        // Stores the bean for openFixedPrice, then binds the title, info line and status badge. A
        // null bean shows the title 一口价, a -- -- time, a -- count with 台, and hides the badge.
        mFixedPriceBean = fixedPriceBean

        if (fixedPriceBean == null) {
            // Inside binding?.run the views are reached directly; when binding is null, the whole
            // block is skipped.
            binding?.run {
                homePageOtherSpecialSessionFixedPriceTitle.text = "一口价"
                homePageOtherSpecialSessionFixedPriceInfo.text = this@HomePageV4Fragment.spannable {
                    "-- --".color("#333333")

                    " --".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                homePageOtherSpecialSessionFixedPriceStatus.gone()
            }
        } else {
            binding?.run {
                homePageOtherSpecialSessionFixedPriceTitle.text = fixedPriceBean.auctionName
                // The info line is the begin-time text in #333333, then the car count in grey and
                // a smaller grey 台, with a null count shown as 0. So 5 cars read as the begin-time
                // text followed by 5台.
                homePageOtherSpecialSessionFixedPriceInfo.text = this@HomePageV4Fragment.spannable {
                    fixedPriceBean.beginTimeText.color("#333333")

                    " ${fixedPriceBean.carCount ?: "0"}".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                // isBegin 3 hides the badge, 2 shows the grey 未开拍 badge, and 1 shows the green 正在拍
                // badge. Any other value leaves the badge as the previous bind left it.
                when (fixedPriceBean.isBegin) {
                    3 -> {
                        homePageOtherSpecialSessionFixedPriceStatus.gone()
                    }

                    2 -> {
                        //未开始
                        homePageOtherSpecialSessionFixedPriceStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#909090", "#CDCDCD")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionFixedPriceStatus.text = "未开拍"
                        homePageOtherSpecialSessionFixedPriceStatus.visible()
                    }

                    1 -> {
                        //正在拍
                        homePageOtherSpecialSessionFixedPriceStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#ff69d4b2", "#ff92e4a7")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionFixedPriceStatus.text = "正在拍"
                        homePageOtherSpecialSessionFixedPriceStatus.visible()
                    }
                }
            }
        }
    }

    private fun showTimeLimited(timeLimitedBean: HomePageV4TimeLimitedBean?) {
        // Mirrors showFixedPrice for the time-limited card, with 限时拍 as the placeholder title;
        // openTimeLimited reads the stored bean.
        mTimeLimitedBean = timeLimitedBean

        if (timeLimitedBean == null) {
            binding?.run {
                homePageOtherSpecialSessionTimeLimitedTitle.text = "限时拍"
                homePageOtherSpecialSessionTimeLimitedInfo.text = this@HomePageV4Fragment.spannable {
                    "-- --".color("#333333")

                    " --".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                homePageOtherSpecialSessionTimeLimitedStatus.gone()
            }
        } else {
            binding?.run {
                homePageOtherSpecialSessionTimeLimitedTitle.text = timeLimitedBean.auctionName
                homePageOtherSpecialSessionTimeLimitedInfo.text = this@HomePageV4Fragment.spannable {
                    timeLimitedBean.beginTimeText.color("#333333")

                    " ${timeLimitedBean.carCount ?: "0"}".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                when (timeLimitedBean.isBegin) {
                    3 -> {
                        homePageOtherSpecialSessionTimeLimitedStatus.gone()
                    }

                    2 -> {
                        //未开始
                        homePageOtherSpecialSessionTimeLimitedStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#909090", "#CDCDCD")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionTimeLimitedStatus.text = "未开拍"
                        homePageOtherSpecialSessionTimeLimitedStatus.visible()
                    }

                    1 -> {
                        //正在拍
                        homePageOtherSpecialSessionTimeLimitedStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#ff69d4b2", "#ff92e4a7")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionTimeLimitedStatus.text = "正在拍"
                        homePageOtherSpecialSessionTimeLimitedStatus.visible()
                    }
                }
            }
        }
    }

    /**
     * A positive count is added in parentheses, e.g. 3 gives 关注(3); zero or a negative count shows
     * just 关注.
     */
    private fun showAttentionCount(count: Int) {
        if (count > 0) {
            binding?.run {
                homePageTitleAttention.text = "关注($count)"
            }
        } else {
            binding?.run {
                homePageTitleAttention.text = "关注"
            }
        }
    }

    /**
     * A positive count shows the badge, with the text capped at 99+: 150 shows 99+, and 7 shows 7.
     * Zero or below hides the badge.
     */
    private fun showMsgCount(count: Int) {
        if (count > 0) {
            binding?.run {
                homePageTitleMsgSubscript.visible()
            }
            binding?.run {
                homePageTitleMsgSubscript.text = if (count > 99) "99+" else "$count"
            }
        } else {
            binding?.run {
                homePageTitleMsgSubscript.gone()
            }
        }
    }

    
    // ==================== 列表分页相关的方法 ====================
    
    /**
     * 处理车辆列表加载成功
     */
    private fun handleCarListSuccess(items: List<DisplayableItem>?) {
        // Page 1 replaces the rows and later pages add to them. After each page, a result shorter
        // than mCarListPageSize marks no more data, while a full page advances mCarListPage and
        // turns load more on. With size 20, a first page of 20 moves to page 2. A following page
        // of 8 then adds those 8 and ends paging. An empty first page shows the empty row instead.
        if (mCarListPage == 1) {
            if (!items.isNullOrEmpty()) {
                // 首页：替换列表数据
                mVehicleItems.clear()
                mVehicleItems.addAll(items)
                // Fewer items than the page size means this was the last page, so the page number
                // stays where it is and the footer is told there is no more data.
                if (items.size < mCarListPageSize) {
                    binding?.homePageRefresh?.finishLoadMore()
                    binding?.homePageRefresh?.setNoMoreData(true)
                } else {
                    // Advances only after a full page, so the next load-more asks for the
                    // following page.
                    ++mCarListPage
                    binding?.homePageRefresh?.setEnableLoadMore(true)
                    binding?.homePageRefresh?.finishLoadMore()
                    binding?.homePageRefresh?.setNoMoreData(false)
                }
                mVehicleAdapter.notifyDataSetChanged()
            } else {
                // 首页为空
                mVehicleItems.clear()
                mVehicleItems.add(CommonMultipleStatusEmptyBean())
                mVehicleAdapter.notifyDataSetChanged()
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(true)
            }
        } else {
            // 加载更多
            mVehicleItems.addAll(items ?: emptyList())
            // A null or empty later page adds nothing, counts as 0 items and ends paging, with the
            // page number left where it was.
            if ((items?.size ?: 0) < mCarListPageSize) {
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(true)
            } else {
                ++mCarListPage
                binding?.homePageRefresh?.setEnableLoadMore(true)
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(false)
            }
            mVehicleAdapter.notifyDataSetChanged()
        }
    }
    
    /**
     * 处理车辆列表加载失败
     */
    private fun handleCarListError(code: String?, msg: String?) {
        // A first-page failure replaces the rows with one error row holding the code and message;
        // its retry calls reloadCarList. A later-page failure keeps the loaded rows and shows the
        // message if there is one. It leaves mCarListPage unchanged, so the next load-more asks
        // for the same page again.
        if (mCarListPage == 1) {
            // 首页加载失败：显示错误状态
            binding?.homePageRefresh?.setEnableLoadMore(false)
            binding?.homePageRefresh?.finishLoadMore()
            mVehicleItems.clear()
            mVehicleItems.add(CommonMultipleStatusErrorBean(code, msg))
            mVehicleAdapter.notifyDataSetChanged()
        } else {
            // 加载更多失败：显示提示
            msg?.show()
            binding?.homePageRefresh?.finishLoadMore()
        }
    }
    
    /**
     * 刷新车辆列表
     */
    private fun refreshCarList() {
        // 先显示加载状态
        mVehicleItems.clear()
        // The loading row replaces whatever was shown. The page is then reset before
        // getCarListData, because the request reads mCarListPage: without the reset, a refresh
        // after page 3 had loaded would ask for page 3.
        mVehicleItems.add(CommonMultipleStatusLoadingBean())
        mVehicleAdapter.notifyDataSetChanged()
        
        // 重置页码并加载数据
        resetCarListPage()
        getCarListData()
    }
    
    /**
     * 加载更多车辆列表
     */
    private fun loadMoreCarList() {
        getCarListData()
    }
    
    /**
     * 重新加载车辆列表
     */
    private fun reloadCarList() {
        // 移除末尾的状态项，显示加载中
        if (mVehicleItems.isNotEmpty()) {
            // Only a trailing loading, empty or error row is swapped for a new loading row; data
            // rows stay. The page number is not reset here, so a retry from a first-page error
            // asks for page 1 again.
            val lastItem = mVehicleItems.last()
            if (lastItem is CommonMultipleStatusErrorBean || 
                lastItem is CommonMultipleStatusEmptyBean ||
                lastItem is CommonMultipleStatusLoadingBean) {
                mVehicleItems.remove(lastItem)
            }
        }
        mVehicleItems.add(CommonMultipleStatusLoadingBean())
        mVehicleAdapter.notifyDataSetChanged()
        
        // 重新加载数据
        getCarListData()
    }

    // Highlights the selected car list tab; logged-out users only see the hot tab.
    private fun changeCarListAction(selectedIndex: Int) {
        // The field is set even for logged-out users, whose branch below always styles the hot
        // tab. For a logged-in user, the selected tab gets colour DB2535, fake bold text and its
        // indicator. The other three get 303133, normal weight and hidden indicators.
        mCarListSwitch = selectedIndex

        if (LoginResponse.isLogon()) {
            binding?.homePageSwitchHot?.visible()
            binding?.homePageSwitchCollection?.visible()
            binding?.homePageSwitchPreference?.visible()
            binding?.homePageSwitchHistory?.visible()
            when (mCarListSwitch) {
                SWITCH_HOT -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false


                    binding?.homePageSwitchHotIndicator?.visible()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                SWITCH_COLLECTION -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.visible()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                SWITCH_PREFERENCE -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.visible()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                SWITCH_HISTORY -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_DB2535)

                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = true

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.visible()
                }
            }
        } else {
            // Logged-out users get only the hot tab: the other three tabs are hidden, so they
            // can't be tapped.
            binding?.homePageSwitchHot?.settingTextColor(R.color.color_DB2535)
            binding?.homePageSwitchCollection?.gone()
            binding?.homePageSwitchPreference?.gone()
            binding?.homePageSwitchHistory?.gone()

            binding?.homePageSwitchHot?.paint?.isFakeBoldText = true

            binding?.homePageSwitchHotIndicator?.visible()
            binding?.homePageSwitchCollectionIndicator?.gone()
            binding?.homePageSwitchPreferenceIndicator?.gone()
            binding?.homePageSwitchHistoryIndicator?.gone()
        }
    }

    private fun resetCarListPage() {
        mCarListPage = 1
    }

    /**
     * Each tab calls its own view-model request with the current page and page size. The
     * preference tab sends them in a map as pageNo and pageSize, along with kind "0". Replies come
     * back through the matching observeList callback. A null vm or an unknown switch value sends
     * nothing.
     */
    private fun getCarListData() {
        when (mCarListSwitch) {
            SWITCH_HOT -> {
                vm?.getHotVehicle(mCarListPage, mCarListPageSize)
            }

            SWITCH_COLLECTION -> {
                vm?.getCollectionVehicle(mCarListPage, mCarListPageSize)
            }

            SWITCH_PREFERENCE -> {
                val map = ArrayMap<String, Any>()
                map["pageNo"] = mCarListPage
                map["pageSize"] = mCarListPageSize
                map["kind"] = "0"
                vm?.getPreferenceList(map)
            }

            SWITCH_HISTORY -> {
                vm?.getHistoryList(mCarListPage, mCarListPageSize)
            }

            else -> {

            }
        }
    }

    /**
     * EventBus handler for the auctionRefresh tag, delivered on the main thread. It does not read
     * the message and requests the index data with isShowLike. The fragment also calls it directly
     * with an empty string.
     */
    @Subscriber(tag = "auctionRefresh", mode = ThreadMode.MAIN)
    fun auctionRefresh(msg: String) {
        vm?.getIndexInfo(isShowLike)
    }

    /**
     * An auctionFinish event refreshes only the index cards, not the vehicle list; the auction id
     * is not read.
     */
    @Subscriber(tag = "auctionFinish", mode = ThreadMode.MAIN)
    fun auctionFinish(auctionId: String) {
        auctionRefresh("")
    }


    /**
     * Logged-in users see no bottom bar. Logged-out users see the login text and button label, and
     * the button gets the infoBtnBg2 background.
     */
    private fun refreshBottomLayout() {
        if (LoginResponse.isLogon()) {
            binding?.homePageBottomLoginLayout?.gone()
        } else {
            binding?.homePageBottomLoginLayout?.visible()
            binding?.homePageBottomInfoText?.setText(R.string.string_info_login)
            binding?.homePageBottomInfoBtn?.setText(R.string.string_info_btn_login)
            binding?.homePageBottomInfoBtn?.background = HomePageDrawable.infoBtnBg2()
        }
    }


    /**
     * loginExit runs the same steps, so both login changes reload the index, reset the car list to
     * SWITCH_HOT, reload it and redraw the bottom bar.
     */
    override fun loginSuccess(token: String?) {
        super.loginSuccess(token)
        auctionRefresh("")
        // Resetting to SWITCH_HOT keeps the list consistent with the tabs, since
        // changeCarListAction hides the other three for logged-out users.
        changeCarListAction(SWITCH_HOT)
        refreshCarList()
        refreshBottomLayout()
    }

    override fun loginExit() {
        super.loginExit()
        auctionRefresh("")
        changeCarListAction(SWITCH_HOT)
        refreshCarList()
        refreshBottomLayout()
    }

    /**
     * Runs onLaunch only for a logged-in user. Otherwise it opens login, and the action is not
     * kept, so the user has to tap again after logging in.
     */
    private fun launchByLogin(onLaunch: () -> Unit) {
        if (LoginResponse.isLogon())
            onLaunch()
        else
            toLoginActivity()
    }

    private fun launchActivityByLikeCar(
        auctionKind: String?,
        id: String?,
        auctionId: String?,
        beginTime: Long?,
        carKind: String?,
        rankNum: String?
    ) {
        when (auctionKind) {
            "3" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        AuctionPlaidActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            beginTime
                        )
                    )
                } else {
                    launchActivity(PlaidCarListActivity.newInstance(requireActivity(), id))
                }
            }

            "9", "5" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        FlatlyPriceAuctionActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            rankNum
                        )
                    )
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            "1"
                        )
                    )
                }
            }

            "6" -> {
                launchByLogin {
                    launchActivity(ScrapAuctionActivity.newInstance(requireActivity(), id))
                }
            }

            "7" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        BiddingAuctionActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            rankNum
                        )
                    )
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            "1"
                        )
                    )
                }
            }

            "0", "1", "2" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        AuctionAccidentSecondActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            beginTime
                        )
                    )
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            carKind ?: "1"
                        )
                    )
                }
            }

            "4" -> {
                launchByLogin {
                    if (LoginResponse.phaseSaleProtocol) {
                        val fragment = AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE, id ?: "")
                        fragment.mCallBack = {
                            LoginResponse.setPhaseSaleProtocol()
                            launchActivity(PhaseSaleAuctionV3Activity.newInstance(requireActivity(), id))
                        }
                        fragment.show(childFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(PhaseSaleAuctionV3Activity.newInstance(requireActivity(), id))
                    }
                }
            }
        }
    }
}
