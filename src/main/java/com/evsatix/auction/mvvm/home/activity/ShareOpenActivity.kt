/*
 * Handles an opened share link by reading car and auction ids from the launching Uri and asking
 * the view model for that car's shared info. The observed response then picks a screen by version
 * check, login state, auction end flag and auction kind. Data and control run initData →
 * vm.getCarInfo → observe → handleData → one of handleNoLogin, handleDefault or handleCarEnd.
 * Missing ids or a failed request close the activity; after routing, handleData closes it too.
 */
package com.evsatix.auction.mvvm.home.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.databinding.ActivityShareOpenBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.ShareCarInfoByShareResponse
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.home.viewmodel.ShareOpenViewModel
import com.evsatix.auction.tool.VersionUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

class ShareOpenActivity : BaseAuctionActivity<ShareOpenViewModel, ActivityShareOpenBinding>() {
    companion object {
        private const val INTENT_CAR_ID = "carid" //车辆id参数
        private const val INTENT_AUCTION_ID = "auctionid" //拍卖会id参数

        /**
         * The Uri becomes the intent data that initData parses; leaving the default null makes
         * initData close the activity at once.
         */
        fun newInstance(activity: Activity, shareUriData: Uri? = null): Intent {
            return Intent(activity, ShareOpenActivity::class.java).apply {
                data = shareUriData
            }
        }
    }

    /**
     * Set once in initData from the Uri query and only used to request the car info.
     */
    private var mCarId = ""
    private var mAuctionId = ""

    override fun getViewBinding(): ActivityShareOpenBinding = ActivityShareOpenBinding.inflate(layoutInflater)

    override fun getViewModel(): ShareOpenViewModel = ShareOpenViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        val uri = intent.data
        if (uri == null) {
            killMyself()
            return
        }
        // A missing parameter becomes "", so the emptiness check below catches both absent and
        // blank values; for example "?carid=12" with no auctionid leaves mAuctionId empty and
        // closes the activity.
        mCarId = uri.getQueryParameter(INTENT_CAR_ID) ?: ""
        mAuctionId = uri.getQueryParameter(INTENT_AUCTION_ID) ?: ""
        if (mCarId.isEmpty() || mAuctionId.isEmpty()) {
            killMyself()
            return
        }
        vm.getCarInfo(mCarId, mAuctionId, "android")
    }

    override fun addSubscriptions() {
        // A success with null data still reaches handleData through a default-constructed
        // response, while a failure only closes the activity.
        observe(ShareCarInfoByShareResponse::class.java, success = {
            handleData(it.data ?: ShareCarInfoByShareResponse())
        }, fail = {
            killMyself()
        }, loading = {
            showLoadingDialog("")
        })
    }

    private fun handleData(response: ShareCarInfoByShareResponse) {
        // When VersionUtil.isUpdate reports the response's version as newer than the installed
        // one, a prompt is shown and the method returns before any routing or killMyself.
        if (VersionUtil.isUpdate(ZXSystemUtil.getVersionName(), response.version)) {
            "请更新到最新版本".show()
            return
        }
        if (LoginResponse.isLogon()) {
            //已登录
            if (response.isAuctionEnd == 1) {
                //车辆结束
                handleCarEnd()
            } else {
                handleDefault(response)
            }
        } else {
            //未登录
            handleNoLogin(response)
        }
        // Reached after every login branch, including auction kinds that match no case and launch
        // nothing.
        killMyself()
    }

    private fun handleNoLogin(response: ShareCarInfoByShareResponse) {
        // Kinds 0–2 open the car detail with carType falling back to "1" when null, and kinds 5, 7
        // and 9 always pass "1". Kinds 4 and 10 go to login, and any other kind opens nothing.
        when (response.auctionKind) {
            0, 1, 2 -> launchActivity(
                CarDetailActivity.newInstance(this, response.carId, response.auctionId, 1, response.carType ?: "1")
            )
            3 -> launchActivity(PlaidCarListActivity.newInstance(this, response.carId))
            5,//平价拍
            7,
            9,//平价拍
                -> launchActivity(CarDetailActivity.newInstance(this, response.carId, response.auctionId, 1, "1"))
            4, 10 -> toLoginActivity()
            else -> {}
        }
    }

    private fun handleCarEnd() {
        "此车拍卖已结束".show()
    }

    /**
     * Kinds 0–3 convert beginTime to milliseconds for their screens, and kinds 5, 7 and 9 also
     * pass rankNum. Kinds 5 and 9 open the same FlatlyPriceAuctionActivity, and unlisted kinds
     * such as 6 or 8 open nothing.
     */
    private fun handleDefault(response: ShareCarInfoByShareResponse) {
        when (response.auctionKind) {
            0, 1, 2 -> launchActivity(
                AuctionAccidentSecondActivity.newInstance(
                    this,
                    response.carId,
                    response.auctionId,
                    ZXTimeUtil.string2Millis(response.beginTime)
                )
            )
            3 -> launchActivity(
                AuctionPlaidActivity.newInstance(
                    this,
                    response.carId,
                    response.auctionId,
                    ZXTimeUtil.string2Millis(response.beginTime)
                )
            )
            4 -> {
                launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, response.carId))
            }
            5 -> {
                launchActivity(FlatlyPriceAuctionActivity.newInstance(this, response.carId, response.auctionId, response.rankNum))
            }
            7 -> {
                launchActivity(BiddingAuctionActivity.newInstance(this, response.carId, response.auctionId, response.rankNum))
            }
            9 -> {
                launchActivity(FlatlyPriceAuctionActivity.newInstance(this, response.carId, response.auctionId, response.rankNum))
            }
            10 -> {
                launchActivity(ScrapAuctionActivity.newInstance(this, response.carId))
            }
            else -> {}

        }
    }

}
