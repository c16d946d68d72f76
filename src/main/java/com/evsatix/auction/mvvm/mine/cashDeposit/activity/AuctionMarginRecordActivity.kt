/*
 * Shows a two-tab record screen: each tab hosts an AuctionMarginRecordFragment, built with
 * argument 1 or 2. initData sets the title bar, whose back button closes the screen. It then fills
 * fragments in the same order as titles and binds the tab layout to the view pager. The screen
 * observes nothing.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import com.flyco.tablayout.setViewPager
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionMarginRecordBinding
import com.evsatix.auction.mvvm.mine.cashDeposit.fragment.AuctionMarginRecordFragment
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionMarginRecordViewModel
import java.util.ArrayList

/**
 *@Description: 保证金记录Activity
 **/
class AuctionMarginRecordActivity :
    BaseAuctionActivity<AuctionMarginRecordViewModel, ActivityAuctionMarginRecordBinding>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, AuctionMarginRecordActivity::class.java)
        }
    }

    /**
     * The position in this array pairs with fragments: index 0 goes with argument 1 and index 1
     * with argument 2.
     */
    private val titles = arrayOf("交款", "退款")

    private var fragments: ArrayList<Fragment> = arrayListOf()

    override fun getViewBinding(): ActivityAuctionMarginRecordBinding {
        return ActivityAuctionMarginRecordBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AuctionMarginRecordViewModel {
        return AuctionMarginRecordViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.apply {
            setTitleText("资金记录")
            setOnBackClick {
                killMyself()
            }
        }

        fragments.add(
            AuctionMarginRecordFragment.newInstance(
                1
            )
        )
        fragments.add(
            AuctionMarginRecordFragment.newInstance(
                2
            )
        )

        // Bound only after both fragments are added, so each tab title has a page.
        binding.marginRecordTabLayout.setViewPager(
            binding.marginRecordViewPager,
            titles, this, fragments
        )
    }

    /**
     * Empty, because each page's data is handled inside its own fragment.
     */
    override fun addSubscriptions() {
    }
}
