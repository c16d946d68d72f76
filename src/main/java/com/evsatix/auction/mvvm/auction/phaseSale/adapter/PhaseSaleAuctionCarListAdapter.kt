/*
 * Shows PhaseSaleBean vehicles as rows through one view-binding delegate that the adapter
 * registers when it is built. The delegate inflates a DelegatePhaseSaleAuctionMoreCarBinding for
 * each row and claims only items that are PhaseSaleBean. It then fills the brand, model, image,
 * place and date views from the bean. Tapping a row starts PhaseSaleAuctionActivity with that
 * item's id, using the activity passed to the constructor.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegatePhaseSaleAuctionMoreCarBinding
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleAuctionActivity
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

class PhaseSaleAuctionCarListAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    /**
     * Registers the delegate in the constructor, so a new adapter can bind PhaseSaleBean rows at
     * once; other item types get no delegate here.
     */
    init {
        delegatesManager.apply {
            addDelegate(getDelegate())
        }
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegatePhaseSaleAuctionMoreCarBinding.inflate(layoutInflater, parent, false)
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is PhaseSaleBean
            },
            { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            {
                item: PhaseSaleBean, _: Int, binding: DelegatePhaseSaleAuctionMoreCarBinding ->
                binding.moreVehiclesBrand.text = item.brandNo ?: ""
                // A background drawable is assigned to the model label each time a row is bound.
                binding.moreVehiclesModel.background = PhaseSaleDrawable.auctionMoreCarAccidentBg()
                binding.moreVehiclesModel.text = item.modelNo
                // A null picture path is passed as an empty string.
                GlideUtils.defaultLoad(mActivity,item.picturePath ?: "",binding.moreVehiclesImage)
                binding.moreVehiclesPlace.text = item.place
                // If firstTime passes ZXRegexUtil.isDate, for example "2019-03-15", it is parsed
                // as yyyy-MM-dd and shown as "2019-03". Any other value is shown unchanged, and
                // null becomes an empty string.
                binding.moreVehiclesFirstTime.text =
                    if (ZXRegexUtil.isDate(item.firstTime))
                        ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                item.firstTime,
                                "yyyy-MM-dd"
                            ), "yyyy-MM"
                        )
                    else item.firstTime ?: ""

                binding.root.clickDelay {
                    mActivity.startActivity(PhaseSaleAuctionActivity.newInstance(mActivity ,item.id))
                }

            },
            { _: DisplayableItem -> -1L },
            false,
            true
        )
    }

}
