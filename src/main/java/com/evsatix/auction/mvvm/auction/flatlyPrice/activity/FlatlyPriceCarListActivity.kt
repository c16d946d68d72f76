/*
 * Shows the paged car list of one auction, with a countdown to its end, and keeps that list in
 * step with bids, filters and reload requests arriving over the event bus. initData wires the
 * title bar, refresh layout, adapter and status view, then calls getCarList, which sends the
 * current filters and pageNo to the view model. The observed FlatlyPriceCarResponse is passed to
 * showContent, which sets the title and header images, the start notice or countdown, each car's
 * status and the paging flags. The filter fields and pageNo are shared state: refresh, retry,
 * filter and reload events reset pageNo to 1 before fetching, while showContent advances it only
 * after a full page arrives.
 */
package com.evsatix.auction.mvvm.auction.flatlyPrice.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityFlatlyPriceCarListBinding
import com.evsatix.auction.mode.event.FlatlyPriceBidEvent
import com.evsatix.auction.mode.recycle.FlatlyPriceCarBean
import com.evsatix.auction.mode.response.FlatlyPriceCarResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.adapter.FlatlyPriceCarAdapter
import com.evsatix.auction.mvvm.auction.flatlyPrice.viewmodel.FlatlyPriceCarListViewModel
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.FlatlyPriceDrawable
import com.evsatix.auction.util.TimeUnit
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXStringUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * ＊一口价拍卖会车辆列表
 */
class FlatlyPriceCarListActivity : BaseAuctionActivity<FlatlyPriceCarListViewModel, ActivityFlatlyPriceCarListBinding>() {

    /**
     * Replaced on every content load and cancelled in onDestroy, so an old timer cannot fire
     * onFinish and call killMyself after the screen is gone.
     */
    private var countDownTime: CountDownTimer? = null

    private lateinit var mAdapter: FlatlyPriceCarAdapter
    /**
     * The adapter receives this list by reference in initData and the activity mutates it in place
     * before notifying, so it is never reassigned.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    private var pageSize = 20
    /**
     * The page to request next; a response that arrives while this is 1 replaces the list instead
     * of appending to it.
     */
    private var pageNo = 1

    var mAuctionId: String? = ""

    private var mCarState: Int? = 1
    private var mPlace: String? = ""
    private var mBrand: String? = ""
    private var mModelNo: String? = ""
    private var mBeginYears = 0
    /**
     * 12 stands for "no upper limit": getCarList sends -1 whenever this is 12 or more.
     */
    private var mEndYears = 12
    private var mFuel = ""
    /**
     * Filled from each response's auctionKind; getTitleText maps "5" and "9" to titles, and any
     * other value gives an empty title.
     */
    private var mKind = "" //拍卖类型 5一口价明标 9限时拍卖

    override fun getViewBinding() = ActivityFlatlyPriceCarListBinding.inflate(layoutInflater)

    override fun getViewModel() = FlatlyPriceCarListViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        binding.flatlyPriceCarListTitle.run {
            setOnBackClick { killMyself() }
            setRightText("搜索车辆")
            setRightTextColor(R.color.color_E33342)
            setOnRightTextClickDelay {
                // Opens the filter screen pre-filled with the current filters; its result comes
                // back through the "auctionCarListScreen" subscriber, not through an activity
                // result.
                launchActivity(CarListScreenActivity.newInstance(this@FlatlyPriceCarListActivity, CarListScreenActivity.TYPE_FLATLY_PRICE, CarScreenResultBean(mCarState
                        ?: 1, mBrand ?: "", mModelNo ?: "", mPlace ?: "", mBeginYears, mEndYears, "", mFuel)))
            }
        }

        binding.flatlyPriceCarListRefresh.run {
            setRefreshHeader(MaterialHeader(this@FlatlyPriceCarListActivity))
            setRefreshFooter(ClassicsFooter(this@FlatlyPriceCarListActivity))
            // Pull-to-refresh starts again from page 1, while load-more reuses pageNo as
            // showContent advanced it.
            setOnRefreshListener {
                pageNo = 1
                getCarList()
            }
            setOnLoadMoreListener { getCarList() }
        }

