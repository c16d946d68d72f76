/*
 * Shows the detail of one bid result from two Intent extras: newInstance packs a price string and
 * a bid flag, and initData reads them back when the screen starts, falling back to defaults if
 * either is absent. The flag decides which of two publicity layouts is shown, and the price is
 * displayed with a yuan sign in front. Nothing is observed from the view model.
 */
package com.evsatix.auction.mvvm.auction.bidding.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBiddingBidDetailBinding
import com.evsatix.auction.mvvm.auction.bidding.viewmodel.BiddingBidDetailViewModel

class BiddingBidDetailActivity : BaseAuctionActivity<BiddingBidDetailViewModel, ActivityBiddingBidDetailBinding>() {
    companion object {
        private const val INTENT_PRICE = "price"
        private const val INTENT_IS_BID = "isBid"
        /**
         * The extra keys must stay the same as the ones initData reads, or the screen falls back
         * to its defaults.
         */
        fun newInstance(activity: FragmentActivity, price: String, isBid: Boolean): Intent {
            val intent = Intent(activity, BiddingBidDetailActivity::class.java)
            intent.putExtra(INTENT_PRICE, price)
            intent.putExtra(INTENT_IS_BID, isBid)
            return intent
        }
    }

    override fun getViewModel() = BiddingBidDetailViewModel()
    override fun getViewBinding() = ActivityBiddingBidDetailBinding.inflate(layoutInflater)
    private var mPrice = ""
    private var mIsBid = false
    override fun initData(savedInstanceState: Bundle?) {
        mPrice = intent.getStringExtra(INTENT_PRICE) ?: ""
        mIsBid = intent.getBooleanExtra(INTENT_IS_BID, false)
        binding.titleBarView.run {
            setTitleText("中标详情")
            setOnBackClick {
                killMyself()
            }
        }
        // The two layouts always take opposite visibility, so exactly one is shown: isBid true
        // shows the bid layout, and false shows the pass-in layout.
        binding.publicityBidLayout.setVisible(mIsBid)
        binding.publicityPassInLayout.setVisible(mIsBid.not())
        binding.publicityPrice.text = "¥$mPrice"
    }

    override fun addSubscriptions() {
    }

}
