/*
 * Shows the user's available balance and a paged list of fund records, and offers transfer-in,
 * extraction, filtering and cancelling a pending bank-card extraction. Every reload starts with
 * vm.getUserInfo(). Its success updates the balance, resets pageNo to 1 and calls getRecord, so
 * the record list is fetched again after each balance refresh. pageNo is shared by the refresh and
 * load-more listeners and the list observer: page 1 replaces mItems, and later pages append to it.
 * Filter values come back from the filter screen through the "balanceScreen" event and are sent
 * with each record request.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionMoney
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBalanceBinding
import com.evsatix.auction.mode.event.BalanceScreenEvent
import com.evsatix.auction.mode.recycle.AvailableFundRecordBean
import com.evsatix.auction.mode.response.BalanceExtractCancelResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.AvailableFundRecordAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.BalanceViewModel
import com.evsatix.auction.util.MineCashPledgeDrawable
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.text.DecimalFormat

/**
 * Description: 可用余额
 */
class BalanceActivity : BaseAuctionActivity<BalanceViewModel, ActivityBalanceBinding>() {

    /**
     * Gates the extract button. It holds totalMoney after transitionMoney, or 0.0 when the
     * response has none.
     */
    private var mBalance = 0.0//剩余金额
    /**
     * Sent as "kind" in the record query. mTimeScreen is only passed to and from the filter
     * screen.
     */
    private var mChangeType = 0
    private var mTimeScreen = 0
    /**
     * The callback gets a position in mItems, and the cast expects that entry to be an
     * AvailableFundRecordBean. Confirming calls vm.cancel with the bean's rellId, or an empty
     * string when that is null. The BalanceExtractCancelResponse observer handles the result.
     */
    private val mAdapter = AvailableFundRecordAdapter(this) {
        val bean = mItems[it] as AvailableFundRecordBean
        ZXDialogUtil.showYesNoDialog(this, "提示", "是否取消银行卡提取?",
            "确认", "暂不取消", { dialog, _ ->
                vm.cancel(bean.rellId ?: "")
                dialog.dismiss()
            }, { dialog, _ -> dialog.dismiss() }, true
        )
    }
    private val mItems = ArrayList<DisplayableItem>()
    /**
     * Held in "yyyy-MM-dd HH:mm:ss" form, and empty means no bound. They are set only by
     * onScreenBack.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * The next page to request. It is reset to 1 on refresh and after each user-info success, and
     * advanced only after a full page.
     */
    private var pageNo = 1
    private var pageSize = 20
    /**
     * "0.##" keeps up to two fraction digits, so 1234.56 shows as 1234.56 and 50000 as 50000.
     */
    private val df = DecimalFormat("0.##")

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, BalanceActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityBalanceBinding = ActivityBalanceBinding.inflate(layoutInflater)

