/*
 * Adds a balance row to the DesignAdapter list for SecondCarPriceMoneyBean items, with a button
 * that opens the check-report recharge screen. The onClick and onDocumentClick callbacks go
 * straight to DesignAdapter. The balance row uses neither of them and starts the activity through
 * the FragmentActivity it was given.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateSecondPriceCheckRechargeBinding
import com.evsatix.auction.mvvm.common.adapter.DesignAdapter
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeActivity
import com.evsatix.auction.util.SecondCarCheckDrawable

class SecondCarPriceCheckAdapter(
    mActivity: FragmentActivity,
    onClick: ((Int) -> Unit)? = null,
    onDocumentClick: ((Int, Int) -> Unit)? = null,
) : DesignAdapter(mActivity, onClick, onDocumentClick){

    init {
        // This runs in init, so the balance delegate is already in delegatesManager when binding
        // begins; it claims only items that are SecondCarPriceMoneyBean.
        delegatesManager.addDelegate(getBalanceDelegate())
    }

    private fun getBalanceDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<SecondCarPriceMoneyBean, DelegateSecondPriceCheckRechargeBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateSecondPriceCheckRechargeBinding.inflate(inflater, parent, false)
            },
            { item, _, _ -> item is SecondCarPriceMoneyBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item, _, binding ->
                binding.run {
                    // money is shown between the "余额" prefix and the "元" suffix, so a money of 50
                    // reads "余额50元".
                    rechargeBalance.text = "余额${item.money}元"
                    rechargeBtn.background = SecondCarCheckDrawable.topUpBg()
                    // Each click builds the intent with CheckReportRechargeActivity.newInstance
                    // and starts it from the adapter's activity.
                    rechargeBtn.clickDelay {
                        mActivity.startActivity(CheckReportRechargeActivity.newInstance(mActivity))
                    }
                }
            },
            { -1L },
            true,
            true
        )
    }
}
