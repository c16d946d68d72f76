/*
 * Builds the list adapter for an accessories order detail screen by registering five view-binding
 * delegates with the base adapter's delegate manager. Each delegate claims the items of one bean
 * type and writes that bean's fields into its own layout. The address row and the schedule row
 * share the same optional onClick callback, and it receives only the adapter position, so the
 * owner must look up its own list to tell which kind of row was tapped. Tapping the accessory info
 * row does not use the callback: it opens AccessoriesTransactionActivity directly.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateMineAccessoriesOrderDetailAddressBinding
import com.evsatix.auction.databinding.DelegateMineAccessoriesOrderDetailInfoBinding
import com.evsatix.auction.databinding.DelegateMineAccessoriesOrderDetailItemBinding
import com.evsatix.auction.databinding.DelegateMineAccessoriesOrderDetailRemarkBinding
import com.evsatix.auction.databinding.DelegateMineAccessoriesOrderScheduleBinding
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesTransactionActivity
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailAddressBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailInfoBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailItemBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailRemarkBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderScheduleBean
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXSystemUtil

class MineAccessoriesOrderDetailAdapter(mActivity: FragmentActivity, onClick: ((position: Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {
    /**
     * Each delegate's type check is a plain `is` test on a different bean class, so any one of
     * these five beans is claimed by exactly one delegate.
     */
    init {
        delegatesManager.addDelegate(getAddressDelegate(onClick))
        delegatesManager.addDelegate(getAccessoriesInfoDelegate())
        delegatesManager.addDelegate(getOrderDetailItemDelegate())
        delegatesManager.addDelegate(getOrderDetailRemarkDelegate())
        // This is the same callback the address delegate receives, so both kinds of tap arrive at
        // one function and can only be told apart by position.
        delegatesManager.addDelegate(getOrderDetailSchedule(onClick))
    }


    /**
     * 地址信息
     */
    private fun getAddressDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        // The four lambdas are, in order, the binding inflater, the type check, the LayoutInflater
        // supplier and the bind step, which runs for every item shown.
        return adapterDelegateViewBinding<MineAccessoriesOrderDetailAddressBean, DelegateMineAccessoriesOrderDetailAddressBinding>(
            { layoutInflater, parent -> DelegateMineAccessoriesOrderDetailAddressBinding.inflate(layoutInflater, parent, false) },
            { item, items, position ->
                item is MineAccessoriesOrderDetailAddressBean
            },
            { LayoutInflater.from(it.context) },
            { item: MineAccessoriesOrderDetailAddressBean, position: Int, viewBinding: DelegateMineAccessoriesOrderDetailAddressBinding ->
                viewBinding.run {
                    confirmReceivingAddress.text = item.consigneeAddress
                    // Name and phone are joined into one line, separated by four spaces.
                    confirmReceivingNamePhone.text = "${item.consigneeName}    ${item.consigneePhone}"
                    // Visibility is set on every bind, not only when true, so a recycled view that
                    // once showed the edit button hides it again for a non-editable item.
                    confirmReceivingAddressEdit.setVisible(item.isEdit)
                    // The listener is replaced on each bind and captures the position passed to
                    // this bind call, which is what onClick then receives.
                    confirmReceivingAddressEdit.clickDelay {
                        onClick?.invoke(position)
                    }
                }
            })
    }

    /**
     * 配件信息
     */
    private fun getAccessoriesInfoDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<MineAccessoriesOrderDetailInfoBean, DelegateMineAccessoriesOrderDetailInfoBinding>(
            { layoutInflater, parent -> DelegateMineAccessoriesOrderDetailInfoBinding.inflate(layoutInflater, parent, false) },
            { item, items, position ->
                item is MineAccessoriesOrderDetailInfoBean
            },
            { LayoutInflater.from(it.context) },
            { item: MineAccessoriesOrderDetailInfoBean, position: Int, viewBinding: DelegateMineAccessoriesOrderDetailInfoBinding ->
                viewBinding.run {
                    // The accessory picture is loaded with a circular crop into the avatar view.
                    GlideUtils.circularLoad(mActivity, item.picturePath, confirmAccessoriesAvatar)
                    confirmAccessoriesTitle.text = item.title
                    confirmAccessoriesBrand.text = item.brandNo
                    // The whole row opens the transaction screen for this accessory's id in
                    // TYPE_CHECK mode.
                    root.clickDelay {
                        mActivity.startActivity(AccessoriesTransactionActivity.newInstance(mActivity, item.id, AccessoriesTransactionActivity.TYPE_CHECK))
                    }
                }
            })
    }

    /**
     * 项目 item
     */
    private fun getOrderDetailItemDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<MineAccessoriesOrderDetailItemBean, DelegateMineAccessoriesOrderDetailItemBinding>(
            { layoutInflater, parent -> DelegateMineAccessoriesOrderDetailItemBinding.inflate(layoutInflater, parent, false) },
            { item, items, position ->
                item is MineAccessoriesOrderDetailItemBean
            },
            { LayoutInflater.from(it.context) },
            { item: MineAccessoriesOrderDetailItemBean, position: Int, viewBinding: DelegateMineAccessoriesOrderDetailItemBinding ->
                viewBinding.run {
                    // The root's layout params must be MarginLayoutParams, otherwise the cast
                    // throws ClassCastException; the margin is then rewritten on each bind from
                    // the bean, so rows can be spaced individually.
                    val layoutParams = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is given in dp and converted, so for example a marginTop of 10f
                    // becomes ZXSystemUtil.dp2px(10f) pixels.
                    layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
                    // Horizontal padding is fixed at 15dp on both sides, while top and bottom
                    // padding come from the bean. A bean with a paddingTop of 0 therefore sits
                    // directly against the row above, which lets consecutive items read as one
                    // block.
                    parentLayout.setPadding(
                        ZXSystemUtil.dp2px(15f), ZXSystemUtil.dp2px(item.paddingTop),
                        ZXSystemUtil.dp2px(15f), ZXSystemUtil.dp2px(item.paddingBottom)
                    )
                    orderDetailTitle.text = item.title
                    orderDetailContent.text = item.content
                }
            })
    }

    /**
     * 项目 item 备注
     */
    private fun getOrderDetailRemarkDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<MineAccessoriesOrderDetailRemarkBean, DelegateMineAccessoriesOrderDetailRemarkBinding>(
            { layoutInflater, parent -> DelegateMineAccessoriesOrderDetailRemarkBinding.inflate(layoutInflater, parent, false) },
            { item, items, position ->
                item is MineAccessoriesOrderDetailRemarkBean
            },
            { LayoutInflater.from(it.context) },
            { item: MineAccessoriesOrderDetailRemarkBean, position: Int, viewBinding: DelegateMineAccessoriesOrderDetailRemarkBinding ->
                viewBinding.run {
                    // Unlike the plain item row, the remark row sets only its top margin and
                    // leaves padding as the layout defines it.
                    val layoutParams = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
                    orderDetailRemarkTitle.text = item.title
                    orderDetailRemarkContent.text = item.content
                }
            })
    }

    /**
     * 订单进度，点击时回调 onClick
     */
    private fun getOrderDetailSchedule(onClick: ((position: Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<MineAccessoriesOrderScheduleBean, DelegateMineAccessoriesOrderScheduleBinding>(
            { layoutInflater, parent -> DelegateMineAccessoriesOrderScheduleBinding.inflate(layoutInflater, parent, false) },
            { item, items, position ->
                item is MineAccessoriesOrderScheduleBean
            },
            { LayoutInflater.from(it.context) },
            { item: MineAccessoriesOrderScheduleBean, position: Int, viewBinding: DelegateMineAccessoriesOrderScheduleBinding ->
                viewBinding.run {
                    // The schedule row binds no data of its own; the whole row only forwards its
                    // position to the shared callback.
                    root.clickDelay {
                        onClick?.invoke(position)
                    }
                }
            })
    }
}
