/*
 * Shows a results page made of a tab bar and one shared fragment. initData sets up the title bar
 * and requests the tab list. The list observer fills mTabBeans and then calls showContent, which
 * builds the fragment and the tabs. After that, selecting a tab either opens another list screen
 * or reloads the fragment with that tab's kind and the current brand. Brand changes arrive through
 * the event-bus subscriber, which refreshes the fragment for whichever tab is selected.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleResultBinding
import com.evsatix.auction.mode.recycle.PhaseSaleResultTabBean
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.phaseSale.fragment.PhaseSaleResultFragment
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleResultViewModel
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PhaseSaleResultActivity : BaseAuctionActivity<PhaseSaleResultViewModel, ActivityPhaseSaleResultBinding>() {

    /**
     * Assigned only in showContent, and only when mTabBeans is non-empty. Tab callbacks and
     * screenCarList run only after that point, because the tabs exist only then and screenCarList
     * returns early while the list is empty.
     */
    private lateinit var fragment: PhaseSaleResultFragment

    /**
     * Latest brand from the filter result. It starts empty, seeds the filter screen and goes along
     * with every fragment reload.
     */
    private var mBrand: String = ""

    /**
     * Tab definitions in display order; a tab's position is used directly as the index into this
     * list.
     */
    private val mTabBeans = arrayListOf<PhaseSaleResultTabBean>()

    companion object {
        // Tab kind that opens another screen instead of reloading the fragment.
        private const val ORDER_TYPE_BID = 99

        fun newInstance(activity: FragmentActivity) = Intent(activity, PhaseSaleResultActivity::class.java)
    }

    override fun getViewBinding() = ActivityPhaseSaleResultBinding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleResultViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleText("暗标竞价结果")
        binding.titleBarView.setOnBackClick { killMyself() }
        binding.titleBarView.setRightText("搜索车辆")
        binding.titleBarView.setRightTextColor(R.color.color_E33342)
        binding.titleBarView.setOnRightTextClickDelay {
            launchActivity(
                CarListScreenActivity.newInstance(
                    this,
                    CarListScreenActivity.TYPE_PHASE_SALE_RESULT,
                    CarScreenResultBean(0, mBrand, "", "", 0, 12, "", "")
                )
            )
        }
        // The reply is handled by the list observer registered in addSubscriptions.
        vm.getTab()
    }

    override fun addSubscriptions() {
        // Success appends to the list rather than replacing it. A null data field adds nothing, so
        // showContent then falls into its empty-list error.
        observeList(PhaseSaleResultTabBean::class.java, success = { resources ->
            mTabBeans.addAll(resources.data ?: arrayListOf())
            showContent()
            binding.statusView.showContent()
        }, fail = { resources ->
            binding.statusView.showError(resources.msg ?: "")
        })
    }

    private fun showContent() {
        if (mTabBeans.isEmpty()) {
            // An empty tab list shows the error state with a blank message instead of an empty tab
            // bar.
            binding.statusView.showError("")
            return
        }
        val firstKind = mTabBeans[0].kind
        // The fragment opens on the first tab's kind, or -1 if that kind is null. TabLayout
        // auto-selects the first tab added before the listener below is attached, so this first
        // load does not come from onTabSelected.
        fragment = PhaseSaleResultFragment.newInstance(firstKind ?: -1)
        supportFragmentManager.beginTransaction().add(binding.fragmentLayout.id, fragment).commit()
        mTabBeans.forEachIndexed { _, bean ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.name ?: ""))
        }
        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // For example, if the tab at position 2 has kind 99, it launches the list
                    // screen, schedules a return to tab 0 and leaves the fragment untouched.
                    if (mTabBeans[it.position].kind == ORDER_TYPE_BID) {
                        launchActivity(AuctionSuccessListActivity.newInstance(this@PhaseSaleResultActivity))
                        delayTotal()
                        return
                    }
                    val kind = mTabBeans[it.position].kind
                    // Every other tab reloads the same fragment, passing the brand along so the
                    // filter carries over between tabs.
                    fragment.changeOrderType(kind ?: -1, mBrand)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * After 1000 ms, tab 0 is selected again so the special tab does not stay highlighted. That
     * selection fires onTabSelected, which reloads the fragment with tab 0's kind. The coroutine
     * belongs to lifecycleScope, so it is dropped if the activity is destroyed first.
     */
    private fun delayTotal() {
        lifecycleScope.launch {
            delay(1000)
            runOnUiThread { binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0)) }
        }
    }

    //接收筛选结果
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(result: CarScreenResultBean) {
        // Before the tabs load there is nothing to refresh, and the brand is not stored either.
        if (mTabBeans.isNullOrEmpty()) return
        mBrand = result.brand
        // 只有当前选中的标签有效时才刷新
        val size = mTabBeans.size
        // selectedTabPosition is -1 when no tab is selected; this check keeps the index inside
        // mTabBeans.
        if (binding.tabLayout.selectedTabPosition >= 0 && binding.tabLayout.selectedTabPosition < size) {
            val kind = mTabBeans[binding.tabLayout.selectedTabPosition].kind
            // A null kind skips the refresh, but the brand stays stored for the next tab change.
            kind?.let { fragment.changeOrderType(it, mBrand) }
        }
    }
}
