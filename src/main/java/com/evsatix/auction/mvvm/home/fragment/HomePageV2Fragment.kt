/*
 * Drives the home screen list. It asks HomePageV2ViewModel for the index data and fills the shared
 * mDisplayableItem list, which the adapter renders in a two-column grid. It then pages hot-vehicle
 * or liked-vehicle cards into the tail of that same list. Adapter clicks go through one position
 * callback that either loads the next page, switches between the two feeds, or opens a screen
 * chosen by auction kind and login state. Event-bus events, pull-to-refresh and login changes all
 * lead into auctionRefresh, which reloads the index and rebuilds the list. The server's indexNew
 * value picks which of two title bars is shown, and only the older bar changes colour on scroll.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.renmetor.base.util.SpUtils
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV2Binding
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean
import com.evsatix.auction.mode.recycle.LikeCarListByFlowBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleAuctionActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.adapter.HomePageV2Adapter
import com.evsatix.auction.mvvm.home.mode.HomePageHotVehicleRefreshBean
import com.evsatix.auction.mvvm.home.mode.HomePageIndexZip
import com.evsatix.auction.mvvm.home.mode.HomePageSwitchBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3HotCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3LikeCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomeRecyclerHotVehicleRefreshBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV2ViewModel
import com.evsatix.auction.mvvm.mine.account.activity.MessageListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.util.postEventBus
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.util.ZXImageLoaderUtil
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Describe:首页
 */
class HomePageV2Fragment: BaseAuctionFragment<HomePageV2ViewModel, FragmentHomePageV2Binding>() {
    /**
     * Built in initData. Every change to mDisplayableItem is followed by a manual notify call on
     * this adapter.
     */
    private lateinit var mAdapter: HomePageV2Adapter
    /**
     * Two columns. changeToolbarBg reads this manager's first visible position, so it must be
     * assigned before any scroll or switch click reaches that method.
     */
    private lateinit var mGridLayoutManager: GridLayoutManager
    //首页是新版本还是旧版本
    private var mIndexNew = 0
    //是否显示猜你喜欢
    private var isShowLike = false

    /**
     * Holds the index items first, then feed cards, with a HomePageHotVehicleRefreshBean footer
     * appended after each successful page. The click callback looks up entries here by adapter
     * position, so this list must match what the adapter shows.
     */
    private var mDisplayableItem: ArrayList<DisplayableItem> = arrayListOf()

    //热门车辆加载更多
    private var hotVehiclePage = 2
    //猜你喜欢加载更多
    private var likeVehiclePage = 1

    /**
     * Scratch list that collects items before one bulk removeAll. It is cleared before each pass
     * so entries from an earlier pass never join the next removal.
     */
    private val mRemoveItems = arrayListOf<DisplayableItem>()

    companion object{
        // Takes no arguments, so the fragment gets no bundle and reads its state from SpUtils and
        // the view model.
        fun newInstance():HomePageV2Fragment{
            return HomePageV2Fragment()
        }
    }

    /**
     * Passes attachToParent as false, so the container is used only for layout parameters.
     */
    override fun getViewBinding(container: ViewGroup?) = FragmentHomePageV2Binding.inflate(layoutInflater, container, false)

    override fun getViewModel(): HomePageV2ViewModel = HomePageV2ViewModel()

