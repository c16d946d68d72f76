/*
 * Shows the rows of a scrap-car deal result list and turns each row into entry points for other
 * screens. The adapter registers one view-binding delegate in its init block, and that delegate
 * maps each ScrapResultBean onto a DelegateScrapResultBinding row. Flags on each item decide which
 * action buttons show. Each click handler launches an activity through the activity passed to the
 * constructor, using the item's id or price fields.
 */
package com.evsatix.auction.mvvm.auction.scrap.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.databinding.DelegateScrapResultBinding
import com.evsatix.auction.mode.recycle.ScrapResultBean
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleScrapPricePublicityActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapCarDetailActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapPaymentDetailActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.ZXImageLoaderUtil

/**
 * 报废车确认成交
 */
class ScrapResultAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // This is the only delegate added, and it binds ScrapResultBean items to the result row
        // layout.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<ScrapResultBean, DelegateScrapResultBinding>(
            { layoutInflater, parent ->
                DelegateScrapResultBinding.inflate(layoutInflater, parent, false)
            },
            onBindingViewHolder = { item, _, binding ->
            binding.apply {
                // 支付车款
                scrapResultCarCost.setVisible(item.isShowPayment)
                // 成交价公示
                scrapResultPublicity.setVisible(item.isShowTopPrice)
                // 费用明细
                scrapResultCostDetail.setVisible(item.isShowPaymentDetail)
                // 成交额
                scrapResultClosePrice.setVisible(!item.isShowTopPrice)
                // The deal amount and the publicity button never show together: when
                // isShowTopPrice is true the button appears and this text is hidden, but the text
                // is still set either way.
                scrapResultClosePrice.text = item.getClosePrice()
                // 车辆信息
                scrapResultName.text = item.brandNo.orEmpty()
                scrapResultPrice.text = item.getPrice()
                scrapResultTime.text = "竞价日期:${item.createTime.orEmpty()}"
                scrapResultStatus.text = item.statusText
                // 车辆图片
                ZXImageLoaderUtil.display(scrapResultImage, item.picturePath)
                // 下一状态时间
                val downTimeText = item.getDownTimeText()
                // An empty text from getDownTimeText hides the countdown view, and any other text
                // shows it with the result background; both branches set visibility, so a reused
                // row never keeps the previous item's state.
                if (downTimeText.isEmpty()) {
                    scrapResultDownTime.gone()
                } else {
                    scrapResultDownTime.visible()
                    scrapResultDownTime.text = downTimeText
                    scrapResultDownTime.background = PhaseSaleDrawable.resultDownTimeBg()
                }
                // 详情
                root.clickDelay {
                    // A null id becomes an empty string before it reaches the detail screen.
                    mActivity.startActivity(
                        ScrapCarDetailActivity.newInstance(mActivity, item.id.orEmpty())
                    )
                }
                // 费用明细
                scrapResultCostDetail.clickDelay {
                    // Passes the item's quotePrice, yj and managerMoney unchanged to the payment
                    // detail screen, whose button shows only when isShowPaymentDetail is true.
                    mActivity.startActivity(
                        ScrapPaymentDetailActivity.newInstance(
                            mActivity, item.quotePrice, item.yj, item.managerMoney
                        )
                    )
                }
                // 成交额 (公示)
                scrapResultPublicity.clickDelay {
                    // Unlike the other handlers, id is passed here without orEmpty, together with
                    // the fixed code "7".
                    mActivity.startActivity(
                        PhaseSaleScrapPricePublicityActivity.newInstance(
                            mActivity, item.id, "7"
                        )
                    )
                }
                // 支付车款
                scrapResultCarCost.clickDelay {
                    // Passes the same code "7" as the publicity screen, here as carType, together
                    // with type 3.
                    mActivity.startActivity(
                        AuctionSuccessCarCostActivity.newInstance(
                            mActivity, item.id.orEmpty(), carType = "7", type = 3
                        )
                    )
                }
            }
        })
}
