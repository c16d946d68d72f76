/*
 * Shows the deposit screen by binding three lists to adapters: money figures in a two-column grid,
 * car counts in a three-column grid and active items in a vertical list. The view model fetches
 * the deposit data on create, on retry and again in onRestart. Handlers registered in
 * addSubscriptions receive a CashPledgeResponse, rebuild each backing list from it and notify its
 * adapter. The error and loading handlers report through statusView. The adapters receive the
 * backing lists once in initData, and later updates change those same lists in place.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCashPledgeBinding
import com.evsatix.auction.mode.recycle.CashPledgeCarCountBean
import com.evsatix.auction.mode.recycle.CashPledgeMoneyInfoBean
import com.evsatix.auction.mode.response.CashPledgeActiveBean
import com.evsatix.auction.mode.response.CashPledgeResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashPledgeActiveAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashPledgeCarCountAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashPledgeMoneyInfoAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.CashPledgeViewModel
import com.evsatix.auction.widget.SpaceItemDecoration

/**
 * 保证金页面
 */
class CashPledgeActivity : BaseAuctionActivity<CashPledgeViewModel, ActivityCashPledgeBinding>() {

    companion object {
        /**
         * Builds an explicit intent for this screen from the given activity; the caller starts it.
         */
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, CashPledgeActivity::class.java)
        }
    }

    /**
     * Each backing list is handed to its adapter in initData, so it must be cleared and refilled
     * rather than reassigned, or the adapter would keep showing the old instance.
     */
    private val mMoneyInfoItems: ArrayList<CashPledgeMoneyInfoBean> = arrayListOf()
    private val mMoneyInfoAdapter = CashPledgeMoneyInfoAdapter(this)

    private val mCarCountItems: ArrayList<CashPledgeCarCountBean> = arrayListOf()
    private val mCarCountAdapter = CashPledgeCarCountAdapter(this)

    private val mActiveItems: ArrayList<CashPledgeActiveBean> = arrayListOf()
    private val mActiveAdapter = CashPledgeActiveAdapter(this)

    override fun getViewBinding(): ActivityCashPledgeBinding = ActivityCashPledgeBinding.inflate(layoutInflater)

    override fun getViewModel(): CashPledgeViewModel = CashPledgeViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnBackClick {
            killMyself()
        }
        binding.titleBarView.setTitleText("保证金")

        binding.cashPledgeMarginRefund.clickDelay {
            launchActivity(AuctionMarginRefundActivity.newInstance(this))
        }

        binding.cashPledgeMarginRecord.clickDelay {
            launchActivity(AuctionMarginRecordActivity.newInstance(this))
        }

        binding.cashPledgeMarginPayment.clickDelay {
            launchActivity(AuctionMarginPaymentActivity.newInstance(this))
        }

        // The lists are still empty here; the success handler fills them later and calls
        // notifyDataSetChanged.
        mMoneyInfoAdapter.setItems(mMoneyInfoItems)
        // Two columns: six money entries fill three rows.
        binding.cashPledgeMoneyInfoRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.cashPledgeMoneyInfoRecycler.adapter = mMoneyInfoAdapter
        binding.cashPledgeMoneyInfoRecycler.isNestedScrollingEnabled = false
        binding.cashPledgeMoneyInfoRecycler.setHasFixedSize(true)

        mCarCountAdapter.setItems(mCarCountItems)
        // Three columns: the base five car-count entries fill two rows, the second one partly.
        binding.cashPledgeCarCountRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.cashPledgeCarCountRecycler.adapter = mCarCountAdapter
        binding.cashPledgeCarCountRecycler.isNestedScrollingEnabled = false
        binding.cashPledgeCarCountRecycler.setHasFixedSize(true)

        mActiveAdapter.setItems(mActiveItems)
        binding.cashPledgeActiveRecycler.layoutManager = LinearLayoutManager(this)
        binding.cashPledgeActiveRecycler.adapter = mActiveAdapter
        binding.cashPledgeActiveRecycler.addItemDecoration(SpaceItemDecoration(10f))
        binding.cashPledgeActiveRecycler.isNestedScrollingEnabled = false
        binding.cashPledgeActiveRecycler.setHasFixedSize(true)

        // Retry sends the same request as the first load, so statusView goes back through loading
        // to content or error.
        binding.statusView.setOnRetryClickListener {
            vm.getCashPledge()
        }
        vm.getCashPledge()
    }

    override fun addSubscriptions() {
        observe(CashPledgeResponse::class.java, {
            val data = it.data
            if (data != null) {
                mMoneyInfoItems.clear()
                // These three amounts go through getMoney, so a null or non-numeric value becomes
                // 0.0 and its row is left out below.
                val nameMoney = getMoney(data.ymoney)
                val riskName = getMoney(data.riskMoney)
                val scrap = getMoney(data.scrap)
                // The first three rows always appear; a null field is shown as "0".
                mMoneyInfoItems.add(CashPledgeMoneyInfoBean("锁定金额(元)", "${data.sdMoney ?: 0}"))
                mMoneyInfoItems.add(CashPledgeMoneyInfoBean("无待缴车可退(元)", "${data.ktMoney ?: 0}"))
                mMoneyInfoItems.add(CashPledgeMoneyInfoBean("冻结金额(元)", "${data.moneyDynamic ?: 0}"))
                // Only positive amounts add a row, so the grid holds three to six entries. For
                // example, ymoney "abc" gives 0.0 and the row is skipped.
                if (nameMoney > 0) {
                    // The value is a Double, so "1500" from the server is displayed as "1500.0".
                    mMoneyInfoItems.add(CashPledgeMoneyInfoBean("暗标保证金(元)", "$nameMoney"))
                }
                if (riskName > 0) {
                    mMoneyInfoItems.add(CashPledgeMoneyInfoBean("暗标风险金(元)", "$riskName"))
                }
                if (scrap > 0) {
                    mMoneyInfoItems.add(CashPledgeMoneyInfoBean("报废车保证金(元)", "$scrap"))
                }
                mMoneyInfoAdapter.notifyDataSetChanged()

                mCarCountItems.clear()
                mCarCountItems.add(CashPledgeCarCountBean("明标一口价限时", "${data.sgNum ?: 0}台"))
                mCarCountItems.add(CashPledgeCarCountBean("二手车", "${data.twoNum ?: 0}台"))
                mCarCountItems.add(CashPledgeCarCountBean("批售", "${data.psNum ?: 0}台"))
                // Adds two extra entries whose titles and counts come straight from the response;
                // null fields become empty strings.
                if (data.isShowPhaseSaleCount()) {
                    mCarCountItems.add(CashPledgeCarCountBean(data.ycartitle ?: "", data.ycarcount ?: ""))
                    mCarCountItems.add(CashPledgeCarCountBean(data.ycartitles ?: "", data.ycarcounts ?: ""))
                }
                if (data.isShowScrapCount()) {
                    mCarCountItems.add(CashPledgeCarCountBean("报废车", "${data.scrapCount ?: 0}台"))
                }
                // Shows wxCount over ywxCount, for example "2/5"; either null prints as 0.
                mCarCountItems.add(CashPledgeCarCountBean("免押台次", "${data.wxCount ?: 0}/${data.ywxCount ?: 0}"))
                mCarCountAdapter.notifyDataSetChanged()

                binding.cashPledgeMarginText.text = "${data.money ?: 0}"

                // When the list is null or empty, mActiveItems keeps its earlier contents, but the
                // label and list are hidden.
                if (!data.activelist.isNullOrEmpty()) {
                    mActiveItems.clear()
                    // The isNullOrEmpty check above guarantees activelist is non-null here.
                    mActiveItems.addAll(data.activelist!!)
                    binding.cashPledgeActiveText.visible()
                    binding.cashPledgeActiveRecycler.visible()
                    mActiveAdapter.notifyDataSetChanged()
                } else {
                    binding.cashPledgeActiveText.gone()
                    binding.cashPledgeActiveRecycler.gone()
                }

                binding.statusView.showContent()
            } else {
                // With no data, the lists keep their previous contents and only the error view is
                // shown.
                binding.statusView.showError("没有获取到押金数据")
            }
        },{
            binding.statusView.showError(it.msg ?: "")
        },{
            binding.statusView.showLoading()
        })
    }

    // 从其他页面退出回到当前页面时
    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the user comes back from another page, such as the refund, record or
        // payment screens opened above, so the figures are current.
        vm.getCashPledge()
    }

    private fun getMoney(tag: String?): Double {
        return if (tag.isAllNum() && tag != null) {
            tag.toDoubleOrNull() ?: 0.0
        } else 0.0
    }
}
