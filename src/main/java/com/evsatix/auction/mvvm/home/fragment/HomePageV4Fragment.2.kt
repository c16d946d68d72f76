package com.evsatix.auction.mvvm.home.fragment

import android.view.View
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.compose.ui.saleCar.ReleaseVehicleActivity
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferListActivity
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusLoadingBean
import com.evsatix.auction.mvvm.home.activity.AuctionListActivity
import com.evsatix.auction.mvvm.home.activity.SuggestCarListActivity
import com.evsatix.auction.mvvm.home.adapter.HomePageV4Adapter
import com.evsatix.auction.mvvm.home.mode.HomePageV4DarkLabelBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4FixedPriceBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4MingBiaoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4TimeLimitedBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel
import com.evsatix.auction.mvvm.mine.account.activity.MessageListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineAttentionActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity

/**
 * Home page screen. The nullable beans back the entry tiles, and each open helper reads them when
 * tapped, so a tap before the data arrives shows a notice or passes a null code.
 */
class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    private var mMingBiaoOneBean: HomePageV4MingBiaoBean? = null
    private var mMingBiaoTwoBean: HomePageV4MingBiaoBean? = null
    private var mFixedPriceBean: HomePageV4FixedPriceBean? = null
    private var mTimeLimitedBean: HomePageV4TimeLimitedBean? = null
    private var mDarkLabelOneBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelTwoBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelThreeBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelFourBean: HomePageV4DarkLabelBean? = null
    private lateinit var mVehicleAdapter: HomePageV4Adapter
    private val mVehicleItems = ArrayList<DisplayableItem>()
    /**
     * Starts at 1, so the first car-list tab counts as already selected and tapping it first does
     * not reload.
     */
    private var mCarListSwitch = 1

    companion object {
        fun newInstance(): HomePageV4Fragment = HomePageV4Fragment()
    }

    private fun openMessageList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(MessageListActivity.newInstance(fragment.requireActivity()))
        // The unread marker is hidden as soon as the list opens. binding is nullable, so this does
        // nothing once the view is gone.
        fragment.binding?.homePageTitleMsgSubscript?.gone()
    }

    private fun openSpecialOffer(fragment: HomePageV4Fragment) {
        fragment.launchActivity(SpecialOfferListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openAttention(fragment: HomePageV4Fragment) {
        // Only these entries go through launchByLogin. The others open without a login check.
        fragment.launchByLogin {
            fragment.launchActivity(MineAttentionActivity.newInstance(fragment.requireActivity()))
        }
    }

    private fun openSuggestCarList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(SuggestCarListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openNewUserGuide(fragment: HomePageV4Fragment) {
        fragment.launchActivity(WebViewActivity.newInstance(fragment.requireActivity(), "/yizhong/newUser.html"))
    }

    private fun openService(fragment: HomePageV4Fragment) {
        fragment.launchByLogin {
            fragment.launchActivity(MineServiceActivity.newInstance(fragment.requireActivity()))
        }
    }

    private fun openReleaseVehicle(fragment: HomePageV4Fragment) {
        fragment.launchActivity(ReleaseVehicleActivity.newInstance(fragment.requireContext(), 1, ""))
    }

    private fun openAuctionSuccess(fragment: HomePageV4Fragment) {
        fragment.launchByLogin {
            fragment.launchActivity(AuctionSuccessListActivity.newInstance(fragment.requireActivity()))
        }
    }

    private fun openDarkLabelDefault(fragment: HomePageV4Fragment) {
        // An empty code opens the dark-label screen with no label chosen.
        fragment.goActivityDarkLabel("")
    }

    private fun openDarkLabelOne(fragment: HomePageV4Fragment) {
        // A missing bean passes a null code, unlike the empty code of the default entry.
        fragment.goActivityDarkLabel(fragment.mDarkLabelOneBean?.code)
    }

    private fun openDarkLabelTwo(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelTwoBean?.code)
    }

    private fun openDarkLabelThree(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelThreeBean?.code)
    }

    private fun openDarkLabelFour(fragment: HomePageV4Fragment) {
        fragment.goActivityDarkLabel(fragment.mDarkLabelFourBean?.code)
    }

    private fun openAuctionList(fragment: HomePageV4Fragment) {
        fragment.launchActivity(AuctionListActivity.newInstance(fragment.requireActivity()))
    }

    private fun openMingBiaoOne(fragment: HomePageV4Fragment) {
        // The ?. calls below are still needed because a var property is not smart-cast after this
        // null check.
        if (fragment.mMingBiaoOneBean == null) {
            "暂无拍卖会".show()
        } else {
            fragment.launchActivity(
                AuctionCarListActivity.newInstance(
                    fragment.requireActivity(),
                    fragment.mMingBiaoOneBean?.auctionID,
                    fragment.mMingBiaoOneBean?.beginTime,
                    fragment.mMingBiaoOneBean?.kind
                )
            )
        }
    }

    private fun openMingBiaoTwo(fragment: HomePageV4Fragment) {
        if (fragment.mMingBiaoTwoBean == null) {
            "暂无拍卖会".show()
        } else {
            fragment.launchActivity(
                AuctionCarListActivity.newInstance(
                    fragment.requireActivity(),
                    fragment.mMingBiaoTwoBean?.auctionID,
                    fragment.mMingBiaoTwoBean?.beginTime,
                    fragment.mMingBiaoTwoBean?.kind
                )
            )
        }
    }

    private fun openFixedPrice(fragment: HomePageV4Fragment) {
        fragment.mFixedPriceBean?.let {
            // An isBegin of 3 is treated the same as a missing bean: a notice instead of the list.
            if (it.isBegin == 3) {
                "暂无车辆".show()
            } else {
                fragment.launchActivity(
                    FlatlyPriceCarListActivity.newInstance(
                        fragment.requireActivity(),
                        it.auctionID ?: ""
                    )
                )
            }
        } ?: run {
            "暂无车辆".show()
        }

    }

    private fun openTimeLimited(fragment: HomePageV4Fragment) {
        fragment.mTimeLimitedBean?.let {
            if (it.isBegin == 3) {
                "暂无车辆".show()
            } else {
                // Time-limited opens the same list screen as fixed price and follows the same
                // isBegin rule.
                fragment.launchActivity(
                    FlatlyPriceCarListActivity.newInstance(
                        fragment.requireActivity(),
                        it.auctionID ?: ""
                    )
                )
            }
        } ?: run {
            "暂无车辆".show()
        }
    }

    private fun onRefreshCarList(fragment: HomePageV4Fragment, refreshLayout: RefreshLayout) {
        // Load-more is switched off before the reload so it cannot run against the list being
        // replaced.
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.auctionRefresh("")
        fragment.refreshCarList()
    }

    private fun onLoadMoreCarList(fragment: HomePageV4Fragment, refreshLayout: RefreshLayout) {
        fragment.loadMoreCarList()
    }

    private fun selectCarListOne(fragment: HomePageV4Fragment, view: View) {
        // Re-tapping the current tab is ignored, which avoids clearing and refetching the same
        // list.
        if (fragment.mCarListSwitch == 1) {
            return
        }
        fragment.changeCarListAction(1)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        // Until data arrives, the list holds exactly one loading placeholder item.
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        // The whole list was replaced, so a full notify is needed. mVehicleAdapter is lateinit, so
        // reaching this before it is assigned throws.
        fragment.mVehicleAdapter.notifyDataSetChanged()
        // The page is reset before the fetch so the new tab's request does not continue the old
        // tab's paging.
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    private fun selectCarListTwo(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == 2) {
            return
        }
        fragment.changeCarListAction(2)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    private fun selectCarListThree(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == 3) {
            return
        }
        fragment.changeCarListAction(3)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

    private fun selectCarListFour(fragment: HomePageV4Fragment, view: View) {
        if (fragment.mCarListSwitch == 4) {
            return
        }
        fragment.changeCarListAction(4)
        fragment.binding?.homePageRefresh?.setEnableLoadMore(false)
        fragment.mVehicleItems.clear()
        fragment.mVehicleItems.add(CommonMultipleStatusLoadingBean())
        fragment.mVehicleAdapter.notifyDataSetChanged()
        fragment.resetCarListPage()
        fragment.getCarListData()
    }

}