    /**
     * Wires the views, builds the adapter and grid, then sends the first index request. The
     * loading view is shown before getIndexInfo runs, so the response handler can replace it with
     * content or an error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to true, so the liked feed stays enabled until the homeLike preference holds
        // false. refreshHotLikeSwitch later changes this field but does not write the preference.
        isShowLike = SpUtils.getBoolean("homeLike", true)

        //顶部导航预留状态栏高度
        binding?.homePageTitleLayout?.setPadding(ZXSystemUtil.dp2px(15f),ZXStatusBarCompat.getStatusbarHeight()+ZXSystemUtil.dp2px(5f) , ZXSystemUtil.dp2px(15f),ZXSystemUtil.dp2px(5f))
        // Both title bars get the same padding. The top is the status bar height plus 5dp, so the
        // title sits below the status bar. For example, a 72px status bar on a screen where
        // dp2px(5f) is 15px gives 87px of top padding.
        binding?.homePageTitleV3Layout?.setPadding(ZXSystemUtil.dp2px(15f),ZXStatusBarCompat.getStatusbarHeight()+ZXSystemUtil.dp2px(5f) , ZXSystemUtil.dp2px(15f),ZXSystemUtil.dp2px(5f))

        // Recomputes the V2 title background on every scroll event. The V3 layout is skipped
        // because only homePageTitleLayout changes colour.
        binding?.homePageRecycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIndexNew != 1) {
                    changeToolbarBg()
                }
            }
        })

        binding?.homePageRefresh?.setColorSchemeResources(R.color.color_FF6600)
        binding?.homePageRefresh?.run {
            setOnRefreshListener {
                // Pull-to-refresh reuses the event-bus handler so it takes the same reload path.
                // The spinner is stopped by the HomePageIndexZip observer on both success and
                // failure.
                this@HomePageV2Fragment.auctionRefresh("")
            }
        }

        //消息红点
        binding?.homePageMsgSubscript?.setBackground(HomePageDrawable.msgSubscriptBg())
        binding?.homePageMsg?.run {
            clickDelay{
                launchActivity(MessageListActivity.newInstance(requireActivity()))
                // Hides the badge as soon as it is tapped. The next index response shows it again
                // if msgcount is still above zero.
                binding?.homePageMsgSubscript?.gone()
            }
        }
        //客服
        binding?.homePageService?.run {
            clickDelay{
                //判断是否登录
                if(LoginResponse.isLogon()){
                    launchActivity(MineServiceActivity.newInstance(requireActivity()))
                }else{
                    toLoginActivity()
                }
            }
        }
        //V3首页消息红点
        binding?.homePageV3MsgSubscript?.setBackground(HomePageDrawable.msgSubscriptBg())
        binding?.homePageV3Msg?.run {
            clickDelay{
                launchActivity(MessageListActivity.newInstance(requireActivity()))
                // Same badge behaviour as the V2 title bar, applied to the V3 badge.
                binding?.homePageV3MsgSubscript?.gone()
            }
        }
        //登录按钮
        binding?.homePageBottomInfoBtn?.run {
            clickDelay{
                toLoginActivity()
            }
        }

        // The first lambda handles login prompts raised by items. The second receives a clicked
        // adapter position and dispatches on the type of the item at that index in
        // mDisplayableItem.
        mAdapter = HomePageV2Adapter(requireActivity(),
            {
                toLoginActivity()
            },
            { position ->
                val item = mDisplayableItem[position]
                when (item) {
                    is HomePageHotVehicleRefreshBean -> {
                        //加载更多
                        val switchIndex = mDisplayableItem.indexOfLast{
                            it is HomePageSwitchBean
                        }.takeIf { it >= 0 }
                        // The last HomePageSwitchBean marks which feed is active. If there is
                        // none, takeIf yields null and the footer click does nothing. An index
                        // load sets hotVehiclePage to 2, so the first footer click in the hot feed
                        // asks for page 2.
                        switchIndex?.let { index ->
                            val switchType = (mDisplayableItem[index] as HomePageSwitchBean).type
                            if(switchType == HomePageSwitchBean.SWITCH_HOT){
                                vm?.refreshVehicle(hotVehiclePage)
                            } else if(switchType == HomePageSwitchBean.SWITCH_LIKE){
                                vm?.refreshLikeVehicle(likeVehiclePage)
                            }
                        }
                    }
                    is HomePageSwitchBean -> {
                        //热门车辆和猜你喜欢切换隐藏
                        mRemoveItems.clear()
                        // Drops every feed card of both kinds in both layouts but leaves the
                        // HomePageHotVehicleRefreshBean footer. The next successful page removes
                        // that footer before appending a new one.
                        mDisplayableItem.forEach {
                            if(it is HotCarListByFlowBean || it is LikeCarListByFlowBean || it is HomePageV3HotCarListByFlowBean || it is HomePageV3LikeCarListByFlowBean){
                                mRemoveItems.add(it)
                            }
                        }
                        // Converting to a set makes each membership check in removeAll a hash
                        // lookup instead of a scan of the list.
                        mDisplayableItem.removeAll(mRemoveItems.toSet())
                        mRemoveItems.clear()

                        // Uses a full notify because the removed cards need not be next to each
                        // other.
                        mAdapter.notifyDataSetChanged()

                        //刷新toolbar背景色
                        changeToolbarBg()

                        // Resets the chosen feed's page to 1 and requests it. Its success handler
                        // raises the counter, so the footer then asks for page 2.
                        if(item.type == HomePageSwitchBean.SWITCH_HOT){
                            //加载热门车辆
                            hotVehiclePage = 1
                            vm?.refreshVehicle(hotVehiclePage)
                        }else if(item.type == HomePageSwitchBean.SWITCH_LIKE){
                            //加载猜你喜欢
                            likeVehiclePage = 1
                            vm?.refreshLikeVehicle(likeVehiclePage)
                        }
                    }
                    is LikeCarListByFlowBean -> {
                        // Both liked-card types share the same navigation. Hot cards have no
                        // branch in this callback, so clicking them does nothing here.
                        launchActivityByLikeCar(item.auctionKind,item.id,item.auctionId,item.beginTime,item.carKind,item.rankNum)
                    }
                    is HomePageV3LikeCarListByFlowBean -> {
                        launchActivityByLikeCar(item.auctionKind,item.id,item.auctionId,item.beginTime,item.carKind,item.rankNum)
                    }
                }
            }
        )
        //将数据源添加到adapter
        mAdapter.setItems(mDisplayableItem)

        //创建网格布局对象
        mGridLayoutManager = GridLayoutManager(requireContext(),2)
        binding?.homePageRecycler?.layoutManager = mGridLayoutManager

        (binding?.homePageRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // layout request to its parent.
        binding?.homePageRecycler?.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views bound, so scrolling back can reuse them without
        // rebinding.
        binding?.homePageRecycler?.setItemViewCacheSize(100)
        binding?.homePageRecycler?.adapter = mAdapter

        binding?.homePageStatusView?.setOnRetryClickListener{
            binding?.homePageStatusView?.showLoading()
            // Retry shows the loading view again and repeats the same index request with the
            // current isShowLike.
            vm?.getIndexInfo(isShowLike)
        }
        //更新底部数据
        refreshBottomLayout()
        //默认加载首页数据
        binding?.homePageStatusView?.showLoading()
        // Passes the isShowLike flag read from SpUtils at the top of this method.
        vm?.getIndexInfo(isShowLike)
    }

    /**
     * 刷新V2的toolbar背景色
     */
    private fun changeToolbarBg(){
        // The bar is transparent only while row 0 is at least partly visible. Once row 0 scrolls
        // off, it turns orange. An empty list returns -1, which also gives orange.
        if(mGridLayoutManager.findFirstVisibleItemPosition() == 0  ){
            binding?.homePageTitleLayout?.setBackgroundResource(R.color.color_00FFFFFF)
        }else{
            binding?.homePageTitleLayout?.setBackgroundResource(R.color.color_FF6600)
        }
    }

