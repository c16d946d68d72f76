/*
 * Shows the current open-bid auction and its cars. Each resume, retry, pull-to-refresh or refresh
 * event calls vm.getAuctionList. That result is filtered by kind and passed to handleAuctionList,
 * which takes the first auction, decides whether it has started, and then requests its cars
 * through getCarList. The car result fills mDisplayableItem with one summary header followed by
 * the cars. Follow and call-reminder taps remember the row position and call the view model with
 * FLAG_ATTENTION or FLAG_CALL, and the matching String observers flip that row's flag. Socket
 * events from the event bus rewrite each car's isDeal status and the remaining count in place.
 */
package com.evsatix.auction.mvvm.auction.other.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.util.ActivityStackManager
import com.classic.common.MultipleStatusView
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentAuctionListBinding
import com.evsatix.auction.mode.event.AuctionSocketMessage
import com.evsatix.auction.mode.recycle.AuctionCarBean
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.response.AuctionCarListResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.adapter.AuctionCarListAdapter
import com.evsatix.auction.mvvm.auction.other.bean.AuctionListAuctionSurplusBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.other.viewmodel.AuctionListViewModel
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXFloatViewUtil

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AuctionListFragment : BaseAuctionFragment<AuctionListViewModel, FragmentAuctionListBinding>() {

    companion object {
        /**
         * Passed to the view model with the follow and unfollow requests, and used as the observe
         * tag, so each String success result reaches the handler that toggles attention rather
         * than teleflag.
         */
        const val FLAG_ATTENTION = 0x0001
        const val FLAG_CALL = 0x0002

        fun newInstance(): AuctionListFragment {
            return AuctionListFragment()
        }

        private const val TAB_TITLE_DEFAULT = "更多拍卖\n敬请期待"
        private const val AUCTION_HAVE_NO = "暂无拍卖会，请持续关注。"
    }

    /**
     * Set only by handleAuctionList to the first auction that survives the kind filter; its
     * auctionID and beginTiem feed every car request and activity launch.
     */
    private var mAuctionBean: AuctionListBean? = null
    /**
     * Text for the header row. handleAuctionList sets it from the start time, and handleAuctionCar
     * overwrites it with the remaining count once the auction has started.
     */
    private var mAuctionTitle = ""
    private var mAuctionList = arrayListOf<AuctionListBean>()
    /**
     * Written in handleAuctionList and read in handleAuctionCar, so the list result must be
     * handled before the car result for the header text to be right.
     */
    private var isAuctionStart = false

    /**
     * Adapter rows: index 0 holds the AuctionListAuctionSurplusBean header and every later index
     * holds an AuctionCarBean, which is why the callbacks cast rows to AuctionCarBean.
     */
    private var mDisplayableItem = arrayListOf<DisplayableItem>()
    private lateinit var mAdapter: AuctionCarListAdapter
    /**
     * Row whose follow request is in flight; the FLAG_ATTENTION success handler checks that it is
     * still inside the list before using it.
     */
    private var mAttentionPosition = -1
    private var mCallPosition = -1

    /**
     * Search filters sent by getCarList. They are replaced by screenCarList and start out empty,
     * with 0 to 12 years, where 12 means no upper limit.
     */
    private var mBrand = ""
    private var mModelNo = ""
    private var mBeginYears = 0
    private var mEndYears = 12
    private var mPlace = ""
    private var mFuel = ""

    override fun getViewBinding(container: ViewGroup?): FragmentAuctionListBinding {
        return FragmentAuctionListBinding.inflate(layoutInflater,container,false)
    }

    override fun getViewModel(): AuctionListViewModel {
        return AuctionListViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the fragment. This is also how filters picked on the search
        // screen reach the next car request.
        getAuctionList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.apply {
            auctionListToolBar.apply {
                setTitleText("明标拍卖会")
                setBackVisibility(false)
                setBgColor(R.color.color_00FFFFFF)
                setTitleTextColor(R.color.color_FFFFFF)
                setBgEmpty(R.color.color_00FFFFFF)
                setRightText("搜索车辆")
                setRightTextColor(R.color.color_FFFFFF)
                setOnRightTextClickDelay {
                    // The search button is ignored while the status view is loading or a refresh
                    // is running, so the filter screen never opens while a request is active.
                    if (binding?.auctionListStatusView?.getViewStatus()?:2 == MultipleStatusView.STATUS_LOADING){
                        "加载中，请稍后点击搜索".show()
                        return@setOnRightTextClickDelay
                    }
                    if (binding?.auctionListRefreshLayout?.isRefreshing?:false){
                        "刷新中，请稍后点击搜索".show()
                        return@setOnRightTextClickDelay
                    }
                    // Opens the filter screen with the current filters so it starts from them. Its
                    // result comes back through the auctionCarListScreen event.
                    launchActivity(CarListScreenActivity.newInstance(requireActivity(),CarListScreenActivity.TYPE_AUCTION, CarScreenResultBean(
                        0, mBrand, mModelNo, mPlace, mBeginYears, mEndYears, "", mFuel
                    )))
                }
            }
        }
        mAdapter = AuctionCarListAdapter(requireActivity(),{
            // The position is stored before the login check. The success handler only uses it
            // after a request, and a request is only sent when the user is logged in.
            mAttentionPosition = it
            val item = mDisplayableItem[it] as AuctionCarBean
            if (!LoginResponse.isLogon()){
                toLoginActivity()
                return@AuctionCarListAdapter
            }
            // An attention value of "1" means the car is already followed, so the same button
            // sends cancelAttention instead of addAttention.
            if (item.attention == "1"){
                showLoadingDialog("取消关注")
                val loadViewModel = vm
                loadViewModel?.cancelAttention(mAuctionBean?.auctionID?:"",item.carId?:"",FLAG_ATTENTION)
            }else{
                showLoadingDialog("关注中")
                val loadViewModel = vm
                loadViewModel?.addAttention(mAuctionBean?.auctionID?:"",item.carId?:"",FLAG_ATTENTION)
            }
        },{
            val item = mDisplayableItem[it] as AuctionCarBean
            // Guests, and any car whose isDeal is "2", get the read-only views chosen by carType.
            // Logged-in users on a car that is not done get the live auction screen.
            if (!LoginResponse.isLogon() || item.isDeal == "2"){
                when (item.carType) {
                    "1","2" -> {
                        launchActivity(CarDetailActivity.newInstance(requireActivity(), item.carId, mAuctionBean?.auctionID,
                            1, item.carType))
                    }
                    "3","4" -> launchActivity(PlaidCarListActivity.newInstance(requireActivity(), item.carId))
                    else -> "此车拍卖已结束".show()
                }
            }else{
                when (item.carType) {
                    "1","2" -> launchActivity(
                        AuctionAccidentSecondActivity.newInstance(requireActivity(),
                            item.carId,
                            mAuctionBean?.auctionID?:"",
                            mAuctionBean?.beginTiem?:0L))
                    else -> {
                        launchActivity(
                            AuctionPlaidActivity.newInstance(requireActivity(),
                                item.carId,
                                mAuctionBean?.auctionID?:"",
                                mAuctionBean?.beginTiem?:0L))
                    }
                }
            }
        },{
            if (!LoginResponse.isLogon()){
                toLoginActivity()
                return@AuctionCarListAdapter
            }
            mCallPosition = it
            val item = mDisplayableItem[it] as AuctionCarBean
            // A teleflag of "1" means a reminder is already set, so the dialog offers to cancel
            // it. Otherwise it offers to add one. Only the positive button sends a request.
            if (item.teleflag == "1"){
                ZXDialogUtil.showYesNoDialog(requireContext(),"提示",
                    "您已设置距离该车开拍约5分钟时,平台会致电提醒您参拍。是否取消？",
                    "是","否",{ _, _ ->
                        showLoadingDialog("")
                        val loadViewModel = vm
                        loadViewModel?.cancelCall(mAuctionBean?.auctionID?:"",item.carId?:"",FLAG_CALL)
                    },{ da1, _ -> da1.dismiss() },true)
            }else{
                ZXDialogUtil.showYesNoDialog(requireContext(),"提示",
                    "设置提醒后，距离该车开拍约5分钟时，平台会致电提醒您参拍。",
                    "确认提醒","暂不提醒",{ _, _ ->
                        showLoadingDialog("")
                        val loadViewModel = vm
                        loadViewModel?.addCall(mAuctionBean?.auctionID?:"",item.carId?:"",FLAG_CALL)
                    },{ da1, _ -> da1.dismiss() },true)
            }
        })
        // Rows are changed afterwards by mutating mDisplayableItem and calling notify methods, not
        // by assigning items again.
        mAdapter.items = mDisplayableItem

        binding?.apply {
            auctionListRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = mAdapter
            }

            auctionListRefreshLayout.run {
                setRefreshHeader(
                    MaterialHeader(requireContext())
                        .setColorSchemeResources(R.color.color_E33342)
                )
                setEnableLoadMore(false)
                // Pull-to-refresh stays off until handleAuctionCar has shown a car list, so an
                // empty or failed screen cannot be pulled.
                setEnableRefresh(false)
                setOnRefreshListener {
                    // The floating shortcut is hidden for the whole reload. It comes back only
                    // when a non-empty car list arrives.
                    binding?.auctionListCarBeingLayout?.gone()
                    showLoadingDialog("加载中")
                    getAuctionList()
                }
            }

            auctionListStatusView.setOnRetryClickListener {
                auctionListStatusView.showLoading()
                getAuctionList()
            }

            // Makes the floating layout draggable. A tap on it scrolls the list near the car that
            // is currently up.
            ZXFloatViewUtil.getInstance().setViewFloat(auctionListCarBeingLayout)
            auctionListCarBeingLayout.setOnClickListener {
                // index of the last car that is in auction or already done
                var position = 0
                // Stays 0 when no car has isDeal "1" or "2". After the two-row nudge below, that
                // ends as a scroll to the top.
                var beingPosition = 0
                for (it in mDisplayableItem){
                    if (it is AuctionCarBean){
                        if (it.isDeal == "1" || it.isDeal == "2"){
                            beingPosition = position
                        }
                    }
                    position += 1
                }
                binding?.auctionListRecycler?.run {
                    var endPosition = 0
                    (layoutManager as LinearLayoutManager).run {
                        // Lands two rows past the target in the direction of travel so it comes
                        // fully into view. For example, with the target at 6: if the first visible
                        // row is 8, the list scrolls to 4; if the first visible row is 0, it
                        // scrolls to 8.
                        beingPosition = if (findFirstVisibleItemPosition() > beingPosition){
                            beingPosition - 2
                        }else{
                            beingPosition + 2
                        }
                        endPosition = if (beingPosition >= mDisplayableItem.size) mDisplayableItem.size else beingPosition
                    }
                    // Any target below 3, including a negative one from the upward nudge, goes to
                    // the very top, where the header row is.
                    if (endPosition < 3) endPosition = 0
                    smoothScrollToPosition(endPosition)
                }
            }

            auctionListStatusView.showLoading()
            getAuctionList()
        }
    }

    override fun addSubscriptions() {
        // Successful auction lists are handled here. A null or empty data list is treated like the
        // "no auction" error.
        observeList(AuctionListBean::class.java,null,false,{ result->
            if (!result?.data.isNullOrEmpty()){
                val array = arrayListOf<AuctionListBean>()
                result?.data?.forEach {
                    // Auctions of kind "5", "7" and "9" are dropped. If nothing is left,
                    // handleAuctionList shows the empty message.
                    if (it.kind != "5" && it.kind != "7" && it.kind != "9")array.add(it)
                }
                mAuctionList.clear()
                mAuctionList.addAll(array)
                if (LoginResponse.isLogon()){
                    // Joins the IM groups for the listed auctions only when logged in. This is
                    // presumably how socket messages reach handleSocketMessage.
                    TXIMManager.getInstance().timAddGroup(array)
                }
                handleAuctionList(array)
            }else{
                binding?.auctionListStatusView?.showError(AUCTION_HAVE_NO)
                binding?.auctionListRefreshLayout?.finishRefresh()
                dissLoadingDialog()
            }
        },{ result->
            binding?.auctionListCarBeingLayout?.gone()
            dissLoadingDialog()
            binding?.auctionListRefreshLayout?.finishRefresh()
            when(result?.code){
                // Error code 50001 shows the same "no auction" message as an empty result. Any
                // other code shows the server's msg.
                50001 -> {
                    binding?.auctionListStatusView?.showError(AUCTION_HAVE_NO)
                }
                else -> {
                    binding?.auctionListStatusView?.showError(result?.msg?:"")
                }
            }
        })

        // Car list result for the auction chosen in handleAuctionList. The refresh spinner and
        // loading dialog are closed on both the success and error paths.
        observe(AuctionCarListResponse::class.java,null,false,{ result->
            if (!result?.data?.carMapList.isNullOrEmpty()){
                handleAuctionCar(result?.data?.carMapList?: arrayListOf())
                binding?.auctionListCarBeingLayout?.visible()
            }else{
                binding?.auctionListStatusView?.showError("没有获取到当前拍卖会的车辆信息")
                binding?.auctionListCarBeingLayout?.gone()
            }
            binding?.auctionListRefreshLayout?.finishRefresh()
            dissLoadingDialog()
        },{ result->
            binding?.auctionListCarBeingLayout?.gone()
            binding?.auctionListRefreshLayout?.finishRefresh()
            binding?.auctionListStatusView?.showError(result?.msg?:"")
            dissLoadingDialog()
        },{})

        // Success of addAttention or cancelAttention. The stored row's flag is flipped locally
        // rather than reloading the list, but only while the car still has isDeal "0".
        observe(String::class.java,FLAG_ATTENTION,false,{
            if (mAttentionPosition >= 0 && mAttentionPosition < mDisplayableItem.size){
                val item = mDisplayableItem[mAttentionPosition] as AuctionCarBean
                if (item.isDeal == "0"){
                    item.attention = if (item.attention == "1") "0" else "1"
                    mAdapter.notifyItemChanged(mAttentionPosition)
                }
            }
            dissLoadingDialog()
        },{ result->
            result?.msg?.show()
            dissLoadingDialog()
        })

        // Same as the attention handler, for addCall and cancelCall, flipping teleflag on the row
        // saved in mCallPosition.
        observe(String::class.java,FLAG_CALL,false,{
            if (mCallPosition >= 0 && mCallPosition < mDisplayableItem.size){
                val item = mDisplayableItem[mCallPosition] as AuctionCarBean
                if (item.isDeal == "0"){
                    item.teleflag = if (item.teleflag == "1") "0" else "1"
                    mAdapter.notifyItemChanged(mCallPosition)
                }
            }
            dissLoadingDialog()
        },{ result->
            result?.msg?.show()
            dissLoadingDialog()
        })
    }

    private fun getAuctionList(){
        vm?.getAuctionList()
    }

    private fun getCarList(){
        val map = ArrayMap<String, Any>()
        // An empty auctionID is sent when no auction is selected. Filters that are empty strings
        // are left out of the map entirely.
        map["auctionID"] = mAuctionBean?.auctionID?:""
        map["allOrAttention"] = 1
        if (mBrand.isNotEmpty()) map["brand"] = mBrand
        if (mModelNo.isNotEmpty()) map["modelNo"] = mModelNo
        // 12 means no year limit
        map["beginyears"] = if (mBeginYears == 12) -1 else mBeginYears
        map["endyears"] = if (mEndYears == 12) -1 else mEndYears
        if (mPlace.isNotEmpty()) map["place"] = mPlace
        if (mFuel.isNotEmpty()) map["fuel"] = mFuel
        vm?.getCarList(map)
    }

    private fun handleAuctionList(array: List<AuctionListBean>){
        if (array.isEmpty()){
            binding?.auctionListRefreshLayout?.finishRefresh()
            binding?.auctionListStatusView?.showError(AUCTION_HAVE_NO)
            dissLoadingDialog()
            return
        }
        // Only the first remaining auction is shown. The others stay in mAuctionList.
        mAuctionBean = array[0]
        val beginTime = mAuctionBean!!.beginTiem?:0L
        // The comparison uses server time from TimeManager. For example, a beginTiem of 1000
        // against a server time of 900 gives "not started" with a start-time title. Once server
        // time reaches 1000 or more, the title becomes the in-progress text.
        if (beginTime > TimeManager.instance.getServiceTime()){
            isAuctionStart = false
            mAuctionTitle = TimeUnit.getAuctionTimeDesc(beginTime) + "开始"
        }else{
            isAuctionStart = true
            mAuctionTitle = "进行中"
        }
        // The car request goes out only after mAuctionBean and isAuctionStart are set, because
        // getCarList and handleAuctionCar read them.
        getCarList()
    }

    private fun handleAuctionCar(carList: List<AuctionCarBean>){
        mDisplayableItem.clear()
        var dealCount = 0
        carList.forEach {
            // Only isDeal "2" counts as finished. For example, 10 cars with 3 finished gives a
            // header count of 7.
            if (it.isDeal == "2") dealCount++
        }
        val surplusCount = carList.size - dealCount
        if (isAuctionStart){
            mAuctionTitle = "拍卖中，本场拍卖会还有${surplusCount}台"
        }
        // The header row is always index 0, ahead of every car. Socket handlers find it again by
        // type to update its text.
        mDisplayableItem.add(AuctionListAuctionSurplusBean(mAuctionBean?.auctionID?:"", mAuctionTitle))
        mDisplayableItem.addAll(carList)
        mAdapter.notifyDataSetChanged()
        // Pull-to-refresh is enabled here for the first time, now that real content is shown.
        binding?.auctionListRefreshLayout?.setEnableRefresh(true)
        binding?.auctionListStatusView?.showContent()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(result: CarScreenResultBean){
        mBrand = result.brand
        mModelNo = result.modelNo
        mBeginYears = result.beginYears
        mEndYears = result.endYears
        mPlace = result.place
        mFuel = result.fuel
        // Only stores the filters and shows loading. The filtered request goes out from getCarList
        // after the next auction list result, for example the one onResume triggers.
        binding?.auctionListStatusView?.showLoading()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionFinish")
    fun auctionFinishEvent(auctionId: String){
        // Reloads everything rather than removing the auction locally, so the next remaining
        // auction, or the empty message, replaces it.
        getAuctionList()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun refreshList(message: String){
        getAuctionList()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionSocketMessage")
    fun handleSocketMessage(socketMessage: AuctionSocketMessage){
        when (socketMessage.code){
            // the given car is done and the next car is up
            7 -> {
                // Ignored unless the message is for the auction on screen. The finished car
                // becomes "2" and nextCarId becomes "1" in one pass, and the finished count is
                // taken in that same pass.
                if (mAuctionBean != null && mAuctionBean?.auctionID == socketMessage.auctionId){
                    var surplusIndex = -1
                    var carCount = 0
                    var dealCount = 0
                    mDisplayableItem.forEachIndexed { index, item ->
                        if (item is AuctionCarBean){
                            carCount++
                            if (item.carId == socketMessage.carId) item.isDeal = "2"
                            if (item.carId == socketMessage.nextCarId) item.isDeal = "1"
                            if (item.isDeal == "2") dealCount++
                        }else if (item is AuctionListAuctionSurplusBean){
                            surplusIndex = index
                        }
                    }
                    if (surplusIndex >= 0 && surplusIndex < mDisplayableItem.size){
                        (mDisplayableItem[surplusIndex] as AuctionListAuctionSurplusBean).showText =
                            "拍卖中，本场拍卖会还有${carCount - dealCount}台"
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            // the given car is up, all cars before it are done
            1 -> {
                // Unlike code 7, this branch does not check auctionId. It only acts if carId
                // matches a row in the current list.
                var currentIndex = -1
                mDisplayableItem.forEachIndexed { index, item ->
                    if (item is AuctionCarBean && item.carId == socketMessage.carId) currentIndex = index
                }
                if (currentIndex >= 0 && currentIndex < mDisplayableItem.size){
                    var surplusIndex = -1
                    var carCount = 0
                    var dealCount = 0
                    mDisplayableItem.forEachIndexed { index, item ->
                        if (item is AuctionCarBean){
                            carCount++
                            if (index < currentIndex){
                                item.isDeal = "2"
                            }else if (index == currentIndex){
                                item.isDeal = "1"
                            }
                            if (item.isDeal == "2") dealCount++
                        }else if (item is AuctionListAuctionSurplusBean){
                            surplusIndex = index
                        }
                    }
                    if (surplusIndex >= 0 && surplusIndex < mDisplayableItem.size){
                        (mDisplayableItem[surplusIndex] as AuctionListAuctionSurplusBean).showText =
                            "拍卖中，本场拍卖会还有${carCount - dealCount}台"
                    }
                }
                // The list is redrawn even when no row matched carId. In that case nothing has
                // changed.
                mAdapter.notifyDataSetChanged()
            }
            // the auction is over
            12 -> {
                // The finish event is posted only when neither AuctionCarListActivity nor
                // AuctionPlaidActivity is open. Otherwise this fragment does not reload from this
                // message.
                if (!ActivityStackManager.isHaveActivity(AuctionCarListActivity::class.java)
                    && !ActivityStackManager.isHaveActivity(AuctionPlaidActivity::class.java)){
                    EventBus.getDefault().post(socketMessage.auctionId, "auctionFinish")
                }
            }
        }
    }

}
