/*
 * Shows a paged list of vehicle deposit fund records on a recycler screen with an optional filter
 * drawer. The type passed in the launch intent is sent to the view model on every load, and type 1
 * also builds the drawer. Loaded lists arrive through observeList and are either shown or reported
 * as an error. Event bus subscribers find a loaded record by receiptId, rewrite its status text
 * and fundStatus in place, and redraw only that row.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.CashDepositRecordBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.common.bean.DrawerContentBean
import com.evsatix.auction.mvvm.common.bean.DrawerTitleBean
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashDepositRecordAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.CashDepositRecordViewModel

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CashDepositRecordActivity : RecyclerDrawerActivity<CashDepositRecordViewModel>() {
    override fun getViewModel(): CashDepositRecordViewModel {
        return CashDepositRecordViewModel()
    }

    companion object {
        private const val INTENT_CASH_DEPOSIT_TYPE = "cashDeposit"
        /**
         * Builds the launch intent; initData reads the type back under the same key.
         */
        fun newInstance(mActivity: FragmentActivity, type: Int): Intent {
            val intent = Intent(mActivity, CashDepositRecordActivity::class.java)
            intent.putExtra(INTENT_CASH_DEPOSIT_TYPE, type)
            return intent
        }
    }

    private var mType = 1


    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1, which is also the only type that builds the filter
        // drawer.
        mType = intent.getIntExtra(INTENT_CASH_DEPOSIT_TYPE, 1)
        super.initData(savedInstanceState)
        if (mType == 1) {
            setDrawLayout()
        }
    }

    override fun addSubscriptions() {
        observeList(DisplayableItem::class.java, success = {
            showList(it.data)
        }, error = {
            showError(it.msg)
        })
    }

    private fun setDrawLayout() {
        // The drawer gets one title and three options, with ids 0, 2 and 1. btnSure copies the
        // chosen id into mStatus.
        initializeDrawerData { items ->
            items.add(DrawerTitleBean(1, "类型"))
            items.add(DrawerContentBean(1, 0, "全部", true))
            items.add(DrawerContentBean(1, 2, "不可退"))
            items.add(DrawerContentBean(1, 1, "可退"))
        }
    }

    override fun loadData() {
        // Offset and limit come from the base class paging, so each page is fetched with the same
        // type.
        vm.getCarRecord(mType, offset, limit)
    }

    private val mAdapter = CashDepositRecordAdapter(this)
    override fun getAdapter(): BaseAdapter = mAdapter

    /**
     * 根据标识确认第几个记录
     */
    private fun getPosi(receiptId: String): Int {
        // Linear scan that returns the first matching index. It returns -1 when no loaded item is
        // a CashDepositRecordBean with that receiptId.
        for ((index, item) in contentItems.withIndex()) {
            if (item is CashDepositRecordBean && item.receiptId == receiptId) {
                return index
            }
        }
        return -1
    }


    override fun settingTitleText(): String {
        return "车辆押金-资金记录"
    }


    private var mStatus = 0
    override fun getSearchTitle(): String = "筛选"
    override fun btnSure(sureItems: List<DisplayableItem>) {
        // The reset means a confirm with no option picked gives 0. If several options are picked,
        // the last one wins; for example, picking only id 2 leaves mStatus at 2.
        mStatus = 0
        sureItems.forEach {
            if (it is DrawerContentBean) {
                mStatus = it.id
            }
        }
    }


    override fun isShowDrawer(): Boolean = false

    /**
     * Handlers run on the main thread because they change adapter data. An event for a record that
     * is not loaded is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCashDepositRecordAgain")
    fun refreshAgain(receiptId: String) {
        val posi = getPosi(receiptId)
        if (posi != -1) {
            (contentItems[posi] as CashDepositRecordBean).status = "退款处理中"
            (contentItems[posi] as CashDepositRecordBean).fundStatus = 2
            // Only the changed row is rebound, so the scroll position and other rows stay as they
            // are.
            mAdapter.notifyItemChanged(posi)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCashDepositRecordCancel")
    fun refreshCancel(receiptId: String) {
        val posi = getPosi(receiptId)
        if (posi != -1) {
            (contentItems[posi] as CashDepositRecordBean).status = "退款取消"
            (contentItems[posi] as CashDepositRecordBean).fundStatus = 1
            mAdapter.notifyItemChanged(posi)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCarCostPayCancel")
    fun refreshCarPayCancel(receiptId: String) {
        val posi = getPosi(receiptId)
        if (posi != -1) {
            (contentItems[posi] as CashDepositRecordBean).status = "订单取消"
            (contentItems[posi] as CashDepositRecordBean).fundStatus = 2
            mAdapter.notifyItemChanged(posi)
        }
    }
}
