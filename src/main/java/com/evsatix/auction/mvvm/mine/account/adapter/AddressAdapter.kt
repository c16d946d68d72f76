/*
 * Shows AddressBean entries in a list through one view-binding delegate, which is added to the
 * base adapter when the adapter is built. Each row shows the name, phone and full address and
 * opens AddressActivity for editing. Delete taps and row taps go to the optional callbacks as the
 * row's bound position, and the caller changes the list.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.itxca.spannablex.roundBackground
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAddressBinding
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mvvm.mine.account.activity.AddressActivity

class AddressAdapter(mActivity: FragmentActivity, onDeleteClick: ((Int) -> Unit)? = null, onChoiceClick: ((Int) -> Unit)? = null) : BaseAdapter(mActivity) {

    init {
        // The callbacks from the constructor are captured here by the delegate's lambdas, so they
        // cannot be swapped after construction.
        delegatesManager.addDelegate(getDelegate(onDeleteClick, onChoiceClick))
    }

    private fun getDelegate(onDeleteClick: ((Int) -> Unit)? = null, onChoiceClick: ((Int) -> Unit)? = null) = adapterDelegateViewBinding<AddressBean, DelegateAddressBinding>(
        viewBinding = { layoutInflater, parent ->
            DelegateAddressBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is AddressBean },
        onBindingViewHolder = { item, position, binding ->
            if (item.status == 2) {
                // Rows with status 2 get the name and phone followed by a label with a rounded red
                // background and white text. A null name or phone becomes empty, and the
                // four-space separator is still kept.
                binding.addressNamePhone.text = mActivity.spannable {
                    ((item.deliverName ?: "") + "    " + (item.deliverTele ?: "")).text()
                    roundBackground("默认", ContextCompat.getColor(mActivity, R.color.color_E33342), ContextCompat.getColor(mActivity, R.color.color_FFFFFF))
                }
            } else {
                // Any other status, including null, shows the same text with no label.
                binding.addressNamePhone.text = (item.deliverName ?: "") + "    " + (item.deliverTele ?: "")
            }
            binding.addressDetail.text = (item.deliverAddress ?: "") + (item.deliverAddressDetail ?: "")
            binding.detailEdit.clickDelay {
                // A null id is passed as an empty string, and the 2 is forwarded unchanged to
                // AddressActivity.newInstance.
                mActivity.startActivity(AddressActivity.newInstance(mActivity, 2, item.id ?: ""))
            }
            binding.detailDelete.clickDelay {
                // Both callbacks are nullable, so with no callback the tap does nothing.
                onDeleteClick?.invoke(position)
            }
            binding.root.clickDelay {
                onChoiceClick?.invoke(position)
            }
        }
    )


}