    override fun getViewModel(): BalanceViewModel = BalanceViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnBackClick { killMyself() }
        binding.titleBarView.setTitleText("可用余额")
        binding.titleBarView.setRightText("筛选")
        binding.titleBarView.setOnRightTextClick {
           // The filter screen gets the current filter. Stored times are cut to "yyyy-MM-dd" for
           // it, and empty values pass through unchanged.
           launchActivity(
                BalanceScreenActivity.newInstance(
                    this,
                    mChangeType,
                    mTimeScreen,
                    if (mStartTime.isNotEmpty()) ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(mStartTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd") else mStartTime,
                    if (mEndTime.isNotEmpty()) ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(mEndTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd") else mEndTime
                )
            )
        }

        binding.balanceRecordRecycler.layoutManager = LinearLayoutManager(this)
        mAdapter.setItems(mItems)
        binding.balanceRecordRecycler.adapter = mAdapter

        binding.balanceExtract.background = MineCashPledgeDrawable.marginRefundBg()
        binding.balanceTransferInto.background = MineCashPledgeDrawable.marginPaymentBg()

        binding.balanceTransferInto.clickDelay {
            launchActivity(ExclusiveAccountActivity.newInstance(this))
        }

        binding.balanceExtract.clickDelay {
            // Extraction is refused when the balance is zero or negative, for example after user
            // info failed to supply totalMoney.
            if (mBalance <= 0.0){
                "没有可提取金额".show()
                return@clickDelay
            }
            launchActivity(BalanceExtractActivity.newInstance(this))
        }
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Records reload only after the user-info response arrives, because its observer calls
        // getRecord.
        binding.smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            vm.getUserInfo()
        }
        // Requests the current pageNo, which the list observer already advanced after the last
        // full page.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getRecord()
        }
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            vm.getUserInfo()
        }

        binding.statusView.showLoading()
        vm.getUserInfo()
    }


    override fun addSubscriptions() {


        observe(UserInfoResponse::class.java, {
            mBalance = it.data?.totalMoney?.transitionMoney() ?: 0.0
            binding.balanceText.text = df.format(mBalance)
            binding.balanceLockText.text = it.data?.lockMoney ?: ""
            // Resetting here makes the list observer treat the next record response as the first
            // page and clear mItems.
            pageNo = 1
            getRecord()
        }, {
            binding.smartRefreshLayout.finishRefresh()
            binding.statusView.showError(it.msg)
        })


        observeList(
            AvailableFundRecordBean::class.java,
            {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                binding.statusView.showContent()
                // The first page replaces the list. An empty first page shows a notice and redraws
                // the now-empty list.
                if (pageNo == 1) {
                    mItems.clear()
                    if (it.data.isNullOrEmpty()){
                        "暂无信息".show()
                        mAdapter.run { this.notifyDataSetChanged() }
                        return@observeList
                    }
                }
                mItems.addAll(it.data ?: emptyList())
                // Fewer than pageSize items marks the last page. With pageSize 20, a 20-item page
                // moves pageNo from 1 to 2, while a 13-item page stops load-more and leaves pageNo
                // unchanged.
                if (it.data.isNullOrEmpty() || (it.data?.size ?: 0) < pageSize) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageNo++
                }
                mAdapter.run { this.notifyDataSetChanged() }
            }, {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                binding.statusView.showContent()
                // When the first page fails, old items are cleared only if the error carries code
                // 200. Otherwise the previous list stays on screen.
                if (pageNo == 1) {
                    if (it.code == 200){
                        mItems.clear()
                    }
                }
                mAdapter.run { this.notifyDataSetChanged() }
                it.msg?.show()
            }

        )

        // The third callback shows the "取消中" dialog, and both the success and error callbacks
        // dismiss it. A successful cancel reloads the balance and records.
        observe(
            BalanceExtractCancelResponse::class.java,
            {
                "已经取消".show()
                dissLoadingDialog()
                binding.statusView.showLoading()
                vm.getUserInfo()
            }, {
                it.msg?.show()
                dissLoadingDialog()
            }, {
                showLoadingDialog("取消中")
            }

        )
    }

    /**
     * Sends the filter and paging state. Set times are converted with string2Millis, and empty
     * times are sent as empty strings.
     */
    private fun getRecord() {
        vm.getRecord(
            arrayMapOf(
                "beginTime" to if (mStartTime.isEmpty()) "" else ZXTimeUtil.string2Millis(mStartTime),
                "endTime" to if (mEndTime.isEmpty()) "" else ZXTimeUtil.string2Millis(mEndTime),
                "kind" to mChangeType,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        )
    }

    /**
     * Stores the filter chosen on the filter screen, then reloads from user info so the records
     * restart at page 1 with the new filter.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "balanceScreen")
    fun onScreenBack(event: BalanceScreenEvent) {
        mChangeType = event.changeType
        mTimeScreen = event.timeScreen
        mStartTime = event.startTime
        mEndTime = event.endTime
        binding.statusView.showLoading()
        vm.getUserInfo()
    }

    /**
     * Reloads the balance and records after an extraction. The string argument is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "balanceExtract")
    fun onBalanceExtract(tag: String) {
        binding.statusView.showLoading()
        vm.getUserInfo()
    }
}
