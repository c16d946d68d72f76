/*
 * Shows used-car price check records as a list of title rows and content rows. The init block
 * registers one delegate for each row type. Each delegate claims an item by its type, inflates its
 * view binding and copies the item's fields onto the views. A title row can show a report button
 * that opens the report URL in WebViewActivity. Content rows take a middle or bottom background
 * from SecondCarCheckDrawable, depending on isBottom.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.evsatix.auction.databinding.DelegateSecondCarPriceCheckRecordContentBinding
import com.evsatix.auction.databinding.DelegateSecondCarPriceCheckRecordTitleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.SecondCarCheckDrawable

class SecondCarPriceCheckRecordAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    /**
     * Both delegates are added at construction, so every title or content item in the list has a
     * delegate ready before the first bind.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getContentDelegate())
    }

    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateSecondCarPriceCheckRecordTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            on = { item, _, _ ->
                item is SecondCarPriceCheckRecordTitle
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item: SecondCarPriceCheckRecordTitle, _, bind ->
                bind.apply {
                    //背景
                    root.background = SecondCarCheckDrawable.checkRecordTopBg()
                    // Both backgrounds come from SecondCarCheckDrawable, so title and content rows
                    // share one drawable source.
                    recordTitle.text = item.title
                    //查看报告
                    recordPay.text = "查看报告"
                    recordPay.background = SecondCarCheckDrawable.checkRecordPayBtn()
                    // The button shows only when the item's isShowBtn is true; a hidden button
                    // takes no clicks.
                    recordPay.setVisible(item.isShowBtn)
                    recordPay.clickDelay {
                        // Only an empty string is caught here and gets the toast; any other value
                        // is passed as is to WebViewActivity.
                        if (item.reportUrl.isEmpty()){
                            "没有获取到报告地址，请联系客服".show()
                        } else {
                            // mActivity is the constructor's activity, not the row's context, so
                            // the web page opens from the adapter's host activity.
                            mActivity.startActivity(
                                WebViewActivity.newInstance(
                                    mActivity,
                                    item.reportUrl,
                                    false,
                                    "二手车价格查询报告详情"
                                )
                            )
                        }
                    }
                }
            },
            { _ ->
                -1L
            },
            false,
            true,
        )

    private fun getContentDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateSecondCarPriceCheckRecordContentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            on = { item, _, _ ->
                item is SecondCarPriceCheckRecordContent
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item: SecondCarPriceCheckRecordContent, _, bind ->
                bind.apply {
                    //标题
                    contentTitle.text = item.title
                    //内容
                    contentText.text = item.content
                    // contentColor holds a color resource id (the default is
                    // R.color.color_333333), not a resolved color value.
                    contentText.settingTextColor(item.contentColor)
                    // Padding is set on every bind, so a recycled view does not keep the previous
                    // item's spacing; the values are pixels, with a default of 7.5dp converted.
                    contentText.setPadding(0, item.paddingTop, 0, item.paddingBottom)
                    //背景
                    if (item.isBottom) {
                        parentLayout.background = SecondCarCheckDrawable.checkRecordBottomBg()
                    } else {
                        parentLayout.background = SecondCarCheckDrawable.checkRecordMiddleBg()
                    }
                }
            },
            { _ ->
                -1L
            },
            false,
            true,
        )
}
