/*
 * Shows the user's own published listings in a list. The constructor registers one delegate that
 * matches only MinePublishBean items and fills a DelegateMinePublishBinding row from each. The
 * bean decides the status text and color, the sale count, and for each of three buttons whether it
 * shows and what it says, so the adapter copies those values into views. Where a value is missing
 * it falls back to empty text for strings and "0" for counts and price. Each button reports taps
 * through one shared callback as the row position plus that button's type.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateMinePublishBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MinePublishBean
import com.zx.zxutils.util.GlideUtils

/**
 * onClick is optional; when it is null the buttons still show, but taps do nothing. Its second
 * argument is nullable because button types are passed through without a check.
 */
class MinePublishAdapter(mActivity: FragmentActivity,onClick: ((Int,Int?) -> Unit)? = null) : BaseAdapter(mActivity) {
    init {
        delegatesManager.addDelegate(getDelegate(onClick = onClick))
    }

    private fun getDelegate(onClick: ((Int,Int?) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate<MinePublishBean, DelegateMinePublishBinding>(
            binding = { inflater: LayoutInflater, container: ViewGroup ->
                DelegateMinePublishBinding.inflate(inflater,container,false)
            },
            on = { item, _, _ ->
                item is MinePublishBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, position, binding ->

                GlideUtils.circularLoad(mActivity,item.firstImg,binding.minePublishAvatar)

                if (item.status != 1){
                    // Any status other than 1 labels the row with its send time. Status 1 instead
                    // uses the creation time under a different label, so one view serves both
                    // cases.
                    binding.minePublishTime.text = "发布时间：${item.sendTime?: ""}"
                }else{

                    binding.minePublishTime.text = "暂存时间：${item.createTime ?: ""}"
                }
                binding.minePublishStatus.text = item.getStatusText()
                binding.minePublishStatus.settingTextColor(item.getStatusTextColor())
                binding.minePublishTitle.text = item.title?: ""
                binding.minePublishCount.text = "发布${item.soldCount?: "0"}件  已售${item.getSaleCount()}件"
                binding.minePublishFollowCount.text = "${item.messageCount ?: "0"}留言  |  ${item.concernCount ?: "0"}关注  |  ${item.browseCount ?: "0"}浏览"
                binding.minePublishPrice.text = "¥${item.price?: "0"}"
                binding.minePublishBtnOne.setVisible(item.isShowBtn(item.btnOneType))
                binding.minePublishBtnTwo.setVisible(item.isShowBtn(item.btnTwoType))
                binding.minePublishBtnThree.setVisible(item.isShowBtn(item.btnThreeType))
                binding.minePublishBtnOne.text = item.getBtnText(item.btnOneType)
                binding.minePublishBtnTwo.text = item.getBtnText(item.btnTwoType)
                binding.minePublishBtnThree.text = item.getBtnText(item.btnThreeType)

                binding.minePublishBtnOne.clickDelay {
                    // position is the value captured at bind time, and a null btnOneType is
                    // forwarded as null. The listeners are attached again on every bind, with that
                    // bind's item and position.
                    onClick?.invoke(position,item.btnOneType)
                }

                binding.minePublishBtnTwo.clickDelay {
                    onClick?.invoke(position,item.btnTwoType)
                }

                binding.minePublishBtnThree.clickDelay {
                    onClick?.invoke(position,item.btnThreeType)
                }

            },
            getItemId = { -1 },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

}
