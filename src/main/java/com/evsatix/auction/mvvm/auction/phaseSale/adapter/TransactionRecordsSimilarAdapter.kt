/*
 * Binds each TransactionRecordSimilarVehiclesBean in a list into one similar-vehicle row, using a
 * single view-binding delegate registered when the adapter is built. The constructor's carType
 * selects between two layouts of the same row. For carType 1 the row shows the model number, swaps
 * the positions of the two date rows and shows a detail button that opens the vehicle's detail
 * screen. Any other value shows the model name and hides that button.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.databinding.DelegateTransactionRecordSimilarVehiclesBinding
import com.evsatix.auction.mode.recycle.TransactionRecordSimilarVehiclesBean
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarDetailActivity
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.GlideUtils

/**
 * Describe:历史成交列表-相似车辆
 */

class TransactionRecordsSimilarAdapter(mActivity: FragmentActivity, val carType: Int) :
    BaseAdapter(mActivity) {

    init {
        // The delegate is registered in init, so it is in place before any data is bound. List
        // items that are not a TransactionRecordSimilarVehiclesBean do not match this delegate.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<TransactionRecordSimilarVehiclesBean, DelegateTransactionRecordSimilarVehiclesBinding>(
            { inflater, parent ->
                DelegateTransactionRecordSimilarVehiclesBinding.inflate(inflater, parent, false)
            },
            { t, items, position -> t is TransactionRecordSimilarVehiclesBean },
            { LayoutInflater.from(it.context) },
            { item, position, viewBinding ->
                GlideUtils.roundedCornersLoad(
                    mActivity, item.picturePath ?: "", viewBinding.similarImage, 4F
                )
                // A null price is shown as an empty string rather than as the text "null".
                viewBinding.similarTotalMoney.text = item.bidPrice.orEmpty()
                if (carType == 1) {
                    viewBinding.similarTotalMoneyNote.text = "参考合手价"
                    viewBinding.similarAccidentType.text = item.modelNo.orEmpty()
                    // The labels and the values swap together. For carType 1, the offer-time row
                    // shows firstTime and the first-time row shows quoteTime, the reverse of the
                    // else branch.
                    viewBinding.similarOfferTimeNote.text = "初登日期"
                    viewBinding.similarFirstTimeNote.text = "报价日期"
                    viewBinding.similarFirstTime.text = item.quoteTime.orEmpty()
                    viewBinding.similarOfferTime.text = item.firstTime.orEmpty()
                    viewBinding.similarCheckDetail.visible()
                    viewBinding.similarCheckDetail.background =
                        PhaseSaleDrawable.transactionRecordCheckBg()
                    // The item id, or an empty string when it is null, is passed to build the
                    // detail screen. This listener is set only for carType 1.
                    viewBinding.similarCheckDetail.clickDelay {
                        mActivity.startActivity(
                            PhaseSaleCarDetailActivity.newInstance(mActivity, item.id.orEmpty())
                        )
                    }

                } else {
                    viewBinding.similarTotalMoneyNote.text = "合手价"
                    viewBinding.similarAccidentType.text = item.modelName.orEmpty()
                    viewBinding.similarOfferTimeNote.text = "报价日期"
                    viewBinding.similarFirstTimeNote.text = "初登日期"
                    viewBinding.similarFirstTime.text = item.firstTime.orEmpty()
                    viewBinding.similarOfferTime.text = item.quoteTime.orEmpty()
                    // The button is set to gone, so it takes no space and cannot be tapped. A
                    // recycled row that still holds an earlier listener therefore stays inert.
                    viewBinding.similarCheckDetail.gone()
                }
            }
        )
    }
}
