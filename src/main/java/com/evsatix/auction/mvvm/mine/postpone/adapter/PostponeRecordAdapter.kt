/*
 * Shows PostponeRecordBean items as DelegatePostponeRecordBinding rows through a single delegate
 * added to the base adapter's delegate manager. The delegate matches only PostponeRecordBean
 * items, so other DisplayableItem types get no row from it. Each row shows the car number, delay
 * days, remark and status text. Tapping a row opens PostponeActivity with the record's id and 2.
 */
package com.evsatix.auction.mvvm.mine.postpone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegatePostponeRecordBinding
import com.evsatix.auction.mode.recycle.PostponeRecordBean
import com.evsatix.auction.mvvm.mine.postpone.activity.PostponeActivity

class PostponeRecordAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {
    init {
        // The delegate is added in init, so it is in place before any items are bound.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<PostponeRecordBean, DelegatePostponeRecordBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegatePostponeRecordBinding.inflate(layoutInflater, parent, false)
            },
            { items: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                items is PostponeRecordBean
            },
            { LayoutInflater.from(it.context) },
            { item: PostponeRecordBean, _: Int, view: DelegatePostponeRecordBinding ->
                view.apply {
                    // Null fields are shown as empty strings, so a record with no delayDay reads
                    // "申请延期时间:天" instead of containing "null".
                    recordTitle.text = item.carNo ?: ""
                    recordPostponeTime.text = "申请延期时间:${item.delayDay ?: ""}天"
                    recordPostponeRemark.text = "申请延期原因:${item.remark ?: ""}"
                    recordStatus.text = item.getStatusText()
                    // The click listener is set again on each bind, so it always uses the item
                    // bound to that row.
                    root.clickDelay {
                        mActivity.startActivity(
                            PostponeActivity.newInstance(
                                mActivity,
                                item.id,
                                2
                            )
                        )
                    }
                }
            },
            getItemId = { -1L })
    }
}