        // The adapter reports a position that is used as an index into mDisplayableItem, which
        // works because the adapter holds that same list. Guests open the car detail screen, and
        // logged-in users open the bidding screen.
        mAdapter = FlatlyPriceCarAdapter(this) { pos ->
            val item = mDisplayableItem[pos]
            if (item is FlatlyPriceCarBean) {
                if (!LoginResponse.isLogon()) {
                    launchActivity(CarDetailActivity.newInstance(this@FlatlyPriceCarListActivity, item.carid, mAuctionId, 1, "1"))
                } else {
                    launchActivity(FlatlyPriceAuctionActivity.newInstance(this@FlatlyPriceCarListActivity, item.carid, mAuctionId, item.bianhao))
                }
            }
        }
        mAdapter.setItems(mDisplayableItem)
        binding.flatlyPriceCarListRecycler.run {
            layoutManager = LinearLayoutManager(this@FlatlyPriceCarListActivity)
            adapter = mAdapter
            isNestedScrollingEnabled = true
        }

        binding.flatlyPriceCarListStatusView.run {
            setOnRetryClickListener {
                pageNo = 1
                binding.flatlyPriceCarListStatusView.showLoading()
                getCarList()
            }
            showLoading()
        }

        getCarList()
    }

    private fun getTitleText(): String {
        return when (mKind) {
            "5" -> {
                "一口价明标拍卖"
            }
            "9" -> {
                "限时拍卖会"
            }
            else -> {
                ""
            }
        }
    }

    override fun addSubscriptions() {
        // On error both refresh animations stop and the error page shows the message, while the
        // list already loaded is kept.
        observe(FlatlyPriceCarResponse::class.java, success = {
            showContent(it.data ?: FlatlyPriceCarResponse())
        }, error = {
            binding.flatlyPriceCarListRefresh.finishRefresh()
            binding.flatlyPriceCarListRefresh.finishLoadMore()
            binding.flatlyPriceCarListStatusView.showError(it.msg ?: "")
        })
    }

    private fun getCarList() {
        // Auction id, car state, paging and year range are always sent; brand, model, place and
        // fuel are added only when they are non-empty. For example, mEndYears 12 is sent as
        // endyears -1, and 8 is sent as 8.
        val map = ArrayMap<String, Any?>().apply {
            put("auctionID", mAuctionId)
            put("allOrBid", mCarState)
            put("pageSize", pageSize)
            put("pageNo", pageNo)
            if (!ZXStringUtil.isEmpty(mBrand)) {
                put("brand", mBrand)
            }
            if (!ZXStringUtil.isEmpty(mModelNo)) {
                put("modelNo", mModelNo)
            }
            put("beginyears", mBeginYears)
            put("endyears", if (mEndYears >= 12) -1 else mEndYears)
            if (!ZXStringUtil.isEmpty(mPlace)) {
                put("place", mPlace)
            }
            if (mFuel.isNotEmpty()) {
                put("fuel", mFuel)
            }
        }
        vm.getCarList(map)
    }


    private fun showContent(mResponse: FlatlyPriceCarResponse) {
        mKind = mResponse.auctionKind ?: ""
        binding.flatlyPriceCarListTitle.setTitleText(getTitleText())
        // A missing start time becomes 0 and counts as already started; a missing end time becomes
        // 0 and counts as already ended.
        val startTime = mResponse.beginTime ?: 0L
        val endTime = mResponse.endTime ?: 0L

        GlideUtils.defaultLoad(this@FlatlyPriceCarListActivity, mResponse.oneMoreUrl ?: "", binding.flatlyPriceCarListTopRule)
        GlideUtils.defaultLoad(this@FlatlyPriceCarListActivity, mResponse.oneMoreBackUrl ?: "", binding.flatlyPriceCarListTopBg)
        binding.flatlyPriceCarListNullView.background = FlatlyPriceDrawable.ruleBottomBlockBg()

        // There are three cases. A start time later than server time shows the start notice.
        // Otherwise a later end time runs the countdown for the remaining milliseconds, so end
        // 1,000,000 with server time 940,000 counts down 60,000 ms. Otherwise the auction is over
        // and the screen closes.
        if (startTime > TimeManager.getInstance().serviceTime) {
            binding.flatlyPriceCountDownNotStart.visible()
            binding.flatlyPriceCountDownNote.gone()
            binding.flatlyPriceCountDown.gone()
            binding.flatlyPriceCountDownNotStart.text = TimeUnit.getAuctionTimeDesc(startTime, true, true) + " 开拍"
        } else {
            if (endTime > TimeManager.getInstance().serviceTime) {
                binding.flatlyPriceCountDown.visible()
                binding.flatlyPriceCountDownNote.visible()
                binding.flatlyPriceCountDownNotStart.gone()
                startCountDown(endTime - TimeManager.getInstance().serviceTime)
            } else {
                "拍卖会已经结束".show()
                killMyself()
            }
        }
        // An empty or missing first page shows the empty view and returns before the list, the
        // paging flags or the adapter are touched.
        if (pageNo == 1) {
            mDisplayableItem.clear()
            if (mResponse.list?.isEmpty() != false) {
                binding.flatlyPriceCarListRefresh.finishRefresh()
                binding.flatlyPriceCarListStatusView.showEmpty()
                return
            }
        }
        // 状态：0 未开拍，1 竞拍中，2 已结束
        mResponse.list?.forEach {
            when {
                startTime > TimeManager.getInstance().serviceTime -> {
                    it.status = 0
                }
                endTime > TimeManager.getInstance().serviceTime -> {
                    if (it.isDeal == 0) {
                        it.status = 1
                    } else {
                        it.status = 2
                    }
                }
                else -> {
                    it.status = 2
                }
            }
        }
        mDisplayableItem.addAll(mResponse.list ?: ArrayList())

        // A full page, such as 20 items with pageSize 20, advances pageNo and keeps load-more
        // open. A shorter or empty page marks that there is no more data.
        if (mResponse.list?.isEmpty() != false) {
            binding.flatlyPriceCarListRefresh.setNoMoreData(true)
        } else {
            if (mResponse.list?.size ?: 0 >= pageSize) {
                pageNo++
                binding.flatlyPriceCarListRefresh.setNoMoreData(false)
            } else {
                binding.flatlyPriceCarListRefresh.setNoMoreData(true)
            }
        }

        // The whole list is refreshed because the first page clears it and later pages append to
        // it.
        mAdapter.notifyDataSetChanged()
        binding.flatlyPriceCarListRefresh.finishRefresh()
        binding.flatlyPriceCarListRefresh.finishLoadMore()
        binding.flatlyPriceCarListStatusView.showContent()
    }

    /**
     * The argument is the remaining time in milliseconds, not an end timestamp. Any running timer
     * is cancelled first so that reloads do not stack timers that tick every second.
     */
    private fun startCountDown(endTime: Long) {
        binding.flatlyPriceCountDown.text = TimeUnit.getCountDownWithSpan(endTime)
        countDownTime?.cancel()
        countDownTime = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.flatlyPriceCountDown.text = TimeUnit.getCountDownWithSpan(millisUntilFinished)
            }

            override fun onFinish() {
                "拍卖会已经结束".show()
                // Posts this auction's id under "auctionFinish" before closing, so subscribers
                // elsewhere learn that the auction has ended.
                postEventBus(mAuctionId, "auctionFinish")
                killMyself()
            }
        }
        countDownTime?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTime?.cancel()
        countDownTime = null
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun refreshCarList(auctionId: String) {
        // Events for other auctions are ignored; a matching event reloads from page 1 and keeps
        // the current filters.
        if (mAuctionId == auctionId) {
            pageNo = 1
            getCarList()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(event: CarScreenResultBean) {
        mBrand = event.brand
        mModelNo = event.modelNo
        mBeginYears = event.beginYears
        mEndYears = event.endYears
        mPlace = event.place
        mCarState = event.carstate
        mFuel = event.fuel
        pageNo = 1
        binding.flatlyPriceCarListStatusView.showLoading()
        getCarList()
    }

    //更新车辆的竞拍价和成交状态
    @Subscriber(mode = ThreadMode.MAIN, tag = "flatlyPriceCurrentPrice")
    fun currentPrice(event: FlatlyPriceBidEvent) {
        // Stays -1 when no car matches, so the range check below skips the notify.
        var position = -1
        var index = 0
        for (item in mDisplayableItem) {
            if (item is FlatlyPriceCarBean && item.carid == event.carId) {
                // Only a car still in bidding (status 1) is moved to ended, and only when the
                // event says bidding is over.
                if (item.status == 1 && event.isEnd) {
                    item.status = 2
                }
                // A price of 0 or less leaves the shown price unchanged, so an event can update
                // the status alone.
                if (event.currentPrice > 0.0) {
                    item.myprice = event.currentPrice
                }
                position = index
                break
            }
            index++
        }

        if (position in 0 until mDisplayableItem.size) {
            // Redraws only the matched row instead of the whole list.
            mAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        private const val INTENT_AUCTION_ID = "auctionID"

        /**
         * The auction id is the only extra, and initData reads it back under the same key.
         */
        fun newInstance(mActivity: FragmentActivity, auctionId: String): Intent {
            val intent = Intent(mActivity, FlatlyPriceCarListActivity::class.java)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            return intent
        }
    }
}
