/*
 * Binds one row layout per auction result bean, filling labelled text fields, a remote image and a
 * click that opens the car detail screen. The init block registers a single delegate, so the list
 * should hold only MalfunctionBrandResultBean items. Nullable fields fall back to an empty string,
 * so each label prefix still shows when a value is missing.
 */
package com.evsatix.auction.mvvm.mine.myLike.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateMalfunctionBrandResultBinding
import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.zx.zxutils.util.ZXImageLoaderUtil
import com.zx.zxutils.util.ZXTimeUtil

class MalfunctionBrandResultAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {
    init {
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MalfunctionBrandResultBean, DelegateMalfunctionBrandResultBinding>(
                { layoutInflater, parent -> DelegateMalfunctionBrandResultBinding.inflate(layoutInflater, parent, false) },
                { item, _, _ -> item is MalfunctionBrandResultBean },
                { LayoutInflater.from(it.context) },
                { item, _, binding ->
                    binding.resultBrandNo.text = item.brandno
                    // With carno set to null, this line shows only the fixed label followed by
                    // nothing, rather than the text "null".
                    binding.resultCarNo.text = "车        牌： ${item.carno ?: ""}"
                    binding.resultPlace.text = "暂  存  地： ${item.place ?: ""}"
                    // The firsttime value is formatted with the "yyyy.MM.dd" pattern, which gives
                    // dot-separated year, month and day.
                    binding.resultFirstTime.text = "注册日期： ${ZXTimeUtil.getTime(item.firsttime, "yyyy.MM.dd")}"
                    binding.resultStatus.text = item.remark ?: ""
                    binding.resultPrice.text = "起拍价:¥${item.auctionprice ?: ""}"
                    // picturepath is appended directly to a fixed base address, with no separator
                    // added between them.
                    ZXImageLoaderUtil.display(binding.resultImage, "http://img.carphotos.example${item.picturepath}")

                    // The item's id is passed to CarDetailActivity.newInstance together with fixed
                    // constant arguments. The activity is started from the activity that owns the
                    // adapter, not from the row view's context.
                    binding.root.clickDelay { mActivity.startActivity(CarDetailActivity.newInstance(mActivity, item.id, "", 1, "1", 1)) }
                })
    }
}
