/*
 * Shows phase-sale auction results in a list, one row per PhaseSaleCarResultBean, and routes taps
 * on each row to other screens. The constructor registers one delegate. Its bind lambda fills the
 * row from the bean's helper methods and sets every click listener on each bind. Which action
 * buttons are visible depends only on the bean's show flags. The replay button opens no screen; it
 * hands the row position back to the caller through onOneClickReplay.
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
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleStatusTrackingActivity
import com.evsatix.auction.databinding.DelegatePhaseSaleResultBinding
import com.evsatix.auction.mode.recycle.PhaseSaleCarResultBean
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleContactActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSalePaymentDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleScrapPricePublicityActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.ZXImageLoaderUtil

class PhaseSaleResultAdapter(
    mActivity: FragmentActivity,
    onOneClickReplay: (Int) -> Unit
) : BaseAdapter(mActivity) {

    init {
        // This is the only delegate registered here, so this adapter handles
        // PhaseSaleCarResultBean items only.
        delegatesManager.addDelegate(getDelegate(onOneClickReplay))
    }

    /**
     * Builds the delegate from lambdas: inflate the row binding without attaching it to the
     * parent, accept only PhaseSaleCarResultBean items, get an inflater from the parent's context,
     * and bind the row. The last lambda returns -1L for every item.
     */
    private fun getDelegate(onOneClickReplay: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> = ViewBindingListAdapterDelegate(
        { inflater, viewGroup ->
            DelegatePhaseSaleResultBinding.inflate(inflater, viewGroup, false)
        },
        { item, _, _ -> item is PhaseSaleCarResultBean },
        { LayoutInflater.from(it.context) },
        { item: PhaseSaleCarResultBean, position: Int, binding: DelegatePhaseSaleResultBinding ->
            binding.run {
                // The cost and replay buttons share the isShowPayment flag, and status tracking
                // uses its negation, so a row shows either the payment pair or the tracking
                // button, never both.
                phaseSaleResultCarCost.setVisible(item.isShowPayment())
                phaseSaleResultReplay.setVisible(item.isShowPayment())
                phaseSaleResultCostDetail.setVisible(item.isShowCostDetail())
                phaseSaleResultPublicity.setVisible(item.isShowTopPrice())
                phaseSaleResultContact.setVisible(item.isShowPhone())
                phaseSaleStausTracking.setVisible(!item.isShowPayment())
                phaseSaleResultName.text = item.brandNo.orEmpty()
                phaseSaleResultPrice.text = item.getPrice()
                phaseSaleResultTime.text = "竞价日期:${item.createTime.orEmpty()}"
                phaseSaleResultStatus.text = item.getStatusText()
                // The close price is the inverse of the publicity button: when isShowTopPrice is
                // true, the publicity link shows and the close price is hidden.
                phaseSaleClosePrice.setVisible(!item.isShowTopPrice())
                phaseSaleClosePrice.text = item.getClosePrice()
                ZXImageLoaderUtil.display(phaseSaleResultImage, item.picturePath)
                // An empty down-time string hides the badge. Any other text shows it with its
                // background. The visible() call is needed because a recycled row may have been
                // hidden by an earlier empty text.
                item.getDownTimeText().let { text ->
                    if (text.isEmpty()) {
                        phaseSaleResultDownTime.gone()
                    } else {
                        phaseSaleResultDownTime.visible()
                        phaseSaleResultDownTime.text = text
                        phaseSaleResultDownTime.background = PhaseSaleDrawable.resultDownTimeBg()
                    }
                }
                // Listeners are set again on every bind, so each one captures the item currently
                // bound rather than one from a recycled row.
                root.clickDelay {
                    mActivity.startActivity(
                        PhaseSaleAuctionV3Activity.newInstance(
                            mActivity,
                            item.id
                        )
                    )
                }
                phaseSaleStausTracking.clickDelay {
                    mActivity.startActivity(
                        PhaseSaleStatusTrackingActivity.newInstance(
                            mActivity,
                            item.id
                        )
                    )
                }
                phaseSaleResultPublicity.clickDelay {
                    mActivity.startActivity(
                        PhaseSaleScrapPricePublicityActivity.newInstance(
                            mActivity,
                            item.id,
                            carType = "5"
                        )
                    )
                }
                // The payment detail screen gets the bean's raw price fields rather than its id.
                phaseSaleResultCostDetail.clickDelay {
                    mActivity.startActivity(
                        PhaseSalePaymentDetailActivity.newInstance(
                            mActivity,
                            item.quotePrice, item.yj, item.managerMoney, item.wxMoney, item.serviceCharge
                        )
                    )
                }
                // Unlike the other screens, this one gets item.id through orEmpty, so a null id is
                // passed as an empty string.
                phaseSaleResultCarCost.clickDelay {
                    mActivity.startActivity(
                        AuctionSuccessCarCostActivity.newInstance(
                            mActivity,
                            item.id.orEmpty(),
                            carType = "5",
                            type = 3
                        )
                    )
                }
                phaseSaleResultContact.clickDelay {
                    mActivity.startActivity(
                        PhaseSaleContactActivity.newInstance(
                            mActivity,
                            item.consultTele,
                            item.consultPerson
                        )
                    )
                }

                // Passes the position captured when the row was bound; the caller decides what
                // replay does with it.
                phaseSaleResultReplay.clickDelay {
                    onOneClickReplay(position)
                }
            }
        },
        { -1L }
    )
}
