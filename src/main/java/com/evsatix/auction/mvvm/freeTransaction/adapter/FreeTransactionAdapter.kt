/*
 * Shows each FreeTransactionBean in a list as a row with the seller name, price, place and release
 * time, view count, a status badge and up to three thumbnails. Taps on the row, comment, share and
 * avatar controls open other screens. One view-binding delegate is registered at construction; it
 * inflates DelegateFreeTransactionBinding, fills it on each bind and sets click handlers that
 * capture that row's item. isShowHomePage is fixed per adapter: it picks the mode number passed to
 * detail screens and turns off the avatar link.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateFreeTransactionBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mvvm.common.dialog.ShareDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseAccessoriesActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseCarActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionChatActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionPersonalHomepageActivity
import com.zx.zxutils.util.ZXImageLoaderUtil

class FreeTransactionAdapter(
    mActivity: FragmentActivity, private val isShowHomePage: Boolean = false,
) : BaseAdapter(mActivity) {

    init {
        // The delegate is added in init so the manager can match FreeTransactionBean rows before
        // the first bind.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionBean, DelegateFreeTransactionBinding>(viewBinding = { inflater, parent ->
            DelegateFreeTransactionBinding.inflate(
                inflater,
                parent,
                false
            )
        }, on = { item, _, _ ->
            item is FreeTransactionBean
        }, layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        }, onBindingViewHolder = { item, _, binding ->
            binding.freeUserName.text = item.cname
            binding.freeUserPrice.text = "¥${item.saleprice ?: ""}"
            binding.freeUserAreaTime.text = "${item.place}" + " | " + "${item.releaseTime}"
            binding.freeName.text = item.carName ?: ""
            binding.freeBrowse.text = (item.pv ?: 0).toString()
            binding.freeStatus.text = item.getStatusText()
            binding.freeStatus.settingTextColor(item.getStatusTextColor())
            binding.freeStatus.background = item.getStatusBg()
            if (!item.path.isNullOrEmpty()) {
                // path holds image addresses separated by commas, so "a.jpg,b.jpg" gives two
                // entries: slots one and two load them and slot three gets the placeholder.
                val pathList = item.path!!.split(",")
                // Every slot is set on every bind, either to an image or to the placeholder, so a
                // recycled row never keeps a picture from the item it showed before.
                if (pathList.size > 0) ZXImageLoaderUtil.display(
                    binding.freeImageOne,
                    pathList[0],
                    R.mipmap.icon_lack_small
                ) else ZXImageLoaderUtil.display(
                    binding.freeImageOne,
                    R.mipmap.icon_lack_small
                )
                if (pathList.size > 1) ZXImageLoaderUtil.display(
                    binding.freeImageTwo,
                    pathList[1],
                    R.mipmap.icon_lack_small
                ) else ZXImageLoaderUtil.display(
                    binding.freeImageTwo,
                    R.mipmap.icon_lack_small
                )
                if (pathList.size > 2) ZXImageLoaderUtil.display(
                    binding.freeImageThree,
                    pathList[2],
                    R.mipmap.icon_lack_small
                ) else ZXImageLoaderUtil.display(
                    binding.freeImageThree,
                    R.mipmap.icon_lack_small
                )
            } else {
                // A null or empty path puts the placeholder in all three slots.
                ZXImageLoaderUtil.display(binding.freeImageOne, R.mipmap.icon_lack_small)
                ZXImageLoaderUtil.display(binding.freeImageTwo, R.mipmap.icon_lack_small)
                ZXImageLoaderUtil.display(binding.freeImageThree, R.mipmap.icon_lack_small)
            }
            binding.root.clickDelay {
                // kind 1 opens the car screen and kind 2 opens the accessories screen; any other
                // kind makes a row tap do nothing.
                when (item.kind) {
                    // The second argument is 2 when the adapter was built with isShowHomePage true
                    // and 3 otherwise; the same rule applies to the accessories branch.
                    1 -> mActivity.startActivity(FreeReleaseCarActivity.newInstance(mActivity,if (isShowHomePage) 2 else 3,item.id))
                    2 -> mActivity.startActivity(FreeReleaseAccessoriesActivity.newInstance(mActivity,if (isShowHomePage) 2 else 3,item.id))
                }
            }
            binding.freeComments.clickDelay {
                mActivity.startActivity(FreeTransactionChatActivity.newInstance(mActivity,item.id))
            }
            binding.freeShare.clickDelay {
                // The dialog is shown on the activity's fragment manager with the tag
                // "shareDialog", and no item data is passed to it.
                ShareDialogFragment.newInstance().show(mActivity.supportFragmentManager,"shareDialog")
            }
            binding.freeUserAvatar.clickDelay {
                // With isShowHomePage true, an avatar tap does nothing; otherwise it opens the
                // member page for item.memberId.
                if (!isShowHomePage){
                    mActivity.startActivity(FreeTransactionPersonalHomepageActivity.newInstance(mActivity,item.memberId))
                }
            }
        })
    }
}
