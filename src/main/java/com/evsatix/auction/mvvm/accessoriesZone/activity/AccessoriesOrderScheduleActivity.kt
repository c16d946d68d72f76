/*
 * Shows the after-sale progress of an order as a list. newInstance builds the launch Intent;
 * initData reads the extras back (missing strings become empty, a missing type becomes 0), sets a
 * title suffix from the type, binds the adapter to mItems and requests the schedule.
 * addSubscriptions routes the list state: success refills mItems and shows content, loading shows
 * a spinner, and errors show either the empty view or a message.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesOrderScheduleBinding
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesOrderScheduleAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderScheduleBean
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesOrderScheduleViewModel
import java.io.Serializable

class AccessoriesOrderScheduleActivity: BaseAuctionActivity<AccessoriesOrderScheduleViewModel, ActivityAccessoriesOrderScheduleBinding>() {

    private var mOrderId: String = ""
    private var mOrderAfterId: String = ""
    private var mOrderAfterType: Int = 0
    private val mAdapter = AccessoriesOrderScheduleAdapter(this)
    /**
     * The adapter keeps this same list, so success clears and refills it in place instead of
     * replacing it.
     */
    private val mItems = arrayListOf<OrderScheduleBean>()

    override fun getViewBinding(): ActivityAccessoriesOrderScheduleBinding {
        return ActivityAccessoriesOrderScheduleBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AccessoriesOrderScheduleViewModel {
        return AccessoriesOrderScheduleViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderId = intent.getStringExtra(INTENT_ORDER_ID) ?: ""
        mOrderAfterId = intent.getStringExtra(INTENT_ORDER_AFTER_ID) ?: ""
        mOrderAfterType = intent.getIntExtra(INTENT_ORDER_AFTER_TYPE, 0)
        binding.interiorToolBar.let {
            it.setTitleText("售后进度${getServiceType()}")
            it.setOnBackClick {
                killMyself()
            }
        }
        mAdapter.setItems(mItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Retry repeats the first request with the same ids.
        binding.statusView.setOnRetryClickListener {
            vm.getSchedule(mOrderId, mOrderAfterId)
        }
        vm.getSchedule(mOrderId, mOrderAfterId)
    }

    override fun addSubscriptions() {
        observeList(OrderScheduleBean::class.java, success = {
            mItems.clear()
            mItems.addAll(it.data ?: listOf())
            mAdapter.notifyDataSetChanged()
            binding.statusView.showContent()
        }, error = {
            if (it.code == 200) {
                // An error that still carries code 200 is shown as an empty result, not a failure.
                binding.statusView.showEmpty()
            } else {
                binding.statusView.showError(it.msg ?: "")
            }
        }, loading = {
            binding.statusView.showLoading()
        })
    }

    private fun getServiceType(): String {
        // For example, type 2 gives "-退货退款", so the title becomes 售后进度-退货退款; any unknown type adds
        // nothing.
        return when (mOrderAfterType) {
            1 -> "-退款"
            2 -> "-退货退款"
            3 -> "-换货"
            else -> ""
        }
    }

    companion object {
        private const val INTENT_ORDER_ID = "orderId"
        private const val INTENT_ORDER_AFTER_ID = "orderAfterId"
        private const val INTENT_ORDER_AFTER_TYPE = "orderAfterType"
        fun newInstance(activity: FragmentActivity, orderId: String?, orderAfterId: String?,
            orderAfterType: Int?): Intent {
            val intent = Intent(activity, AccessoriesOrderScheduleActivity::class.java)
            intent.putExtra(INTENT_ORDER_ID, orderId)
            intent.putExtra(INTENT_ORDER_AFTER_ID, orderAfterId)
            // The cast selects the Serializable overload so a nullable Int can be stored; a null
            // type reads back as 0 in initData.
            intent.putExtra(INTENT_ORDER_AFTER_TYPE, orderAfterType as Serializable?)
            return intent
        }
    }
}
