package com.evsatix.auction.mvvm.home.fragment

import android.os.Bundle
import android.util.Log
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
import com.evsatix.auction.BuildConfig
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
import java.util.ArrayList

/**
 * Home page: a banner, shortcut entries, labelled sections and a two-column vehicle list
 * switchable between hot, collection, preference and history.
 */
class HomePageV4Fragment :
    BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    /**
     * 是否显示喜欢（本地存储 homeLike）
     */
    private var isShowLike = false

    /**
     * Inflated with attachToRoot false. The view is returned to the base class rather than added
     * to container here.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentHomePageV4Binding
            = FragmentHomePageV4Binding.inflate(layoutInflater,container,false)

    override fun getViewModel(): HomePageV4ViewModel = HomePageV4ViewModel()
    // region ---- 顶部Banner ----
    private val mBannerList: ArrayList<HomeBannerBean> = arrayListOf()
    private lateinit var mBannerAdapter: HomeBannerV4Adapter
    // endregion ---- 顶部Banner ----

    private var mDarkLabelOneBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelTwoBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelThreeBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelFourBean: HomePageV4DarkLabelBean? = null
    private var mMingBiaoOneBean: HomePageV4MingBiaoBean? = null
    private var mMingBiaoTwoBean: HomePageV4MingBiaoBean? = null
    private var mFixedPriceBean: HomePageV4FixedPriceBean? = null
    private var mTimeLimitedBean: HomePageV4TimeLimitedBean? = null

    private lateinit var mVehicleAdapter: HomePageV4Adapter
    private val mVehicleItems: ArrayList<DisplayableItem> = arrayListOf()
    private var mCarListSwitch = SWITCH_HOT
    /**
     * Pages count from 1, and each request asks for mCarListPageSize (20) items.
     */
    private var mCarListPage = 1
    private var mCarListPageSize = 20
    private var hotVehiclePage = 2

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to true when homeLike has never been stored.
        isShowLike = SpUtils.getBoolean("homeLike",true)
        // -----------------------------
        // 顶部Banner
        // -----------------------------
        mBannerAdapter = HomeBannerV4Adapter()
        // Auto-play with looping, turning every 5000 ms, with 10 dp rounded corners and 4 dp tall
        // indicators that widen from 4 dp to 10 dp when selected.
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
                if (bean.href.isNullOrEmpty() || bean.href.length <= 8) { return@setOnPageClickListener }
                launchActivity(WebViewActivity.newInstance(this .requireActivity(), bean.href, false, "详情"))
            }
            ?.create()
        // The page-click handler reads mBannerList[position], so the banner must always be fed
        // this same list. It is empty here and gets filled later.
        binding?.homePageBanner?.refreshData(mBannerList)
        // Top padding equal to the status bar height keeps the title bar from being drawn under
        // the status bar.
        binding?.homePageTitleLayout?.setPadding(0,ZXStatusBarCompat.getStatusbarHeight(),0,0)
        binding?.homePageSearchLayout?.clickDelay {
            launchActivity(SearchCarListActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // -----------------------------
        // 顶部头部bar
        // -----------------------------
        binding?.homePageTitleMsgSubscript?.background = HomePageDrawable.msgSubscriptBg()
        binding?.homePageTitleMsg?.clickDelay {
           // Messages open only in release builds. Debug taps do nothing.
           if(!BuildConfig.DEBUG){
               launchActivity(MessageActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
           }
        }
        binding?.homePageTitleSpecialOffer?.clickDelay {
            val url = "${RetrofitManager.INSTANCE.baseUrl}/api/promotions-list.html"
            launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), url, true, "年终拍卖会"))
        }
        binding?.homePageTitleAttention?.clickDelay {
            launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), "${RetrofitManager.INSTANCE.baseUrl}/h5/home/follow_car", false, "车辆关注"))
        }
        binding?.homePageTitleRecommend?.clickDelay {
            launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), "${RetrofitManager.INSTANCE.baseUrl}/h5/home/bid_car", false, "出价推荐"))
        }
        // 新手指引
        binding?.homePageBeginnerGuideLayout?.clickDelay {
            launchActivity(HomeBeginnerGuideActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // 竞价规则
        binding?.homePageServiceLayout?.clickDelay {
            ToastUtils.showShort("敬请期待...")

        }
        // 卖车
        binding?.homePageSaleCarLayout?.clickDelay {
            launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), "https://sell.example/", false, "卖车预约"))
        }
        // 拍卖归来
        binding?.homePageAuctionBackLayout?.clickDelay {
            launchActivity(AuctionBackListActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // 深色标签-特价-全部
        binding?.homePageDarkLabelSpecialSessionTotalMore?.clickDelay {
            launchActivity(AuctionHomeV4Activity.newInstance(this@HomePageV4Fragment.requireActivity(), 1))
        }
        // 深色标签-特价-第一个
        binding?.homePageDarkLabelSpecialSessionOneLayout?.clickDelay {
            val list = arrayListOf<String>().apply {
                add("https://images.example/202501/20250123/243d4c25d75c77f8aeff06d5cbc5fecf")
                add("https://images.example/202501/20250123/21b3b02b73854b82daf4a1c418f47708")
            }
            launchActivity(ImageBrowserActivity.newInstance(this@HomePageV4Fragment.requireActivity(), list))
        }
        // 深色标签-特价-第二个
        binding?.homePageDarkLabelSpecialSessionTwoLayout?.clickDelay {
            val list = arrayListOf<String>().apply {
                add("https://images.example/202501/20250116/f6d2343016f2894ef5a7c445a8bfb4f4")
                add("https://images.example/202501/20250116/eca20bc80da14203a0feb5aca7eba0ec")
                add("https://img2.baidu.com/it/u=600849407,1813087068&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500")
                add("https://img2.baidu.com/it/u=600849407,1813087068&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500")
                add("https://images.example/202501/20250123/e8e421c83e1c666109c96458dce9f98b")
                add("https://images.example/202501/20250123/e9803ad21a81af225d00e79ebc7fcfcd")
                add("https://img2.baidu.com/it/u=600849407,1813087068&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500")
                add("https://img0.baidu.com/it/u=4163030806,3038884859&fm=253&app=138&f=JPEG?w=800&h=500")
            }
            launchActivity(ImageBrowserActivity.newInstance(this@HomePageV4Fragment.requireActivity(), list))
        }
        // 深色标签-特价-第三个
        binding?.homePageDarkLabelSpecialSessionThreeLayout?.clickDelay {
            launchActivity(OpenATyreWarehouseActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // 深色标签-特价-第四个
        binding?.homePageDarkLabelSpecialSessionFourLayout?.clickDelay {
            val tyreInfoBean = NewTyreInfoBean()
            launchActivity(ITyreProjectActivity.newInstance(this@HomePageV4Fragment.requireActivity(),tyreInfoBean))
        }
        // 深色标签-热销风暴中间页面-全部
        binding?.homePageMingBiaoSpecialSessionMore?.clickDelay {
            ToastUtils.showShort("敬请期待...")
        }
        // 深色标签-热销风暴中间页面-第一个
        binding?.homePageMingBiaoSpecialSessionAuctionOne?.clickDelay {
            launchActivity(CarInsuranceActivity.newInstance(this@HomePageV4Fragment.requireActivity()))
        }
        // 深色标签-热销风暴中间页面-第二个
        binding?.homePageMingBiaoSpecialSessionAuctionTwo?.clickDelay {
            ToastUtils.showShort("敬请期待...")
        }
        // 其他专场-第一个
        binding?.homePageOtherSpecialSessionFixedPriceInfo?.clickDelay {
            // Only debug builds fall back to AuctionHomeActivity when no fixed-price bean is
            // loaded. In release, run on a null bean skips the launch and the tap does nothing.
            if(BuildConfig.DEBUG &&  mFixedPriceBean == null){
                launchActivity(AuctionHomeActivity.newInstance(this@HomePageV4Fragment.requireActivity(), 0))
                return@clickDelay
            }
            mFixedPriceBean?.run {
                val url = "${RetrofitManager.INSTANCE.baseUrl}/h5/theme/recommend_detail?id=$id"
                launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), url, false, "详情"))
            }
        }
        // 其他专场-第二个
        binding?.homePageOtherSpecialSessionTimeLimitedInfo?.clickDelay {
            // Same fallback as the fixed-price entry, with 1 instead of 0. Release taps do nothing
            // until mTimeLimitedBean is set.
            if(BuildConfig.DEBUG && mTimeLimitedBean == null){
                launchActivity(AuctionHomeActivity.newInstance(this@HomePageV4Fragment.requireActivity(), 1))
                return@clickDelay
            }
            mTimeLimitedBean?.run {
                val url = "${RetrofitManager.INSTANCE.baseUrl}/h5/theme/recommend_detail?id=$id"
                launchActivity(WebViewActivity.newInstance(this@HomePageV4Fragment.requireActivity(), url, false, "详情"))
            }
        }
        // -----------------------------
        // 中间车辆列表
        // -----------------------------
        binding?.homePageRefresh?.setRefreshHeader(MaterialHeader(requireContext()).setColorSchemeResources(R.color.color_E33342))
        binding?.homePageRefresh?.setRefreshFooter(ClassicsFooter(requireContext()))
        // Load-more is off, so the listener below fires only if it is turned on elsewhere. Each
        // load-more then advances mCarListPage by one before requesting.
        binding?.homePageRefresh?.setEnableLoadMore(false)
        binding?.homePageRefresh?.setOnRefreshListener { 
            auctionRefresh("刷新下拉")
            refreshCarList()
            // The header closes after 1000 ms whether or not the requests have returned.
            it.finishRefresh(1000)
        }
        binding?.homePageRefresh?.setOnLoadMoreListener { 
            mCarListPage++
            refreshCarList()
            it.finishLoadMore(1000)
        }
        // 推荐分类选择
        binding?.homePageSwitchHot?.setOnClickListener {
            if(BuildConfig.DEBUG){ return@setOnClickListener }
            // Tapping the tab that is already selected does nothing, so the list is not reloaded
            // needlessly.
            if(mCarListSwitch == SWITCH_HOT){ return@setOnClickListener }
            mCarListSwitch = SWITCH_HOT
            changeCarListAction(mCarListSwitch)
            refreshCarList()
        }
        // 点击收藏
        binding?.homePageSwitchCollection?.setOnClickListener {
            // Collection, preference and history lists need a logged-in user. The hot list does
            // not.
            if(!GlobalManager.getLoginStatus()){
                XToastUtils.error("未登录")
                return@setOnClickListener
            }
            // Already on the collection tab, so a repeat tap is ignored.
            if(mCarListSwitch == SWITCH_COLLECTION){ return@setOnClickListener }
            mCarListSwitch = SWITCH_COLLECTION
            changeCarListAction(mCarListSwitch)
            refreshCarList()
        }
        // 投其所好
        binding?.homePageSwitchPreference?.setOnClickListener {
            if(!GlobalManager.getLoginStatus()){
                XToastUtils.error("未登录")
                return@setOnClickListener
            }
            // Already on the preference tab, so a repeat tap is ignored.
            if(mCarListSwitch == SWITCH_PREFERENCE){ return@setOnClickListener }
            mCarListSwitch = SWITCH_PREFERENCE
            changeCarListAction(mCarListSwitch)
            refreshCarList()
            // hotVehiclePage starts at 2, so the first preference tap resets it to 1 and requests
            // the list a second time. Later taps skip this block.
            if(hotVehiclePage != 1){
                hotVehiclePage = 1
                refreshCarList()
            }
        }
        // 点击历史
        binding?.homePageSwitchHistory?.setOnClickListener {
            if(!GlobalManager.getLoginStatus()){
                XToastUtils.error("未登录")
                return@setOnClickListener
            }
            // Already on the history tab, so a repeat tap is ignored.
            if(mCarListSwitch == SWITCH_HISTORY){ return@setOnClickListener }
            mCarListSwitch = SWITCH_HISTORY
            changeCarListAction(mCarListSwitch)
            refreshCarList()
        }
        // The first callback only logs the position. The second reloads the list, but only for a
        // logged-in user.
        mVehicleAdapter = HomePageV4Adapter(requireActivity(),{ position ->
            Log.e("BaseAuctionFragment","选择的车辆 - $position")
        },{
            if(!GlobalManager.getLoginStatus()){
                XToastUtils.error("未登录")
                return@HomePageV4Adapter
            }
            refreshCarList()
        })
        // The adapter is handed mVehicleItems itself, so later changes to that list are what the
        // grid shows.
        mVehicleAdapter.setItems(mVehicleItems)
        // Two-column grid of vehicle cards.
        binding?.homePageCarList?.layoutManager = GridLayoutManager(requireContext(),2)
        binding?.homePageCarList?.setHasFixedSize(true)
        // With no item animator, list updates are applied without change or move animations.
        binding?.homePageCarList?.itemAnimator = null
        binding?.homePageCarList?.adapter = mVehicleAdapter
        binding?.homePageStatusView?.setOnRetryClickListener {
            refreshCarList()
        }
        // -----------------------------
        // 底部信息
        // -----------------------------
        binding?.homePageBottomInfoBtn?.clickDelay {
            // Logged-in users go to AuctionHomeActivity on tab 0. Everyone else is sent to login.
            if(GlobalManager.isLogin()){
                launchActivity(AuctionHomeActivity.newInstance(requireActivity(),0))
            }else{
                launchActivity(NewLoginPageActivity.newInstance(requireActivity()))
            }
        }
        refreshBottomLayout()
        // -----------------------------
        // 初始化信息
        // -----------------------------
        binding?.homePageStatusView?.showLoading()
        auctionRefresh("")
        // The tab state is applied before the first request, so the list loads for the selected
        // tab (hot by default).
        changeCarListAction(mCarListSwitch)
        refreshCarList()
    }

    /**
     * Tab ids stored in mCarListSwitch. The handlers compare them by value to detect a repeat tap.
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

        fun newInstance(): HomePageV4Fragment = HomePageV4Fragment()
    }

}
