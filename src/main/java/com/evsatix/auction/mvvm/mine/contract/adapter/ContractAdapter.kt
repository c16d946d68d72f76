/*
 * Renders member contract items into one view-binding row layout and sends action-button taps to a
 * callback supplied by the caller. The constructor registers a single delegate with the base
 * adapter's delegate manager. That delegate accepts each MemberContractBean in the list and binds
 * its template name, status text and status styling, a label for the activity or contract, the
 * creation time and an optional button.
 */
package com.evsatix.auction.mvvm.mine.contract.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateContractBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.bean.MemberContractBean
import com.evsatix.auction.util.ContractDrawable

class ContractAdapter(
    mActivity: FragmentActivity,
    onClick: (MemberContractBean) -> Unit
) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    @SuppressLint("SetTextI18n")
    private fun getDelegate(onClick: (MemberContractBean) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MemberContractBean, DelegateContractBinding>({ layoutInflater: LayoutInflater, parent: ViewGroup ->
            DelegateContractBinding.inflate(layoutInflater, parent, false)
        }, { item, items, position ->
            item is MemberContractBean
        }, {
            // The inflater is taken from the parent view's context, so inflated rows use that
            // context's theme.
            LayoutInflater.from(it.context)
        }, { data: MemberContractBean, position, binding ->

            binding.contractName.text = data.templateName ?: ""
            binding.contractStatus.text = data.statusText
            binding.contractStatus.settingTextColor(data.statusTextColor)
            binding.contractStatus.background = data.statusTextBg
            // Type 1 shows an activity-name label and type 2 a contract-name label, both filled
            // from activeName; any other type leaves the text unchanged.
            when (data.type) {
                1 -> {
                    binding.contractActivityName.text = "活动名称：${data.activeName ?: ""}"
                }

                2 -> {
                    binding.contractActivityName.text = "合同名称：${data.activeName ?: ""}"
                }
            }
            binding.contractTime.text = "发起时间：${data.createTime ?: ""}"

            // Only visibility depends on isShowBtn; the background and text are set even when the
            // button is hidden.
            binding.contractBtn.setVisible(data.isShowBtn)
            binding.contractBtn.background = ContractDrawable.getBtnBg()
            binding.contractBtn.text = data.btnText

            // The callback receives the bean bound to this row.
            binding.contractBtn.clickDelay {
                onClick(data)
            }


        })
    }
}
