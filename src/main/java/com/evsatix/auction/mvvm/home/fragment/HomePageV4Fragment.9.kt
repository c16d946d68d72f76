package com.evsatix.auction.mvvm.home.fragment

import androidx.collection.ArrayMap
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel
import com.evsatix.auction.util.HomePageDrawable
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    companion object {
        fun newInstance() = HomePageV4Fragment()
    }

    private var isShowLike = false

    // 1 = hot, 2 = collection, 3 = preference, 4 = history
    private var mCarListSwitch: Int = 1


    /**
     * Pages are 1-based, and resetCarListPage puts this back to 1.
     */
    private var mCarListPage = 1

    private var mCarListPageSize = 20


    private fun resetCarListPage() {
        mCarListPage = 1
    }

    /**
     * Values of mCarListSwitch outside 1..4 send no request.
     */
    private fun getCarListData() {
        when (mCarListSwitch) {
            1 -> {
                getVm()?.getHotVehicle(mCarListPage, mCarListPageSize)
            }

            2 -> {
                getVm()?.getCollectionVehicle(mCarListPage, mCarListPageSize)
            }

            // Preference is the only list sent as a map, with a fixed kind of "0" beside the
            // paging fields.
            3 -> {
                val map = ArrayMap<String, Any>()
                map["pageNo"] = mCarListPage
                map["pageSize"] = mCarListPageSize
                map["kind"] = "0"
                getVm()?.getPreferenceList(map)
            }

            4 -> {
                getVm()?.getHistoryList(mCarListPage, mCarListPageSize)
            }

            else -> {

            }
        }
    }

    /**
     * Delivered on the main thread. The message is ignored and the index is reloaded with the
     * current isShowLike.
     */
    @Subscriber(tag = "auctionRefresh", mode = ThreadMode.MAIN)
    fun auctionRefresh(msg: String) {
        getVm()?.getIndexInfo(isShowLike)
    }

    /**
     * The auctionId is not used; a finished auction triggers the same full index reload.
     */
    @Subscriber(tag = "auctionFinish", mode = ThreadMode.MAIN)
    fun auctionFinish(auctionId: String) {
        auctionRefresh("")
    }


    /**
     * The bottom bar is shown only to logged-out users, and its text, button label and background
     * are set again on each call.
     */
    private fun refreshBottomLayout() {
        if (LoginResponse.isLogon()) {
            getBinding()?.homePageBottomLoginLayout?.gone()
        } else {
            getBinding()?.homePageBottomLoginLayout?.visible()
            getBinding()?.homePageBottomInfoText?.setText(R.string.string_info_login)
            getBinding()?.homePageBottomInfoBtn?.setText(R.string.string_info_btn_login)
            getBinding()?.homePageBottomInfoBtn?.background = HomePageDrawable.infoBtnBg2()
        }
    }


    /**
     * loginExit runs the same steps, so both login changes reload the index, reset the car list to
     * action 1, reload it and redraw the bottom bar.
     */
    override fun loginSuccess(token: String) {
        super.loginSuccess(token)
        auctionRefresh("")
        changeCarListAction(1)
        refreshCarList()
        refreshBottomLayout()
    }

    override fun loginExit() {
        super.loginExit()
        auctionRefresh("")
        changeCarListAction(1)
        refreshCarList()
        refreshBottomLayout()
    }

    /**
     * When logged out, onLaunch is dropped and the login screen opens instead; nothing here
     * re-runs it after login.
     */
    private fun launchByLogin(onLaunch: () -> Unit) {
        if (LoginResponse.isLogon())
            onLaunch()
        else
            toLoginActivity()
    }

    private fun launchActivityByLikeCar(
        auctionKind: String?,
        id: String?,
        auctionId: String?,
        beginTime: Long?,
        carKind: String?,
        rankNum: String?
    ) {
        // An unknown or null auctionKind launches nothing. Kinds 6 and 4 open only after login;
        // the other kinds open a different screen when logged out.
        when (auctionKind) {
            "3" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        AuctionPlaidActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            beginTime
                        )
                    )
                } else {
                    // Logged out, only the vehicle id is passed; auctionId and beginTime are used
                    // only after login.
                    launchActivity(PlaidCarListActivity.newInstance(requireActivity(), id))
                }
            }

            "9", "5" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        FlatlyPriceAuctionActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            rankNum
                        )
                    )
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            "1"
                        )
                    )
                }
            }

            "6" -> {
                launchByLogin {
                    launchActivity(ScrapAuctionActivity.newInstance(requireActivity(), id))
                }
            }

            "7" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        BiddingAuctionActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            rankNum
                        )
                    )
                } else {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            "1"
                        )
                    )
                }
            }

            "0", "1", "2" -> {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        AuctionAccidentSecondActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            beginTime
                        )
                    )
                } else {
                    // Logged out, carKind falls back to "1"; kinds 9, 5 and 7 always pass the
                    // fixed 1 and "1".
                    launchActivity(
                        CarDetailActivity.newInstance(
                            requireActivity(),
                            id,
                            auctionId,
                            1,
                            carKind ?: "1"
                        )
                    )
                }
            }

            "4" -> {
                // When phaseSaleProtocol is set, the protocol dialog comes first. Its callback
                // calls setPhaseSaleProtocol before launching, and dismissing it without the
                // callback launches nothing.
                launchByLogin {
                    if (LoginResponse.phaseSaleProtocol) {
                        // A null id is passed to the dialog as an empty string, but the activity
                        // still receives the raw id.
                        val fragment = AccountProtocolDialogFragment.newInstance(2, id ?: "")
                        fragment.mCallBack = {
                            LoginResponse.setPhaseSaleProtocol()
                            launchActivity(PhaseSaleAuctionV3Activity.newInstance(requireActivity(), id))
                        }
                        fragment.show(childFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(PhaseSaleAuctionV3Activity.newInstance(requireActivity(), id))
                    }
                }
            }
        }
    }
}
