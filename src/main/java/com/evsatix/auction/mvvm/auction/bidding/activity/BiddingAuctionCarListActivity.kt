/*
 * Shows a paged, filterable list of the cars in one bidding auction, with a banner that either
 * says when the auction opens or counts down to its end. initData wires the title bar,
 * pull-to-refresh, load-more, adapter and retry button, then asks for page one. getCarList builds
 * each request from the filter fields and pageNo, and the view model's FlatlyPriceCarResponse
 * returns through addSubscriptions into showContent. showContent sets the banner, gives each car a
 * status by comparing the auction times with TimeManager's server time, and either replaces or
 * extends the list. Event-bus subscribers reload from page one, or change a single row in place.
 */
package com.evsatix.auction.mvvm.auction.bidding.activity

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
import com.evsatix.auction.databinding.ActivityBiddingCarListBinding
import com.evsatix.auction.mode.event.FlatlyPriceBidEvent
import com.evsatix.auction.mode.recycle.FlatlyPriceCarBean
import com.evsatix.auction.mode.response.FlatlyPriceCarResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.bidding.adapter.BiddingAuctionCarAdapter
import com.evsatix.auction.mvvm.auction.flatlyPrice.viewmodel.FlatlyPriceCarListViewModel
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.FlatlyPriceDrawable
import com.evsatix.auction.util.TimeUnit
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXStringUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BiddingAuctionCarListActivity : BaseAuctionActivity<FlatlyPriceCarListViewModel,ActivityBiddingCarListBinding>() {

    private lateinit var mAdapter: BiddingAuctionCarAdapter
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * Also the full-page threshold in showContent: a response with at least this many cars means
     * another page may exist.
     */
    private var pageSize = 20
    /**
     * The next page to request. It is reset to 1 for a reload and advanced only after a full page
     * arrives, so a load-more that fails or returns a short page asks for the same page again.
     */
    private var pageNo = 1
    var mAuctionId: String? = ""
    private var mCarState: Int? = 1
    private var mPlace: String? = ""
    private var mBrand: String? = ""
    private var mModelNo: String? = ""
    private var mBeginYears = 0
    /**
     * A value of 12 or more means no upper year limit; getCarList sends -1 in that case.
     */
    private var mEndYears = 12

    private var countDownTime: CountDownTimer? = null

    companion object {
        private const val INTENT_AUCTION_ID = "auctionID"

        /**
         * Only builds the Intent, and the caller has to start it. initData reads the auction id
         * back from the same extra key.
         */
        fun newInstance(mActivity: FragmentActivity, auctionId: String) =
            Intent(mActivity, BiddingAuctionCarListActivity::class.java).apply {
                putExtra(INTENT_AUCTION_ID, auctionId)
            }
    }

    override fun getViewModel(): FlatlyPriceCarListViewModel = FlatlyPriceCarListViewModel()

    override fun getViewBinding(): ActivityBiddingCarListBinding = ActivityBiddingCarListBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {

        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)

        binding.biddingCarListTitle.run {
            setTitleText("投标式竞价拍卖会")
            setOnBackClick { killMyself() }
            setRightText("搜索车辆")
            setRightTextColor(R.color.color_E33342)
            // The current filters go to the screen activity so it can prefill them, with null
            // state and strings replaced by 1 and empty. Filters take effect here only when
            // screenCarList receives a CarScreenResultBean.
            setOnRightTextClickDelay {
                launchActivity(CarListScreenActivity.newInstance(
                    this@BiddingAuctionCarListActivity,CarListScreenActivity.TYPE_FLATLY_PRICE,
                    CarScreenResultBean(mCarState?:1,mBrand?:"",mModelNo?:"",mPlace?:"",mBeginYears,mEndYears,"",""))
                )
            }
        }

        binding.biddingCarListRefresh.run {
            setRefreshHeader(MaterialHeader(this@BiddingAuctionCarListActivity))
            setRefreshFooter(ClassicsFooter(this@BiddingAuctionCarListActivity))
            // A refresh restarts at page one, while load-more below uses whatever pageNo
            // showContent last left.
            setOnRefreshListener {
                pageNo = 1
                getCarList()
            }
            setOnLoadMoreListener {
                getCarList()
            }
        }

        // The callback receives a row index into mDisplayableItem. Guests are sent to the
        // read-only car detail screen, and logged-in users go to the bidding screen, which also
        // gets the car's bianhao.
        mAdapter = BiddingAuctionCarAdapter(this@BiddingAuctionCarListActivity) {
            val data = mDisplayableItem[it]
            if (data is FlatlyPriceCarBean) {
                if (!LoginResponse.isLogon()) {
                    launchActivity(CarDetailActivity.newInstance(
                        this@BiddingAuctionCarListActivity, data.carid,mAuctionId,1,"1")
                    )
                } else {
                    launchActivity(BiddingAuctionActivity.newInstance(
                        this@BiddingAuctionCarListActivity, data.carid,mAuctionId,data.bianhao)
                    )
                }
            }
        }

        // Later changes to mDisplayableItem are redrawn only through the notify calls in
        // showContent and currentPrice.
        mAdapter.setItems(mDisplayableItem)
        binding.biddingCarListRecycler.layoutManager =
            LinearLayoutManager(this@BiddingAuctionCarListActivity)
        binding.biddingCarListRecycler.adapter = mAdapter
        binding.biddingCarListRecycler.isNestedScrollingEnabled = true

        binding.biddingCarListStatusView.run {
            setOnRetryClickListener {
                pageNo = 1
                binding.biddingCarListStatusView.showLoading()
                getCarList()
            }
        }

        binding.biddingCountDownNotStart.background = FlatlyPriceDrawable.countDownNotStartBg()
        binding.biddingCountDownNote.background = FlatlyPriceDrawable.countDownStartLeftBg()
        binding.biddingCountDown.background = FlatlyPriceDrawable.countDownStartRightBg()

        binding.biddingCarListStatusView.showLoading()
        getCarList()
    }


    override fun addSubscriptions() {
        // On error both refresh indicators stop and the status view shows the message; pageNo and
        // the current list stay as they were.
        observe(FlatlyPriceCarResponse::class.java, success = {
            showContent(it.data?:FlatlyPriceCarResponse())
        }, error = {
            binding.biddingCarListRefresh.finishRefresh()
            binding.biddingCarListRefresh.finishLoadMore()
            binding.biddingCarListStatusView.showError(it.msg ?: "")
        })
    }

    /**
     * Brand, model and place are left out when empty, while the year bounds are always sent. For
     * example, mEndYears 12 sends endyears -1, and 8 sends 8.
     */
    private fun getCarList() {
        val map = ArrayMap<String, Any?>().apply {
            put("auctionID", mAuctionId)
            put("allOrBid", mCarState)
            put("pageSize", pageSize)
            put("pageNo", pageNo)
            if (!ZXStringUtil.isEmpty(mBrand)) put("brand", mBrand)
            if (!ZXStringUtil.isEmpty(mModelNo)) put("modelNo", mModelNo)
            put("beginyears", mBeginYears)
            put("endyears", if (mEndYears >= 12) -1 else mEndYears)
            if (!ZXStringUtil.isEmpty(mPlace)) put("place", mPlace)
        }

        vm.getCarList(map)
    }

    private fun showContent(mResponse: FlatlyPriceCarResponse) {
        // Missing times become 0, so a response without beginTime counts as started and one
        // without endTime counts as ended, which closes the screen.
        val carStartTime = mResponse.beginTime ?: 0L
        val carEndTime = mResponse.endTime ?: 0L

        // Future start time: the banner shows the start time only. Start passed but end still
        // ahead: it counts down the remaining milliseconds. Otherwise a toast is shown and the
        // activity finishes.
        if (carStartTime > TimeManager.getInstance().serviceTime) {
            binding.biddingCountDownNotStart.visible()
            binding.biddingCountDownNote.gone()
            binding.biddingCountDown.gone()
            binding.biddingCountDownNotStart.text =
                TimeUnit.getAuctionTimeDesc(carStartTime, true, true) + " 开拍"

        } else if (carEndTime > TimeManager.getInstance().serviceTime) {
            binding.biddingCountDown.visible()
            binding.biddingCountDownNote.visible()
            binding.biddingCountDownNotStart.gone()
            startCountDown(carEndTime - TimeManager.getInstance().serviceTime)

        } else {
            "拍卖会已经结束".show()
            killMyself()
        }

        // Page one replaces the whole list. An empty first page shows the empty state and returns
        // before any status or paging logic runs.
        if (pageNo == 1) {
            mDisplayableItem.clear()
            if (mResponse.list.isNullOrEmpty()) {
                binding.biddingCarListRefresh.finishRefresh()
                binding.biddingCarListStatusView.showEmpty()
                return
            }
        }


        // Status per car: 0 before the start, 1 during the auction when isDeal is 0, and 2 in
        // every other case. currentPrice later depends on the value 1.
        mResponse.list?.forEach {
            if (carStartTime > TimeManager.getInstance().serviceTime) {
                it.status = 0
            } else if (carEndTime > TimeManager.getInstance().serviceTime) {
                if (it.isDeal == 0){
                    it.status = 1
                }else{
                    it.status = 2
                }
            }else{
                it.status = 2
            }
        }

        mDisplayableItem.addAll(mResponse.list?:ArrayList())

        // With pageSize 20, a page of 20 advances pageNo and allows more loading. A page of 7
        // marks no more data, and pageNo stays the same.
        when {
            mResponse.list.isNullOrEmpty() ->
                binding.biddingCarListRefresh.setNoMoreData(true)
            mResponse.list!!.size >= pageSize -> {
                pageNo++
                binding.biddingCarListRefresh.setNoMoreData(false)
            }
            else -> {
                binding.biddingCarListRefresh.setNoMoreData(true)
            }
        }


        mAdapter.notifyDataSetChanged()
        binding.biddingCarListRefresh.finishRefresh()
        binding.biddingCarListRefresh.finishLoadMore()
        binding.biddingCarListStatusView.showContent()
    }

    /**
     * time is the milliseconds left until endTime. The text is set at once so the banner is filled
     * before the first tick. Any earlier timer is cancelled so that repeated refreshes do not
     * leave several timers updating the same view.
     */
    private fun startCountDown(time: Long) {
        binding.biddingCountDown.text = TimeUnit.getCountDown(time)
        countDownTime?.cancel()
        countDownTime = object : CountDownTimer(time,1000L){
            override fun onTick(millisUntilFinished: Long) {
                binding.biddingCountDown.text = TimeUnit.getCountDown(millisUntilFinished)
            }

            override fun onFinish() {
                "拍卖会已经结束".show()
                // Posts this auction's id under the tag auctionFinish, then closes the screen.
                postEventBus(mAuctionId,"auctionFinish")
                killMyself()
            }

        }.start()
    }


    /**
     * Cancelling here stops onTick and onFinish from touching the binding or finishing the
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTime?.cancel()
        countDownTime = null
    }

    /**
     * Reacts only to this screen's auction id and reloads from page one, keeping the current
     * filters.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun refreshCarList(auctionId:String){
        if (mAuctionId == auctionId) {
            pageNo = 1
            getCarList()
        }
    }

    /**
     * Replaces every filter field with the event's values, including null strings, then reloads
     * from page one behind the loading view.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(event: CarScreenResultBean) {
        mBrand = event.brand
        mModelNo = event.modelNo
        mBeginYears = event.beginYears
        mEndYears = event.endYears
        mPlace = event.place
        mCarState = event.carstate
        pageNo = 1
        binding.biddingCarListStatusView.showLoading()
        getCarList()
    }

    /**
     * A status moves from 1 to 2 only when event.isEnd is set, and the price changes only when it
     * is positive. If no car matches, index stays -1 and no row is redrawn.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "flatlyPriceCurrentPrice")
    fun currentPrice(event: FlatlyPriceBidEvent) {
        var index = -1
        // only the first matching car is updated
        for ((i, displayableItem) in mDisplayableItem.withIndex()) {
            if (displayableItem is FlatlyPriceCarBean &&
                displayableItem.carid == event.carId) {
                index = i
                if (displayableItem.status == 1 && event.isEnd) displayableItem.status = 2
                if (event.currentPrice > 0) displayableItem.myprice = event.currentPrice
                break
            }
        }

        if (index in 0 until mDisplayableItem.size) {
            mAdapter.notifyItemChanged(index)
        }
    }

}
