/*
 * Hosts one appeal list fragment under a tab bar. Instead of swapping fragments, it tells that
 * same fragment to reload for the status of whichever tab is picked. The fragment is created once
 * with the first status, or recovered from the fragment manager after recreation. Tab positions
 * map straight onto ReceiptsStatusUtil.APPEAL_STATUS.
 */
package com.evsatix.auction.mvvm.mine.appeal.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAppealListBinding
import com.evsatix.auction.mvvm.mine.appeal.fragment.AppealListFragment
import com.evsatix.auction.mvvm.mine.appeal.viewmodel.AppealListActivityViewModel
import com.evsatix.auction.util.ReceiptsStatusUtil

/*
 * 我的申诉列表
 */
class AppealListActivity :
    BaseAuctionActivity<AppealListActivityViewModel, ActivityAppealListBinding>() {

    companion object {
        /**
         * Only builds the Intent, and the caller starts it.
         */
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, AppealListActivity::class.java)
        }
    }

    override fun getViewModel(): AppealListActivityViewModel {
        return AppealListActivityViewModel()
    }

    override fun getViewBinding(): ActivityAppealListBinding {
        return ActivityAppealListBinding.inflate(layoutInflater)
    }

    override fun addSubscriptions() {
    }

    private lateinit var fragment: AppealListFragment
    override fun initData(savedInstanceState: Bundle?) {
        binding.appealListToolBar.setTitleText("我的申诉")
        binding.appealListToolBar.setOnBackClick { killMyself() }
        // After recreation the fragment manager already holds the fragment, so reusing it avoids
        // adding a second copy to the same container.
        val restored = supportFragmentManager
            .findFragmentById(binding.appealListFragmentLayout.id) as? AppealListFragment
        if (restored != null) {
            fragment = restored
        } else {
            fragment = AppealListFragment.newInstance(ReceiptsStatusUtil.APPEAL_STATUS[0])
            supportFragmentManager.beginTransaction()
                .add(binding.appealListFragmentLayout.id, fragment)
                .commit()
        }

        // APPEAL_STATUS_TEXT and APPEAL_STATUS are read by the same index, so they must keep the
        // same order and length.
        ReceiptsStatusUtil.APPEAL_STATUS_TEXT.forEach {
            binding.appealListTabLayout.addTab(binding.appealListTabLayout.newTab().setText(it))
        }
        binding.appealListTabLayout.tabRippleColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        // Registered after the tabs are added, so the automatic selection of the first tab never
        // reaches changeOrderType. The fragment already starts with APPEAL_STATUS[0].
        binding.appealListTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    fragment.changeOrderType(ReceiptsStatusUtil.APPEAL_STATUS[it.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
