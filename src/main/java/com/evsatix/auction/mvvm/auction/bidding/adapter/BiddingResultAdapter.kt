/*
 * Renders each BiddingResultBean in a list as a bidding-result row. The adapter registers one
 * view-binding delegate when it is built. That delegate claims items that are BiddingResultBean,
 * inflates DelegateBiddingResultBinding and fills the row's text, image and button visibility from
 * the bean. Three click targets each start a different activity through the FragmentActivity given
 * to the constructor: the whole row, the cost-detail button and the bid-detail button.
 */
package com.evsatix.auction.mvvm.auction.bidding.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateBiddingResultBinding
import com.evsatix.auction.mode.recycle.BiddingResultBean
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingBidDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.zx.zxutils.util.ZXImageLoaderUtil

class BiddingResultAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // Registration happens in init, so the delegate is in place before the adapter is handed
        // any list.
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * Builds the delegate for bidding-result rows; the on predicate picks items by type alone and
     * ignores position, and spanSizeOne is passed as true.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<BiddingResultBean, DelegateBiddingResultBinding>(
            binding = { inflater, root ->
                DelegateBiddingResultBinding.inflate(inflater, root, false)
            },
            on = { item, _, _ -> item is BiddingResultBean },
            layoutInflater = { LayoutInflater.from(it.context) },
            onBindingViewHolder = { item, _, binding ->
                binding.apply {
                    // A null brand, plate or time falls back to an empty string, so a row with no
                    // plate still shows the plate label with nothing after it.
                    biddingResultName.text = item.brandNo ?: ""
                    biddingResultCarNo.text = "车牌号：${item.carNo ?: ""}"
                    // statusText and price are assigned as they are, with no fallback.
                    biddingResultStatus.text = item.statusText
                    biddingClosePrice.text = item.price
                    biddingResultTime.text = "竞价时间：${item.createTime ?: ""}"

                    // Visibility is set on every bind from the bean's flags, so a recycled view
                    // does not keep the previous item's button state.
                    biddingResultCostDetail.setVisible(item.isShowPaymentBtn)
                    biddingResultBidDetail.setVisible(item.isShowBidDetailBtn)

                    ZXImageLoaderUtil.display(biddingResultImage, item.picturePath)

                    // The whole row opens car detail. carId and auctionId are passed through even if null.
                    root.clickDelay {
                        mActivity.startActivity(
                            CarDetailActivity.newInstance(
                                mActivity,
                                item.carId,
                                item.auctionId,
                                1,
                                "8"
                            )
                        )
                    }
                    // Unlike the row click, a null carId is replaced with an empty string here.
                    biddingResultCostDetail.clickDelay {
                        mActivity.startActivity(
                            AuctionSuccessCarCostActivity.newInstance(
                                mActivity,
                                item.carId ?: "",
                                carType = "8",
                                type = 3
                            )
                        )
                    }
                    // Bid detail receives only the maximum price, empty when null, and isBid; the
                    // car and auction ids are not passed.
                    biddingResultBidDetail.clickDelay {
                        mActivity.startActivity(
                            BiddingBidDetailActivity.newInstance(
                                mActivity,
                                item.maxPrice ?: "",
                                item.isBid
                            )
                        )
                    }
                }
            },
            spanSizeOne = true
        )
    }
}
