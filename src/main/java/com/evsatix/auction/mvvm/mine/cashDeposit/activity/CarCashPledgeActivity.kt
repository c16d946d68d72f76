/*
 * Shows the car deposit balance and reloads it whenever the screen comes back into view. initData
 * sets up the title bar, the link to the deposit records and the retry action, then makes the
 * first request. The observer in addSubscriptions feeds each result into the status view: loading,
 * content or error. onRestart repeats the same request, so the balance is refetched after the user
 * returns from another screen.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCarCashPledgeBinding
import com.evsatix.auction.mode.recycle.CashPledgeDeductionCountBean
import com.evsatix.auction.mode.response.CashPledgeResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashPledgeDeductionCountAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.CarCashPledgeViewModel
import com.evsatix.auction.util.MineCashPledgeDrawable

/**
 * 车辆押金界面
 */
class CarCashPledgeActivity : BaseAuctionActivity<CarCashPledgeViewModel, ActivityCarCashPledgeBinding>() {
    override fun getViewBinding(): ActivityCarCashPledgeBinding {
        return ActivityCarCashPledgeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CarCashPledgeViewModel {
        return CarCashPledgeViewModel()
    }

    private val mDeductionCountItems = ArrayList<CashPledgeDeductionCountBean>()

    private val mDeductionCountAdapter = CashPledgeDeductionCountAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnBackClick { killMyself() }
        binding.titleBarView.setTitleText("车辆押金")

        binding.cashPledgeCarDepositRecord.clickDelay {
            // Passes 7, which is the pay type value that CashDepositDetailActivity treats as car
            // deposit.
            startActivity(CashDepositRecordActivity.newInstance(this, 7))
        }
        binding.cashPledgeCarDepositRecordLayout.background = MineCashPledgeDrawable.commonBg()

        // Retry only reissues the request, and the observer in addSubscriptions then switches the
        // status view to loading and then to content or error.
        binding.statusView.setOnRetryClickListener{
            vm.getCashPledge()
        }

        vm.getCashPledge()
    }

    override fun addSubscriptions() {
        observe(
            CashPledgeResponse::class.java,
            success = { resources ->
                val info = resources.data
                if (info != null) {
                    // A null wxMoney is shown as "0", but a null data object is treated as an
                    // error rather than a zero balance.
                    binding.cashPledgeCarDepositText.text = info.wxMoney?.toString() ?: "0"
                    binding.statusView.showContent()

                } else {
                    binding.statusView.showError("没有获取到押金数据")
                }
            },
            error = { resources ->
                binding.statusView.showError(resources.msg ?: "")
            },
            loading = { binding.statusView.showLoading() }
        )
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches each time the activity restarts, so the balance also reflects changes made on
        // screens opened from here.
        vm.getCashPledge()
    }

    companion object{
        /**
         * Carries no extras, because this screen reads nothing from its intent.
         */
        fun newInstance(activity: FragmentActivity) = Intent(activity, CarCashPledgeActivity::class.java)
    }
}
