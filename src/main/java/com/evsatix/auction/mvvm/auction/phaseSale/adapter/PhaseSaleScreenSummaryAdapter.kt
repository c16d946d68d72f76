/*
 * Renders each PhaseSaleScreenSummaryItemBean as a removable chip. A single delegate is set up
 * when the adapter is built. It inflates the item binding, accepts items through
 * PhaseSaleScreenSummaryItemFilter and, on bind, sets the background, the text and a delayed click
 * on the image. That click sends the row position out through onItemClick.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenSummaryItemBinding
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSummaryItemBean
import com.evsatix.auction.util.PhaseSaleDrawable

//分期售车车辆列表筛选摘要适配器
class PhaseSaleScreenSummaryAdapter(activity: FragmentActivity):BaseAdapter(activity) {
    /**
     * Must be assigned before the first image click, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (removePosition: Int) -> Unit

    init {
        // This runs once per instance, so every adapter holds exactly this one delegate from
        // construction on.
        delegatesManager.addDelegate(getDelegate())
    }

    //获取合适的适配器委托类的函数
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // The stable id function returns -1 for every item.
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegatePhaseSaleScreenSummaryItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            on = PhaseSaleScreenSummaryItemFilter,
            layoutInflater = PhaseSaleScreenSummaryInflater,
            onBindingViewHolder = { item: PhaseSaleScreenSummaryItemBean, position, binding ->
                binding.phaseSaleScreenItemLayout.background =
                    PhaseSaleDrawable.screenItemBg()//设置条目布局背景
                binding.phaseSaleScreenItemText.text = item.content//设置条目内容
                binding.phaseSaleScreenItemImage.clickDelay {
                    // Passes the position captured when this row was bound; it is not recomputed
                    // at click time.
                    onItemClick(position)//回调click事件
                }
            },
            getItemId = PhaseSaleScreenSummaryItemId
        )
    }

}
