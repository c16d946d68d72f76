/*
 * Shows a paged list of messages: loadData sends the base class's offset and limit as pageNo and
 * pageSize to the view model, and addSubscriptions routes MessageListBean results to showList and
 * failures to showError. Tapping an item asks AccountService to update that message's state.
 * Depending on sourflag and flag, it then opens an auction screen or shows a finished-auction
 * dialog.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.base.BaseAdapter
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.mode.response.MessageListBean
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.common.dialog.CommonNoTitleInfoYesDialog
import com.evsatix.auction.mvvm.mine.account.adapter.MessageListAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.MessageListViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MessageListActivity : RecyclerDrawerActivity<MessageListViewModel>() {

    companion object {

        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, MessageListActivity::class.java)
        }
    }

    override fun getViewModel(): MessageListViewModel {
        return MessageListViewModel()
    }

    override fun loadData() {
        val requestMap = arrayMapOf<String, Any>(
            "pageNo" to offset,
            "pageSize" to limit,
        )
        vm.getList(requestMap)
    }

    override fun settingTitleText(): String {
        return "消息"
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter
    }

    override fun addSubscriptions() {
        observeList(
            dataType = MessageListBean::class.java,
            success = {
                showList(it.data)
            },
            error = {
                showError(it.code, it.msg)
            }
        )
    }

    private fun showAuctionFinishDialog() {
        val dialog = CommonNoTitleInfoYesDialog.newInstance("竞价已结束， 请前往个人中心关注竞价结果", "确定")
        dialog.show(supportFragmentManager, "infoYesDialog")
    }

    /**
     * @param id 消息id
     */
    private fun updateMessageStatus(id: String?) {
        lifecycleScope.launch {
            // The list changes only when the flow emits after the service call; the empty
            // collect() is what makes onEach run at all.
            AccountService.updateMessageState(id).onEach {
                // 只刷新最后一个匹配的条目
                var position = -1
                // Every item with a matching id gets status "2", but position keeps only the last
                // matching index, so earlier duplicates change in data without being redrawn.
                contentItems.forEachIndexed { index, _ ->
                    val bean = contentItems[index] as MessageListBean
                    if (bean.id == id) {
                        bean.status = "2"
                        position = index
                    }
                }
                // position stays -1 when no item matches, and then nothing is refreshed.
                if (position >= 0 && position < contentItems.size) {
                    mAdapter.notifyItemChanged(position)
                }
            }.collect()
        }
    }

    /**
     * The callback receives the tapped item's index into contentItems; the state update is
     * launched without waiting, so navigation happens at once.
     */
    private val mAdapter = MessageListAdapter(this) { it ->
        val bean = contentItems[it] as MessageListBean
        updateMessageStatus(bean.id)
        // Only sourflag "1" and "2" navigate, and either shows the finish dialog when flag is not
        // "1"; any other sourflag does nothing beyond the state update.
        when (bean.sourflag) {
            "1" -> {
                if (bean.flag == "1") {
                    launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, bean.carId))
                } else {
                    showAuctionFinishDialog()
                }
            }

            "2" -> {
                if (bean.flag == "1") {
                    launchActivity(ScrapAuctionActivity.newInstance(this, bean.carId))
                } else {
                    showAuctionFinishDialog()
                }
            }
        }
    }
}
