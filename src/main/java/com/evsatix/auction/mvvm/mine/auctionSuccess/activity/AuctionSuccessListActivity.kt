/*
 * Hosts the won-auction list: one tab per entry of PayCarMoneyStatusUtil.carFragmentStatusTextMap
 * and a single AuctionSuccessFragment, which is reloaded rather than replaced. Every reload goes
 * through fragment.changeOrderType with the selected entry's status and three filter strings. Tab
 * selection, the search button and the tagged event-bus filter all feed that call. The
 * selectPosition, mBrandNo, mCarNo and mPlace fields carry the current state between those
 * triggers. initData must run first, since it builds the tabs and assigns the lateinit fragment
 * that the listener, settingStatus and refreshData use.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.google.android.material.tabs.TabLayout
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionSucessListBinding
import com.evsatix.auction.mode.event.AuctionSuccessListScreenEvent
import com.evsatix.auction.mvvm.mine.auctionSuccess.fragment.AuctionSuccessFragment
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessListViewModel
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AuctionSuccessListActivity : BaseAuctionActivity<AuctionSuccessListViewModel, ActivityAuctionSucessListBinding>() {
     /**
      * Index into carFragmentStatusTextMap of the current tab, kept in step by the selection
      * listener and used to pick the status for every reload.
      */
     private var selectPosition = 0
      /**
       * Status requested through the intent, 0 when the extra is absent.
       */
      private var tabStatus = 0


    override fun getViewBinding() = ActivityAuctionSucessListBinding.inflate(layoutInflater)

     override fun getViewModel() = AuctionSuccessListViewModel()

     // 根据状态切换到对应的 tab
     fun settingStatus(status:Int){
         // Stays -1 when no entry has this status, which skips the switch entirely; if several
         // entries match, the last index wins.
         var position = -1
         PayCarMoneyStatusUtil.carFragmentStatusTextMap.forEachIndexed { index, pair ->
            if(pair.first==status){
                position = index
            }
         }
         // The upper bound is taken from the key count of carStatusTextMap.
         if(position >= 0 && position < PayCarMoneyStatusUtil.carStatusTextMap.keys.size) {
             // Selecting the current tab again would only reach onTabReselected, which does
             // nothing, so a toast is shown instead.
             if(position == binding.tabLayout.selectedTabPosition){
                 "已处于待过户页面".show()
                 return
             }
             // Goes through the listener set in initData, which updates selectPosition and reloads
             // with the saved filters.
             binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
         }
    }

     /**
      * Filters last received from the screen activity, reused on every tab change until the next
      * event replaces them.
      */
     private var mBrandNo = ""
     private var mCarNo = ""
     private var mPlace = ""

     override fun addSubscriptions() {
     }

     override fun initData(savedInstanceState: Bundle?) {

        tabStatus = intent.getIntExtra(INTENT_TAB_STATUS, 0)

        binding.titleBarView.setTitleText("竞拍成功")

        binding.titleBarView.setOnBackClick {
           killMyself()
        }

        binding.searchText.clickDelay {
            // The search text is sent as the brand with car number and place blank, and is not
            // stored in mBrandNo, so the next tab change or screen event reloads with the saved
            // filters instead.
            fragment.changeOrderType(PayCarMoneyStatusUtil.carFragmentStatusTextMap[selectPosition].first,binding.searchEdit.text?.toString() ?: "","","")
        }

        // 定义 tablayout
        PayCarMoneyStatusUtil.carFragmentStatusTextMap.forEachIndexed { index, pair ->
            if(pair.first == tabStatus)selectPosition = index
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pair.second))
        }

        // selectPosition stays 0 unless an entry's status equals tabStatus, and the last match
        // wins. The fragment gets its starting status here because the initial selectTab below
        // runs before the listener is attached.
        // After recreation the restored fragment is reused, so no second list is added over it.
        fragment = supportFragmentManager.findFragmentById(binding.fragmentLayout.id) as? AuctionSuccessFragment
            ?: AuctionSuccessFragment.newInstance(PayCarMoneyStatusUtil.carFragmentStatusTextMap[selectPosition].first).also {
                supportFragmentManager.beginTransaction().add(binding.fragmentLayout.id, it).commit()
            }
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectPosition))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectPosition = it.position
                    fragment.changeOrderType(PayCarMoneyStatusUtil.carFragmentStatusTextMap[selectPosition].first,mBrandNo,mCarNo,mPlace)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    @Subscriber(tag = "auctionSuccessListScreen", mode = ThreadMode.MAIN)
    fun refreshData(event: AuctionSuccessListScreenEvent){
        // Overwrites all three saved filters, then reloads the current tab's status with them.
        mBrandNo = event.brandNo
        mCarNo = event.carNo
        mPlace = event.place
        fragment.changeOrderType(PayCarMoneyStatusUtil.carFragmentStatusTextMap[selectPosition].first,mBrandNo,mCarNo,mPlace)
    }

    companion object {
        private const val INTENT_TAB_STATUS = "tabStatus"

        fun newInstance(mActivity: FragmentActivity,tabStatus:Int = 0): Intent {
            return Intent(mActivity, AuctionSuccessListActivity::class.java).apply {
                putExtra(INTENT_TAB_STATUS,tabStatus)
            }
        }

        fun newInstance(context: Context, tabStatus:Int = 0): Intent {
            return Intent(context, AuctionSuccessListActivity::class.java).apply {
                putExtra(INTENT_TAB_STATUS,tabStatus)
            }
        }

    }

     private lateinit var fragment:AuctionSuccessFragment
}
