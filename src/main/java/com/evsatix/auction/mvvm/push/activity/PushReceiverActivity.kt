/*
 * Routes a push message, carried as a JSON string extra, to a screen of the app and then calls
 * killMyself. Both initData and onNewIntent pass their intent to handlerIntent. handlerIntent
 * parses the message into a PushReceiverResponse and picks a route from its kind. Each route
 * checks ActivityStackManager for an existing target screen, then launches a new one, updates the
 * current one, or shows a notice. The activity observes nothing from its view model.
 */
package com.evsatix.auction.mvvm.push.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.google.gson.reflect.TypeToken
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPushReceiverBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.PushReceiverResponse
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.mvvm.push.viewmodel.PushReceiverViewModel
import com.evsatix.auction.util.GsonUtil
import com.zx.zxutils.util.ZXLogUtil

/**
 * 描述：处理极光推送消息
 */
class PushReceiverActivity:BaseAuctionActivity<PushReceiverViewModel, ActivityPushReceiverBinding>(){

    override fun getViewBinding(): ActivityPushReceiverBinding = ActivityPushReceiverBinding.inflate(layoutInflater)

    override fun getViewModel(): PushReceiverViewModel = PushReceiverViewModel()

    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        ZXLogUtil.loge("PushReceiverActivity==InitData")
        handlerIntent(intent)
    }

    /**
     * 页面已存在时收到新的推送消息，在此处理
     */
    override fun onNewIntent(intent: Intent) {
        // The new intent is passed directly, because getIntent still returns the intent that
        // started the activity unless setIntent is called.
        handlerIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * 接收到Intent进行解析
     *
     */
    private fun handlerIntent(intent:Intent?) {
        try {
            // A missing extra leaves message null, so no route runs, but killMyself still runs
            // afterwards.
            var message = intent?.getStringExtra("JPushMessage")
            message?.let {
                // If parsing throws, or returns null so that the cast throws, the catch block logs
                // the error and still calls killMyself.
                val pushReceiverResponse = GsonUtil.fromJson(message, object : TypeToken<PushReceiverResponse>() {}.type) as PushReceiverResponse
                // Kind 1 opens the car list, 3 opens car cost, 4 opens AuctionSuccessListActivity
                // at status 3, and 5 opens an auction screen chosen by carType. Any other kind,
                // including null, routes nowhere.
                when(pushReceiverResponse.kind){
                    "1" -> {
                        toAuctionCarList(pushReceiverResponse)
                    }
                    "3" -> {
                        toCarCost(pushReceiverResponse)
                    }
                    "4" -> {
                        toCarMaintenance(pushReceiverResponse)
                    }
                    "5" -> {
                        toAuction(pushReceiverResponse)
                    }
                }
            }
            // Reached after a route has run, so any launchActivity call above happens before
            // killMyself.
            killMyself()
            ZXLogUtil.loge(message)
        }catch (ex:Exception){
            ZXLogUtil.logException(ex)
            killMyself()
        }
    }

    /**
     * 跳转到拍卖页面
     */
    private fun toAuction(pushReceiverResponse: PushReceiverResponse) {
        // Logged-out users only see a notice, and nothing is launched.
        if(!LoginResponse.isLogon()){
            show("请先登录客户端")
            return
        }
        // carType 1 or 2 uses AuctionAccidentSecondActivity and 3 or 4 uses AuctionPlaidActivity,
        // and both follow the same rule. Any other carType does nothing.
        when(pushReceiverResponse.carType){
            "1","2" -> {
                // If that screen exists and shows a different car, the car list for the pushed
                // auction opens instead of a second car screen. The same car only shows a notice,
                // and a null lookup returns silently.
                if(ActivityStackManager.isHaveActivity(AuctionAccidentSecondActivity::class.java)){
                    var accidentActivity: AuctionAccidentSecondActivity = ActivityStackManager.getSpecifyActivity(
                        AuctionAccidentSecondActivity::class.java as Class<Activity>
                    )?: return
                    if(accidentActivity.getCarId() != pushReceiverResponse.carId){
                        launchActivity(
                            AuctionCarListActivity.newInstance(this,
                            pushReceiverResponse.auctionId,
                            pushReceiverResponse.beginTime,
                            pushReceiverResponse.auctionKind)
                        )
                    }else{
                        show("您已在当前拍卖会中")
                    }
                }else{
                    // No such screen exists yet, so the car screen opens directly with the pushed
                    // carId, auctionId and beginTime.
                    launchActivity(
                        AuctionAccidentSecondActivity.newInstance(this,
                        carId = pushReceiverResponse.carId,
                        auctionId = pushReceiverResponse.auctionId,
                        auctionTime = pushReceiverResponse.beginTime)
                    )
                }
            }
            "3","4" -> {
                if(ActivityStackManager.isHaveActivity(AuctionPlaidActivity::class.java)){
                    var plaidActivity: AuctionPlaidActivity = ActivityStackManager.getSpecifyActivity(
                        AuctionPlaidActivity::class.java
                    )?: return
                    if(plaidActivity.getCarId() != pushReceiverResponse.carId){
                        launchActivity(
                            AuctionCarListActivity.newInstance(this,
                                pushReceiverResponse.auctionId,
                                pushReceiverResponse.beginTime,
                                pushReceiverResponse.auctionKind)
                        )
                    }else{
                        show("您已在当前拍卖会中")
                    }
                }else{
                    launchActivity(
                        AuctionPlaidActivity.newInstance(this,
                        carId = pushReceiverResponse.carId,
                        auctionId = pushReceiverResponse.auctionId,
                        auctionTime = pushReceiverResponse.beginTime)
                    )
                }
            }
        }
    }

    /**
     * 跳转到车辆列表页面
     */
    private fun toAuctionCarList(message: PushReceiverResponse){
        // Matching is by auctionId. A different auction opens a new list, the same auction shows a
        // notice, and no existing list opens one.
        if(ActivityStackManager.isHaveActivity(AuctionCarListActivity::class.java)){
            var auctionActivity: AuctionCarListActivity = ActivityStackManager.getSpecifyActivity(
                AuctionCarListActivity::class.java as Class<Activity>
            )?: return
            if(message.auctionId != auctionActivity.getAuctionId()){
                launchActivity(AuctionCarListActivity.newInstance(this,
                    message.auctionId,
                    message.beginTime,
                    message.auctionKind)
                )
            }else{
                show("您已在当前拍卖会中")
            }
        }else{
            launchActivity(AuctionCarListActivity.newInstance(this,
                message.auctionId,
                message.beginTime,
                message.auctionKind)
            )
        }
    }

    /**
     * 跳转到车辆费用页面
     */
    private fun toCarCost(message: PushReceiverResponse){
        if(LoginResponse.isLogon()){
            // Only a logged-in user whose userId matches the message reaches the launch.
            // Logged-out users and other users are ignored without a notice.
            if(message.userId != LoginResponse.userId){
                return
            }
        }else{
            return
        }
        // A null carId becomes an empty string, and a null carType defaults to "1".
        launchActivity(AuctionSuccessCarCostActivity.newInstance(this,
            message.carId.orEmpty(),
            carType = message.carType ?: "1"))
    }

    /**
     * 跳转到车辆维护
     */
    private fun toCarMaintenance(message: PushReceiverResponse){
        // Applies the same login and userId check as toCarCost, again with no notice when it
        // fails.
        if(LoginResponse.isLogon()){
            if(message.userId == LoginResponse.userId){
                // Status 3 is used both when launching and when updating. If the list is the
                // current activity, settingStatus switches it in place; otherwise a new one is
                // launched even though an instance already exists.
                if(!ActivityStackManager.isHaveActivity(AuctionSuccessListActivity::class.java)){
                    launchActivity(AuctionSuccessListActivity.newInstance(this,3))
                }else{
                    if(ActivityStackManager.isCurrentActivity(AuctionSuccessListActivity::class.java)){
                        // A null current activity ends the method here without launching anything.
                        var auctionSuccessActivity:AuctionSuccessListActivity = ActivityStackManager.getCurrentActivity() as AuctionSuccessListActivity? ?: return
                        auctionSuccessActivity.settingStatus(3)
                    }else{
                        launchActivity(AuctionSuccessListActivity.newInstance(this,3))
                    }
                }
            }
        }
    }
}
