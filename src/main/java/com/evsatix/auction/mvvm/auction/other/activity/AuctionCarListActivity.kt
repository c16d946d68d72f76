/*
 * Shows the cars of a single auction, with tabs for all cars and for followed cars, an optional
 * filter, and per-car follow and phone-reminder toggles. Filter fields and the tab position are
 * packed into a parameter map by loadData and sent to the view model. The list result and the two
 * toggle results come back through the observers in addSubscriptions. Every result handler writes
 * into the shared mDisplayableItem list that the adapter renders. Event-bus subscribers for
 * auction end, refresh, filter results and socket pushes change the same list or close the screen,
 * always after checking that the event's auction id matches mAuctionId.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isGone
import com.renmetor.base.extend.isVisible
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.util.ActivityStackManager
import com.google.android.material.tabs.TabLayout
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionCarListLayoutBinding
import com.evsatix.auction.mode.event.AuctionSocketMessage
import com.evsatix.auction.mode.recycle.AuctionCarBean
import com.evsatix.auction.mode.response.AuctionCarListResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.other.adapter.AuctionCarListAdapter
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.other.viewmodel.AuctionCarListViewModel
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.TimeUnit
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXFloatViewUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AuctionCarListActivity : BaseAuctionActivity<AuctionCarListViewModel, ActivityAuctionCarListLayoutBinding>() {

    companion object {

        /**
         * FLAG_ATTENTION and FLAG_CALL are passed both to the view-model calls and to observe, so
         * that each String result reaches the handler for follows or the handler for call
         * reminders.
         */
        const val FLAG_ATTENTION = 1
        const val FLAG_CALL = 2

        private const val INTENT_AUCTION_ID = "auctionId"
        private const val INTENT_AUCTION_DATE = "auctionDate"
        private const val INTENT_AUCTION_KIND = "auctionKind"

        /**
         * Builds the launch intent; initData reads these three extras back under the same keys.
         */
        fun newInstance(
            mActivity: FragmentActivity, auctionId: String?,
            auctionDate: Long?, auctionKind: String?
        ): Intent {
            val mIntent = Intent(mActivity, AuctionCarListActivity::class.java)
            mIntent.putExtra(INTENT_AUCTION_ID, auctionId)
            mIntent.putExtra(INTENT_AUCTION_DATE, auctionDate)
            mIntent.putExtra(INTENT_AUCTION_KIND, auctionKind)
            return mIntent
        }
    }

    override fun getViewBinding(): ActivityAuctionCarListLayoutBinding {
        return ActivityAuctionCarListLayoutBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AuctionCarListViewModel {
        return AuctionCarListViewModel()
    }

    /**
     * 当前拍卖的标识，为空时返回空字符串
     */
    fun getAuctionId(): String {
        // Lets callers get a non-null id even when the intent carried none.
        return mAuctionId ?: ""
    }

    /**
     * 标识当前拍卖
     */
    private var mAuctionId: String? = ""

    /**
     * 拍卖日期
     */
    private var auctionDate = 0L

    /**
     * 拍卖类型
     */
    private var auctionKind = "0"

    /**
     * Filled from the list response's activePath; while it is empty, showActivityLayout shows
     * nothing.
     */
    private var auctionActivityUrl = ""

    /**
     * 是否处理了关闭事件
     */
    private var isHandleCloseActivity = false

    /**
     * 品牌
     */
    private var mBrand: String = ""

    /**
     * 车型
     */
    private var mModelNo: String = ""

    /**
     * 开始年份
     */
    private var mBeginYears = 0

    /**
     * 结束年份
     */
    private var mEndYears = 12

    /**
     * 地点
     */
    private var mPlace: String = ""

    /**
     * 燃料
     */
    private var mFuel: String = ""

    /**
     * 数据源
     */
    private var mDisplayableItem: ArrayList<DisplayableItem> = ArrayList()

    /**
     * Created in initView and bound to mDisplayableItem there, so it must not be used before
     * initView runs.
     */
    private lateinit var mAdapter: AuctionCarListAdapter

    /**
     * 标题内容
     * Int 为类别:0为关注车辆，1为所有车辆
     */
    private val mTabTitleTexts = arrayOf(1 to "全部车辆", 0 to "我关注的")

    /**
     * 当前标记选项
     */
    private var mTabPosition = 0

    /***
     * 当前关注车的下标
     */
    private var mAttentionPosition = -1

    /***
     * 当前设置电话提醒车的下标
     */
    private var mCallPosition = -1

    override fun initData(savedInstanceState: Bundle?) {
        // The extras are read before initView because showAuctionDate, called at the end of
        // initView, needs auctionDate; a missing date stays 0.
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        auctionDate = intent.getLongExtra(INTENT_AUCTION_DATE, 0)
        auctionKind = intent.getStringExtra(INTENT_AUCTION_KIND) ?: "0"
        initView()
        // No request is sent here; the spinner stays up until onResume calls loadData and a
        // response arrives.
        binding.carListStatusView.showLoading()
    }

    private fun initView() {
        ZXFloatViewUtil.getInstance().setViewFloat(binding.carListCarBeingLayout)
        binding.carListCarBeingLayout.setOnClickListener {
            // Scrolls the list near the car currently on the block, found as the last item whose
            // isDeal is "1" or "2".
            var position = 0
            var noBidIndex = 0
            // The cast expects every item to be an AuctionCarBean; any other item type would throw
            // here.
            mDisplayableItem.forEachIndexed { index, displayableItem ->
                displayableItem as AuctionCarBean
                if (displayableItem.isDeal == "1" || displayableItem.isDeal == "2") {
                    noBidIndex = index
                }
            }

            val firstCount = (binding.carListRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // The target is moved two rows toward the viewport, so the found car shows inside the
            // view rather than at its edge. For example, with 10 items, a found index of 5 and the
            // first visible row at 0, the target is 7. If the first visible row is 8, the target
            // is 3.
            if (firstCount > noBidIndex) {
                noBidIndex -= 2
            } else {
                noBidIndex += 2
            }
            // Clamps the target to the list size, and any target below 2 leaves position at 0, so
            // the list goes to the top.
            if (noBidIndex >= mDisplayableItem.size) {
                noBidIndex = mDisplayableItem.size
            }
            if (noBidIndex >= 2) {
                position = noBidIndex
            }
            binding.carListRecycler.smoothScrollToPosition(position)
        }

        binding.carListStatusView.setOnRetryClickListener {
            binding.carListStatusView.showLoading()
            loadData()
        }

        binding.carListSwipeRefresh.setColorSchemeResources(R.color.color_E33342)
        // A pull-to-refresh also redraws the title, since the auction may have started since the
        // last load.
        binding.carListSwipeRefresh.setOnRefreshListener {
            showAuctionDate()
            loadData()
        }

        binding.carListToolBar.apply {
            setRightText("搜索车辆")
            setRightTextColor(R.color.color_E33342)
            // Passes the current filter values to the filter screen so that it opens pre-filled;
            // the result comes back through screenCarList.
            setOnRightTextClickDelay {
                launchActivity(
                    CarListScreenActivity.newInstance(
                        this@AuctionCarListActivity,
                        CarListScreenActivity.TYPE_AUCTION, CarScreenResultBean(
                            0, mBrand, mModelNo, mPlace, mBeginYears, mEndYears, "", mFuel
                        )
                    )
                )
            }
            setOnBackClick {
                killMyself()
            }
        }
        //标签
        mTabTitleTexts.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.second))
        }
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
        // The initial tab is selected before the listener is attached, so this selection does not
        // start a load; onResume makes the first request.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(mTabPosition))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab index picks the allOrAttention value that loadData sends.
                    mTabPosition = it.position
                    //刷新列表
                    binding.carListStatusView.showLoading()
                    loadData()
                }
            }
        })

        mAdapter = AuctionCarListAdapter(this, {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@AuctionCarListAdapter
            }
            // The index is kept so that the FLAG_ATTENTION observer knows which row to toggle when
            // the request finishes.
            mAttentionPosition = it
            val tempBean = mDisplayableItem[it] as AuctionCarBean
            // attention "1" means the car is already followed, so this click unfollows it; any
            // other value follows it.
            if (tempBean.attention == "1") {
                showLoadingDialog("取消关注")
                vm.cancelAttention(mAuctionId ?: "", tempBean.carId ?: "", FLAG_ATTENTION)
            } else {
                showLoadingDialog("关注中")
                vm.addAttention(mAuctionId ?: "", tempBean.carId ?: "", FLAG_ATTENTION)
            }
        }, {
            val tempBean = mDisplayableItem[it] as AuctionCarBean
            // Guests, and cars whose isDeal is "2", only get read-only views chosen by carType:
            // types "1" and "2" open CarDetailActivity, types "3" and "4" open
            // PlaidCarListActivity, and any other type shows a toast.
            if (!LoginResponse.isLogon() || tempBean.isDeal == "2") {
                when (tempBean.carType) {
                    "1", "2" -> {
                        launchActivity(
                            CarDetailActivity.newInstance(this, tempBean.carId, mAuctionId, 1, tempBean.carType)
                        )
                    }
                    "3" , "4" -> {
                        launchActivity(PlaidCarListActivity.newInstance(this, tempBean.carId))
                    }
                    else -> {
                        "此车拍卖已结束".show()
                    }
                }
                return@AuctionCarListAdapter
            }
            // A logged-in user on a car not yet finished goes to a bidding screen: types "1" and
            // "2" open AuctionAccidentSecondActivity, and every other type opens
            // AuctionPlaidActivity.
            if (tempBean.carType == "1" || tempBean.carType == "2") {
                launchActivity(
                    AuctionAccidentSecondActivity.newInstance(this, tempBean.carId, mAuctionId, auctionDate)
                )
            } else {
                launchActivity(
                    AuctionPlaidActivity.newInstance(this, tempBean.carId, mAuctionId, auctionDate)
                )
            }
        }, {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@AuctionCarListAdapter
            }
            // Stored for the FLAG_CALL observer, in the same way as mAttentionPosition.
            mCallPosition = it
            val tempBean = mDisplayableItem[it] as AuctionCarBean
            // teleflag "1" means a reminder is already set, so the dialog offers to cancel it;
            // otherwise it offers to add one.
            if (tempBean.teleflag == "1") {
                ZXDialogUtil.showYesNoDialog(
                    this, "提示",
                    "您已设置距离该车开拍约5分钟时,平台会致电提醒您参拍。是否取消？", "是", "否", { _, _ ->
                        showLoadingDialog("")
                        vm.cancelCall(mAuctionId ?: "", tempBean.carId ?: "", FLAG_CALL)
                    }, { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }, true
                )
            } else {
                ZXDialogUtil.showYesNoDialog(
                    this, "提示",
                    "设置提醒后，距离该车开拍约5分钟时，平台会致电提醒您参拍。", "确认提醒", "暂不提醒", { _, _ ->
                        showLoadingDialog("")
                        vm.addCall(mAuctionId ?: "", tempBean.carId ?: "", FLAG_CALL)
                    }, { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }, true
                )
            }
        })
        mAdapter.setItems(mDisplayableItem)
        binding.carListRecycler.apply {
            layoutManager = LinearLayoutManager(this@AuctionCarListActivity)
            // Change animations are turned off so that the notifyItemChanged calls after toggles
            // redraw a row without a flash.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }

        showAuctionDate()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the front, which also applies any filter
        // stored by screenCarList while the filter screen was open.
        loadData()
    }

    private fun showAuctionDate() {
        // A future date gets the "starts" suffix, and anything at or before server time gets the
        // "in auction" suffix. The default date of 0 therefore always reads as in progress.
        if (auctionDate > TimeManager.instance.serviceTime) {
            binding.carListToolBar.setTitleText(TimeUnit.getAuctionTimeDesc(auctionDate) + " 开始")
        } else {
            binding.carListToolBar.setTitleText(TimeUnit.getAuctionTimeDesc(auctionDate) + " 拍卖中")
        }
    }

    /**
     * 显示活动入口
     */
    private fun showActivityLayout() {
        // The entry stays hidden when there is no URL or once the user has closed it in this
        // screen.
        if (auctionActivityUrl.isEmpty()) {
            return
        }
        if (isHandleCloseActivity) {
            return
        }
        binding.carListActivityLayout.setVisible(true)
        ZXFloatViewUtil.getInstance().setViewFloat(binding.carListActivityLayout)
        // This runs after every successful list load, so the click handlers are set again on each
        // load.
        binding.carListActivityLayout.clickDelay {
            launchActivity(
                WebViewActivity.newInstance(
                    this, auctionActivityUrl, false
                    , "活动详情"
                )
            )
        }
        binding.carListActivityClose.clickDelay {
            isHandleCloseActivity = true
            binding.carListActivityLayout.gone()
        }
    }

    private fun loadData() {
        // ArrayMap keeps the request parameters small. Empty text filters are left out, while both
        // year bounds are always sent.
        val params = ArrayMap<String, Any?>()
        params["allOrAttention"] = mTabTitleTexts[mTabPosition].first
        params["auctionID"] = mAuctionId
        if (mBrand.isNotEmpty()) params["brand"] = mBrand
        if (mModelNo.isNotEmpty()) params["modelNo"] = mModelNo
        params["beginyears"] = mBeginYears
        // An end year of 12 or more, including the default 12, is sent as -1; a value such as 5 is
        // sent as is.
        params["endyears"] = if (mEndYears >= 12) -1 else mEndYears
        if (mPlace.isNotEmpty()) params["place"] = mPlace
        if (mFuel.isNotEmpty()) params["fuel"] = mFuel
        vm.getCarList(params)
    }

    override fun addSubscriptions() {
        // Every list reload replaces the whole list. An empty car list switches to the empty
        // state, and a non-empty one brings back the floating jump button.
        observe(AuctionCarListResponse::class.java, success = {
            // 显示活动入口
            auctionActivityUrl = it.data?.activePath ?: ""
            showActivityLayout()
            binding.carListSwipeRefresh.isRefreshing = false
            mDisplayableItem.clear()
            if (it.data?.carMapList.isNullOrEmpty()) {
                binding.carListStatusView.showEmpty()
            } else {
                mDisplayableItem.addAll(it.data?.carMapList ?: emptyList())
                mAdapter.notifyDataSetChanged()
                if (binding.carListCarBeingLayout.isGone()) binding.carListCarBeingLayout.visible()
                binding.carListStatusView.showContent()
            }
        }, error = {
            binding.carListSwipeRefresh.isRefreshing = false
            if (it.code == 3 || it.code == 0) {
                // Error codes 3 and 0 post auctionFinish with this screen's own id, which
                // auctionFinishEvent receives to close this screen. Other errors show the message
                // in the status view.
                postEventBus(mAuctionId, "auctionFinish")
            } else {
                binding.carListStatusView.showError(it.msg ?: "")
            }
            if (binding.carListCarBeingLayout.isVisible()) binding.carListCarBeingLayout.gone()
        }, loading = {
            if (binding.carListCarBeingLayout.isVisible()) binding.carListCarBeingLayout.gone()
        })
        // The bounds check guards against the list having been reloaded and shortened since the
        // click. The flag is flipped locally only while isDeal is "0", so the server result is not
        // re-read.
        observe(String::class.java, FLAG_ATTENTION, success = {
            mDisplayableItem.size.also { dis ->
                if (mAttentionPosition >= 0 && mAttentionPosition < dis) {
                    val tempBean = mDisplayableItem[mAttentionPosition] as AuctionCarBean
                    if (tempBean.isDeal == "0") {
                        if (tempBean.attention == "1") {
                            tempBean.attention = "0"
                        } else {
                            tempBean.attention = "1"
                        }
                        mAdapter.notifyItemChanged(mAttentionPosition)
                    }
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        })

        // Mirrors the follow handler, but flips teleflag for the row stored in mCallPosition.
        observe(String::class.java, FLAG_CALL, success = {
            mDisplayableItem.size.also { dis ->
                if (mCallPosition >= 0 && mCallPosition < dis) {
                    val tempBean = mDisplayableItem[mCallPosition] as AuctionCarBean
                    if (tempBean.isDeal == "0") {
                        if (tempBean.teleflag == "1") {
                            tempBean.teleflag = "0"
                        } else {
                            tempBean.teleflag = "1"
                        }
                        mAdapter.notifyItemChanged(mCallPosition)
                    }
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        })
    }

    /**
     * 拍卖结束
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionFinish")
    fun auctionFinishEvent(auctionId: String) {
        // Events for other auctions are ignored, so several list screens can be open at once.
        if (auctionId == mAuctionId) {
            killMyself()
        }
    }

    /**
     * 筛选车辆
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(result: CarScreenResultBean) {
        // Only stores the new filter and shows loading; the request itself is made by the next
        // loadData, which onResume runs when this screen returns.
        mBrand = result.brand
        mModelNo = result.modelNo
        mBeginYears = result.beginYears
        mEndYears = result.endYears
        mPlace = result.place
        mFuel = result.fuel
        binding.carListStatusView.showLoading()
    }

    /**
     * 刷新列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun refreshList(message: String) {
        // Events that carry another auction's id are ignored.
        if (message == mAuctionId) {
            showAuctionDate()
            loadData()
        }
    }

    /**
     * Socket通知
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionSocketMessage")
    fun handleSocketMessage(socketMessage: AuctionSocketMessage) {
        if (socketMessage.auctionId == mAuctionId) {
            // Code 7 marks carId as finished ("2") and nextCarId as on the block ("1"), in a
            // single pass.
            if (socketMessage.code == 7) {
                mDisplayableItem.forEach {
                    it as AuctionCarBean
                    if (it.carId == socketMessage.carId) {
                        it.isDeal = "2"
                    }
                    if (it.carId == socketMessage.nextCarId) {
                        it.isDeal = "1"
                    }
                }
                mAdapter.notifyDataSetChanged()
            } else if (socketMessage.code == 1) {
                // Code 1 finds the last row with the pushed carId. Every earlier car is then
                // marked "2", the found row is marked "1" and later rows stay unchanged. For a
                // target at index 3, rows 0 to 2 become "2" and row 3 becomes "1".
                val targetPosition = mDisplayableItem.indexOfLast {
                    if (it is AuctionCarBean) {
                        it.carId == socketMessage.carId
                    } else {
                        false
                    }
                }
                if (targetPosition >= 0 && targetPosition < mDisplayableItem.size) {
                    mDisplayableItem.forEachIndexed { index, displayableItem ->
                        if (displayableItem is AuctionCarBean) {
                            if (index < targetPosition) {
                                displayableItem.isDeal = "2"
                            } else if (index == targetPosition) {
                                displayableItem.isDeal = "1"
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            } else if (socketMessage.code == 12) {
                // 尚未打开栏板界面，直接退出
                if (!ActivityStackManager.isHaveActivity(AuctionPlaidActivity::class.java)) {
                    // Posting auctionFinish with this screen's id makes auctionFinishEvent close
                    // this screen, along with any other subscriber showing the same auction.
                    postEventBus(mAuctionId, "auctionFinish")
                }
            }
        }
    }
}