    /**
     * Registers three observers on view-model results. The index result rebuilds the whole list,
     * while the hot and liked results each replace only their own feed cards and footer. All three
     * stop the loading indicators on both success and failure.
     */
    override fun addSubscriptions() {
        observe(HomePageIndexZip::class.java, success = {
            binding?.homePageRefresh?.isRefreshing = false
            if(it.data == null){
                binding?.homePageStatusView?.showError("暂无数据")
                // A null payload shows the error state but leaves the previous list and page
                // counters as they were.
                return@observe
            }

            //清空列表数据
            hotVehiclePage = 2
            mDisplayableItem.clear()
            //返回的数据正确，设置数据给Recyclerview
            mDisplayableItem.addAll(it.data?.itemList ?: listOf())
            //更新
            mAdapter.notifyDataSetChanged()

            //是否是新的首页
            mIndexNew = it.data?.indexNew ?: 0
            val msgCount = it.data?.msgcount ?: 0
            if(mIndexNew == 1){
                //是新的
                binding?.homePageTitleV3Layout?.visible()
                // With indexNew equal to 1 the V3 title bar replaces the V2 one. Any other value,
                // including a missing one read as 0, keeps the V2 bar.
                binding?.homePageTitleLayout?.gone()
                //消息红点
                binding?.homePageV3MsgSubscript?.setVisible(msgCount > 0)
                // Counts above 99 are capped in the text: 150 shows 99+, while 7 shows 7. A count
                // of zero hides the badge through setVisible.
                binding?.homePageV3MsgSubscript?.text = if (msgCount>99) "99+" else msgCount.toString()
            }else{
                binding?.homePageTitleV3Layout?.gone()
                binding?.homePageTitleLayout?.visible()
                //消息红点
                binding?.homePageMsgSubscript?.setVisible(msgCount > 0)
                binding?.homePageMsgSubscript?.text = if (msgCount>99) "99+" else msgCount.toString()
            }

            //缓存启动图
            glideCacheLunchImage(it.data?.launchUrl)
            //是否展示配件
            handleAccessories(it.data?.showFitment)
            //发送auctionDownMessage事件
            postEventBus(it.data?.auctionDownList,"auctionDownMessage")

            //腾讯IM分组数据
            if(LoginResponse.isLogon()){
                // Runs only for logged-in users, and a null list is passed as an empty one.
                TXIMManager.getInstance().timAddGroup(it.data?.imAuctionList ?: listOf())
            }

            binding?.homePageStatusView?.showContent()

        }, fail = {
            binding?.homePageRefresh?.isRefreshing = false
            binding?.homePageStatusView?.showError(it.msg)
        })

        //热门车辆
        observeList(HotCarListByFlowBean::class.java, success = {
            if(!it.data.isNullOrEmpty()){
                // An empty or null page changes nothing. The footer and hotVehiclePage stay as
                // they were, so the next click asks for the same page again.
                mRemoveItems.clear()
                // Removes the footer and the hot cards of both layouts. After the new data is
                // added, the list holds only the hot cards from this response.
                mDisplayableItem.forEachIndexed { index, displayableItem ->
                    if(displayableItem is HomePageHotVehicleRefreshBean || displayableItem is HotCarListByFlowBean || displayableItem is HomePageV3HotCarListByFlowBean){
                        mRemoveItems.add(displayableItem)
                    }
                }
                mDisplayableItem.removeAll(mRemoveItems.toSet())

                if(mIndexNew == 1){
                    it.data?.forEach {
                        // In the V3 layout each bean is converted through getV3Bean before it is
                        // added.
                        mDisplayableItem.add(it.getV3Bean())
                    }
                }else{
                    mDisplayableItem.addAll(it.data ?: listOf())
                }

                mDisplayableItem.add(HomePageHotVehicleRefreshBean())
                // A fresh footer goes last and the counter moves on: after page 2 loads,
                // hotVehiclePage becomes 3.
                hotVehiclePage++

                mAdapter.notifyDataSetChanged()
            }
            dissLoadingDialog()
        }, fail = {
            var refreshIndex = -1
            mDisplayableItem.forEachIndexed { index, displayableItem ->
                if(displayableItem is HomeRecyclerHotVehicleRefreshBean){
                    // Marks the matching refresh item as no longer loading and shows the retry
                    // text. If several items match, only the last index is redrawn.
                    displayableItem.isLoading = false
                    displayableItem.textContent = "加载失败，请重试"
                    refreshIndex = index
                }
            }
            if(refreshIndex in mDisplayableItem.indices){
                // Skips the notify when no item matched and refreshIndex is still -1.
                mAdapter.notifyItemChanged(refreshIndex)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
        //猜你喜欢
        observeList(LikeCarListByFlowBean::class.java, success = {
            if(!it.data.isNullOrEmpty()){
                // Mirrors the hot handler, using liked types and likeVehiclePage. Hot cards are
                // left in place, and the shared footer type is removed.
                mRemoveItems.clear()
                mDisplayableItem.forEachIndexed { index, displayableItem ->
                    if(displayableItem is HomePageHotVehicleRefreshBean || displayableItem is LikeCarListByFlowBean || displayableItem is HomePageV3LikeCarListByFlowBean){
                        mRemoveItems.add(displayableItem)
                    }
                }
                mDisplayableItem.removeAll(mRemoveItems.toSet())

                if(mIndexNew == 1){
                    it.data?.forEach {
                        mDisplayableItem.add(it.getV3Bean())
                    }
                }else{
                    mDisplayableItem.addAll(it.data ?: listOf())
                }

                mDisplayableItem.add(HomePageHotVehicleRefreshBean())
                // After page 1 loads, likeVehiclePage becomes 2 for the next footer click.
                likeVehiclePage++

                mAdapter.notifyDataSetChanged()
            }
            dissLoadingDialog()
        }, fail = {
            var refreshIndex = -1
            mDisplayableItem.forEachIndexed { index, displayableItem ->
                if(displayableItem is HomeRecyclerHotVehicleRefreshBean){
                    displayableItem.isLoading = false
                    displayableItem.textContent = "加载失败，请重试"
                    refreshIndex = index
                }
            }
            if(refreshIndex in mDisplayableItem.indices){
                // Redraws only the last matching refresh item, and only if one was found.
                mAdapter.notifyItemChanged(refreshIndex)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
    }

    /**
     * 缓存启动图
     */
    private fun glideCacheLunchImage(launchImage: String?) {
        // When the URL is present, it is stored and its image is cached. A null or empty URL
        // stores an empty string, so the previous launch image is no longer kept.
        if (launchImage != null && launchImage.isNotEmpty()) {
            SpUtils.putString("lunchImage",launchImage)
            ZXImageLoaderUtil.cacheImage(launchImage)
        } else {
            SpUtils.putString("lunchImage", "")
        }
    }
    /**
     * A null showFitment is stored as 0 under mainTabAccessories.
     */
    private fun handleAccessories(showFitment: Int?) {
        //是否展示配件图标
        SpUtils.putInt(
            "mainTabAccessories",
            showFitment ?: 0
        )
    }

    //刷新首页数据
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun auctionRefresh(msg: String) {
        // Reloads only the index and ignores msg. A successful response rebuilds the list and
        // resets hotVehiclePage to 2.
        vm?.getIndexInfo(isShowLike)
    }
    //当拍卖结束时通知刷新首页
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionFinish")
    fun auctionFinish(auctionId: String) {
        // The auctionId is not used; any auction finish triggers a full reload.
        auctionRefresh("")
    }
    //热门和猜你喜欢切换
    @Subscriber(mode = ThreadMode.MAIN, tag = "homeLike")
    fun refreshHotLikeSwitch(tag: Boolean) {
        ZXLogUtil.loge(tag.toString())
        // Acts on the last switch item in the list. If there is none, nothing changes, not even
        // isShowLike.
        val switchIndex = mDisplayableItem.indexOfLast {
            it is HomePageSwitchBean
        }.takeIf { it >= 0 }

        switchIndex?.let { index ->
            try {
                if(index in mDisplayableItem.indices){
                    // Turning the flag on, or off while the hot feed is active, only redraws the
                    // switch. Turning it off while the liked feed is active flips the type to hot
                    // and reloads the whole index.
                    val item = mDisplayableItem[index] as HomePageSwitchBean
                    isShowLike = tag
                    item.isShowLike = tag
                    if(tag){
                        mAdapter.notifyItemChanged(index)
                    } else if(item.type == HomePageSwitchBean.SWITCH_LIKE){
                        //猜你喜欢切换成热门车辆
                        item.type = HomePageSwitchBean.SWITCH_HOT
                        auctionRefresh("")
                    } else {
                        mAdapter.notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a failed cast, still stores the flag and falls back to a
                // full reload.
                isShowLike = tag
                auctionRefresh("")
            }
        }
    }

    /**
     * 刷新底部数据
     */
    private fun refreshBottomLayout(){
        // Logged-in users see no bottom banner. Guests see the login prompt text, button label and
        // background.
        if(LoginResponse.isLogon()){
            binding?.homePageBottomLoginLayout?.gone()
        }else{
            binding?.homePageBottomLoginLayout?.visible()
            binding?.homePageBottomInfoText?.setText(R.string.string_info_login)
            binding?.homePageBottomInfoBtn?.setText(R.string.string_info_btn_login)
            binding?.homePageBottomInfoBtn?.setBackground(HomePageDrawable.infoBtnBg2())
        }
    }

    override fun loginSuccess(token: String?) {
        super.loginSuccess(token)
        // A login change reloads the index, because later responses drive IM group joins and
        // detail routing that depend on login state.
        auctionRefresh("")
        //更新底部数据
        refreshBottomLayout()
    }

    override fun loginExit() {
        super.loginExit()
        // Logging out follows the same reload and banner update as a login.
        auctionRefresh("")
        //更新底部数据
        refreshBottomLayout()
    }

    /**
     * 猜你喜欢跳转车辆详情
     */
    private fun launchActivityByLikeCar(auctionKind: String?, id: String?, auctionId: String?, beginTime: Long?,carKind:String?,rankNum:String?){
        // Matches the auctionKind string against fixed cases. Logged-in users go to a
        // kind-specific auction screen; guests go to CarDetailActivity or PlaidCarListActivity, or
        // are sent to login. Any kind not listed, including null, opens nothing.
        when(auctionKind){
            "0", "1", "2" -> {
                if(LoginResponse.isLogon()){
                    // For kinds 0 to 2, guests get CarDetailActivity with carKind, which falls
                    // back to "1" when null.
                    launchActivity(AuctionAccidentSecondActivity.newInstance(requireActivity(),id,auctionId,beginTime))
                }else{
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
            "3" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(AuctionPlaidActivity.newInstance(requireActivity(),id, auctionId, beginTime))
                } else {
                    launchActivity(
                        PlaidCarListActivity.newInstance(requireActivity(), id)
                    )
                }
            }
            "4" -> {
                if (LoginResponse.isLogon()) {
                    if(LoginResponse.phaseSaleProtocol){
                        // When phaseSaleProtocol is set, the protocol dialog is shown first. Only
                        // its callback records acceptance and opens the auction, so the screen is
                        // not opened until that callback runs.
                        AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,id ?: "").apply {
                            mCallBack = {
                                LoginResponse.setPhaseSaleProtocol()
                                this@HomePageV2Fragment.launchActivity(PhaseSaleAuctionActivity.newInstance(this@HomePageV2Fragment.requireActivity(), id))
                            }
                            // Shown on the child fragment manager with the tag protocolDialog,
                            // which ties the dialog to this fragment.
                            show(this@HomePageV2Fragment.childFragmentManager,"protocolDialog")
                        }
                    }else{
                        // Without the protocol flag the phase-sale screen opens directly, with
                        // only the id passed.
                        launchActivity(PhaseSaleAuctionActivity.newInstance(requireActivity(), id))
                    }
                } else {
                    toLoginActivity()
                }
            }
            "5", "9" -> {
                if (LoginResponse.isLogon()) {
                    // Kinds 5 and 9 pass rankNum to FlatlyPriceAuctionActivity. Guests get
                    // CarDetailActivity with a fixed "1".
                    launchActivity(FlatlyPriceAuctionActivity.newInstance(requireActivity(), id, auctionId,rankNum))
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(requireActivity(), id, auctionId, 1, "1")
                    )
                }
            }
            "6" -> {
                //废品
                if (LoginResponse.isLogon()) {
                    launchActivity(ScrapAuctionActivity.newInstance(requireActivity(), id))
                } else {
                    toLoginActivity()
                }
            }
            "7" -> {
                if (LoginResponse.isLogon()) {
                    // Kind 7 follows the same guest fallback as kinds 5 and 9, but opens
                    // BiddingAuctionActivity for logged-in users.
                    launchActivity(BiddingAuctionActivity.newInstance(requireActivity(),id,auctionId,rankNum))
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(requireActivity(), id, auctionId, 1, "1")
                    )
                }
            }
        }
    }

}
