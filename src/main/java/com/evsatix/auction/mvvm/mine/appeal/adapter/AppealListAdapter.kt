/*
 * Renders appeal records as rows of a delegate-based list: one view-binding delegate is registered
 * at construction and handles only AppealListBean items. Each row shows the title, status text,
 * appeal type and submit time, and its detail button opens the appeal screen for that record.
 */
package com.evsatix.auction.mvvm.mine.appeal.adapter

import android.view.LayoutInflater
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateAppealBinding
import com.evsatix.auction.mode.recycle.AppealListBean
import com.evsatix.auction.mvvm.mine.appeal.activity.AppealActivity
import androidx.fragment.app.FragmentActivity

class AppealListAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // The second lambda picks which items this delegate binds: only AppealListBean instances,
        // whatever their position.
        return adapterDelegateViewBinding<AppealListBean, DelegateAppealBinding>(
            { layoutInflater, parent -> DelegateAppealBinding.inflate(layoutInflater, parent, false) },
            { item, items, position -> item is AppealListBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item, _, binding ->
                binding.appealTitle.text = item.name ?: ""
                binding.appealStatus.text = item.getStatusText()
                binding.appealType.text = "申诉类型：${item.getTypeText()}"
                binding.appealTime.text = "提交时间：${item.time ?: ""}"
                binding.appealDetail.clickDelay {
                    // Opens AppealActivity for this row's record, passing an empty string when
                    // item.id is null.
                    AppealActivity.newInstance(mActivity, item.id ?: "", 3)
                }
            }
        )
    }
}
