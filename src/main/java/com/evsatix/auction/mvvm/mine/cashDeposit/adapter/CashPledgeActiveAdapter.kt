/*
 * Binds CashPledgeActiveBean items into DelegateCashPledgeActiveBinding rows for a BaseAdapter.
 * The init block registers one ViewBinding delegate with delegatesManager, and its type test
 * accepts only CashPledgeActiveBean items. The bind lambda fills in the name, the join time and
 * two styled car counts. Tapping the doing-count layout opens TaskCarsActivity with the item's
 * carList.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateCashPledgeActiveBinding
import com.evsatix.auction.mode.response.CashPledgeActiveBean
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.TaskCarsActivity
import com.zx.zxutils.util.ZXStringUtil

/**
 * 我的 , 保证金 , 参加活动
 */

class CashPledgeActiveAdapter(mActivity : FragmentActivity) : BaseAdapter(mActivity) {

    init { delegatesManager.addDelegate(getDelegate()) }

    private fun getDelegate() : AdapterDelegate<List<DisplayableItem>> =

        ViewBindingListAdapterDelegate<CashPledgeActiveBean, DelegateCashPledgeActiveBinding>(

            {layoutInflater, parent ->
                DelegateCashPledgeActiveBinding.inflate(layoutInflater, parent , false)
            },
            {item, _, _ -> item is CashPledgeActiveBean},
            {parent -> LayoutInflater.from(parent.context)},
            {item: CashPledgeActiveBean, position: Int, binding: DelegateCashPledgeActiveBinding ->
                binding.activeName.text = item.shortName?:""
                // A null checkTime becomes an empty string before it goes to
                // ZXStringUtil.checkLength with 10 and an empty string, and the result is appended
                // after the 参加时间: prefix.
                binding.activeTime.text = "参加时间:" + ZXStringUtil.checkLength(item.checkTime?:""  , 10 , "")
                // The count uses the bold text_size_18 dimension, followed by a normal
                // text_size_11 台 suffix. Its color is color_0B9F6F when taskCarCount equals yrw
                // and color_FE3938 otherwise: "5" against "5" gets the first and "5" against "3"
                // the second. The test compares the raw nullable fields, so two nulls also count
                // as equal.
                binding.activeCountText.text = spannable {
                    (item.taskCarCount?:"").textAppearance( Typeface.BOLD ,mActivity.resources.getDimensionPixelSize(R.dimen.text_size_18) , ContextCompat.getColor(mActivity,
                        if(item.taskCarCount == item.yrw) R.color.color_0B9F6F else R.color.color_FE3938))
                    ("台").textAppearance( Typeface.NORMAL ,mActivity.resources.getDimensionPixelSize(R.dimen.text_size_11) , ContextCompat.getColor(mActivity, R.color.color_666666))
                }
                // yrw is always shown in color_0B9F6F, whatever its relation to taskCarCount.
                binding.activeDoingCountText.text = spannable {
                    (item.yrw?:"").textAppearance( Typeface.BOLD ,mActivity.resources.getDimensionPixelSize(R.dimen.text_size_18) , ContextCompat.getColor(mActivity,R.color.color_0B9F6F))
                    ("台").textAppearance( Typeface.NORMAL ,mActivity.resources.getDimensionPixelSize(R.dimen.text_size_11) , ContextCompat.getColor(mActivity, R.color.color_666666))
                }
                // A null carList is passed to TaskCarsActivity.newInstance as an empty string.
                binding.activeDoingCountLayout.clickDelay {mActivity.startActivity(TaskCarsActivity.newInstance(mActivity,item.carList ?: ""))}
            },
            { -1L },
            false,
            true
        )
}
