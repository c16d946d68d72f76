/*
 * Shows the bid result price for one car. Two intent extras, the car id and a type of "5" or "7",
 * choose the title, the request and which price block is shown. initData reads the extras, sets up
 * the title bar and retry action, then calls getData. The observer renders both prices, picks the
 * visible block, writes the time and shows the content, while loading and failure states go to the
 * status view.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSalePricePublicityBinding
import com.evsatix.auction.mode.response.PhaseSaleScrapPricePublicityResponse
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleScrapPricePublicityViewModel

class PhaseSaleScrapPricePublicityActivity :
    BaseAuctionActivity<PhaseSaleScrapPricePublicityViewModel, ActivityPhaseSalePricePublicityBinding>() {

    /**
     * Null when the extra is missing; in that case it is sent as an empty string.
     */
    private var mCarId: String? = ""
    /**
     * Drives the title, the request and the display; it falls back to "5" when the extra is
     * absent.
     */
    private var mCarType: String = "5"

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_CAR_TYPE = "carType"
        /**
         * Types other than "5" and "7" load nothing and show an error.
         */
        fun newInstance(activity: FragmentActivity, carId: String?, carType: String): Intent {
            val intent = Intent(activity, PhaseSaleScrapPricePublicityActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_CAR_TYPE, carType)
            return intent
        }
    }

    override fun getViewBinding() = ActivityPhaseSalePricePublicityBinding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleScrapPricePublicityViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mCarType = intent.getStringExtra(INTENT_CAR_TYPE) ?: "5"
        binding.phaseSalePublicityTitleBarView.setTitleText(getTitleText())
        binding.phaseSalePublicityTitleBarView.setOnBackClick { killMyself() }
        // Retry repeats the same request with the same id and type.
        binding.phaseSalePublicityStatusView.setOnRetryClickListener { getData() }
        getData()
    }

    override fun addSubscriptions() {
        observe(PhaseSaleScrapPricePublicityResponse::class.java, success = { resources ->
            resources.data?.apply {
                // The currency sign is drawn at the default text dimension and the amount at the
                // view's own size. A null quotePrice leaves only the sign.
                binding.publicityPrice.text = this@PhaseSaleScrapPricePublicityActivity.spannable {
                    "¥".textAppearance(
                        size = this@PhaseSaleScrapPricePublicityActivity.resources.getDimensionPixelSize(R.dimen.text_default_size)
                    )
                    (quotePrice ?: "").text()
                }
                binding.publicityInsurancePrice.text = this@PhaseSaleScrapPricePublicityActivity.spannable {
                    "¥".textAppearance(
                        size = this@PhaseSaleScrapPricePublicityActivity.resources.getDimensionPixelSize(R.dimen.text_default_size)
                    )
                    winBidPrice.text()
                }

                // The type chooses which price block is visible; other types change neither block.
                when (mCarType) {
                    "5" -> {
                        // Null or non-numeric text counts as 0.0. For example, "12000" gives
                        // 12000.0, so the winning-price block is shown, while "" gives 0.0, so the
                        // quote block is shown.
                        val doubleValue = if (winBidPrice.isAllNum() && winBidPrice != null) {
                            winBidPrice.toDouble()
                        } else {
                            0.0
                        }
                        if (doubleValue > 0) {
                            // When ygflag is 1, both texts are overwritten with five asterisks,
                            // replacing the prices set above; the block choice is unchanged.
                            if (ygflag != null && ygflag == 1) {
                                binding.publicityPrice.text = "*****"
                                binding.publicityInsurancePrice.text = "*****"
                            }
                            binding.publicityInsurancePriceGroup.visible()
                            binding.publicityPriceGroup.gone()
                        } else {
                            binding.publicityInsurancePriceGroup.gone()
                            binding.publicityPriceGroup.visible()
                        }
                    }
                    "7" -> {
                        // Type "7" always shows the quote block, whatever the winning price is.
                        binding.publicityInsurancePriceGroup.gone()
                        binding.publicityPriceGroup.visible()
                    }
                }

                // A null createTime leaves the label without a time.
                binding.publicityPriceTime.text = "出价时间: ${createTime ?: ""}"
                binding.phaseSalePublicityStatusView.showContent()
            }
        }, fail = { resources ->
            binding.phaseSalePublicityStatusView.showError(resources.msg ?: "")
        }, loading = {
            binding.phaseSalePublicityStatusView.showLoading()
        })
    }

    /**
     * Any other type makes no request and shows the error text directly.
     */
    private fun getData() {
        when (mCarType) {
            "5" -> vm.getPublicity(mCarId ?: "")
            "7" -> vm.getScrapPublicity(mCarId ?: "")
            else -> binding.phaseSalePublicityStatusView.showError("无此车辆类型")
        }
    }

    /**
     * Unknown types get an empty title, matching the error that getData shows.
     */
    private fun getTitleText(): String {
        return when (mCarType) {
            "5" -> "期车竞价结果"
            "7" -> "不可修复车竞价结果"
            else -> ""
        }
    }
}
