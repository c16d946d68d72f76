/*
 * Shows the detail screen of one phase-sale auction car: the activity reads the car id from its
 * intent and passes it to PhaseSaleAuctionPage, which binds the Hilt view model and draws every
 * part of the UI from that view model's state holders. The page runs side effects for the
 * title-bar look, driven by scroll offset, for a once-per-second countdown against TimeManager's
 * service time, and for loading market data once the page reaches success. It turns each network
 * result into a toast, a dialog flag or a started activity. Each dialog is shown while its Boolean
 * flag is true and clears that flag when closed, so flows become chains of flags: the precautions
 * dialog calls checkFreeReportShow, the free-report dialog opens the immediate-quote dialog, that
 * dialog calls bidPrice, and the bid result reloads the page through initPageData. The remaining
 * composables draw the cards of the content; each reads mCarDetailBean and sends taps back to the
 * view model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.SystemUiController
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.dialog.VehicleCheckReportTypeDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF8F6F6
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.CarVehicleConditionGradeDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryBuyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCarInfoNoteDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCheckFreeReportDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleEarningsCalculatorDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleImmediateQuoteDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSalePrecautionsDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.ui.mine.account.MemberLevelActivity
import com.evsatix.auction.compose.ui.mine.account.dialog.MemberLevelDialog
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.tool.transformAddZero
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.text.style.TextOverflow
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.theme.colorFF040203
import com.evsatix.auction.compose.theme.colorFF636263
import com.evsatix.auction.compose.theme.colorFFE2DEDE
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import com.evsatix.auction.compose.common.component.HorizontalDashedLine
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF505050
import com.evsatix.auction.compose.theme.colorFF626162
import com.evsatix.auction.compose.theme.colorFF6D6D6D
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFED8B8D
import com.evsatix.auction.compose.theme.colorFFFDA3A5
import com.evsatix.auction.compose.theme.colorFFFEDCDA
import com.evsatix.auction.compose.theme.colorFFFFBEBD
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.theme.colorFF585858
import com.evsatix.auction.compose.theme.colorFF100F06
import com.evsatix.auction.compose.theme.colorFFD9D9D9
import com.evsatix.auction.compose.theme.colorFFFCFEDB
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize22
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFFBC4437
import com.evsatix.auction.compose.theme.colorFFE5362C
import com.evsatix.auction.compose.theme.colorFFF88266
import com.evsatix.auction.compose.theme.colorFFFFEFEE
import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.colorFF757474
import com.renmetor.base.extend.showVinLastSeven
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.common.component.CommonRicheText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize9
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFFFB40A
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.colorFFFC730F
import com.zx.zxutils.util.ZXClipboardUtil
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Hilt entry point whose only job is carrying the car id from newInstance, through onIntentData,
 * into the Compose page; hiltViewModel inside the page resolves through this activity.
 */
@AndroidEntryPoint
class PhaseSaleAuctionV3Activity : Hilt_PhaseSaleAuctionV3Activity() {
    /**
     * Null until onIntentData has read the extra; PageContent turns a null id into an empty
     * string, so the page never receives null.
     */
    private var mCarId: String? = null


    companion object {
        /**
         * The extra key must be the same in newInstance and onIntentData, or the page gets an
         * empty car id.
         */
        private const val INTENT_CAR_ID = "carId"

        /**
         * Builds the explicit intent for this screen. A null carId is stored as a null extra,
         * comes back as null in onIntentData and reaches the page as "".
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, PhaseSaleAuctionV3Activity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    /**
     * Calls super first so the base class handles its own intent data, then caches the car id for
     * PageContent. If this has not run before PageContent, the page gets "".
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
    }

    /**
     * Forwards the base class's back handler unchanged, so the title-bar back arrow behaves like
     * the base's back action.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PhaseSaleAuctionPage(mCarId ?: "") {
            onBackClick()
        }
    }
}

/**
 * 拍卖详情页面
 */
@Composable
private fun PhaseSaleAuctionPage(
    carId: String,//车id
    onBackClick: () -> Unit,//返回按钮点击
) {
    // hiltViewModel returns the same instance for the nearest ViewModelStoreOwner across
    // recompositions, so every state holder read below survives recomposition and configuration
    // change.
    val viewModel = hiltViewModel<PhaseSaleAuctionV3ViewModel>()
    // Assigned on every recomposition rather than once, so the view model always holds the id this
    // page was given, including before loadDataBlock calls initPageData.
    viewModel.mCarId = carId
    val context = LocalContext.current
    // Shared with the content so the scroll offset effect below can switch the title bar between
    // transparent and solid.
    val scrollState = rememberScrollState()
    // Scope tied to this composition, handed to the content so work it launches is cancelled when
    // the page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    //获取界面的内容状态
    val pageViewState = viewModel.mViewState.observeAsState()

    //监听滚动的距离
    val scrollOffset by remember { derivedStateOf { scrollState.value } }
    // Keyed on the offset, so the effect restarts on every scroll change. It flips mIsTransform
    // only when the offset crosses the threshold, which avoids rewriting the same value on each
    // pixel of scroll.
    LaunchedEffect(scrollOffset) {
        // A banner height of 0 means the banner has not been measured yet; without this guard the
        // threshold would be -200 and any offset would switch the bar to solid.
        if (viewModel.mBannerHeight == 0) return@LaunchedEffect
        // Scroll values are pixels. Example: a banner of 600 gives a limit of 400; at offset 450
        // with mIsTransform true the bar turns solid, and at 350 with it false the bar turns
        // transparent again. An offset of exactly 400 changes nothing.
        val limitHeight = viewModel.mBannerHeight - 200
        if (
            viewModel.mIsTransform.value == true && scrollOffset > (limitHeight)
        ) {
            viewModel.mIsTransform.value = false
        } else if (
            viewModel.mIsTransform.value != true && scrollOffset < (limitHeight)
        ) {
            viewModel.mIsTransform.value = true
        }
    }

    // Status-bar icons are dark while the title bar is solid white and light while it is
    // transparent over the banner.
    SystemUiController(darkIcons = viewModel.mIsTransform.value != true)

    //监听透明度变化
    LaunchedEffect(
        key1 = viewModel.mIsTransform.value,
        key2 = viewModel.mIsFollow.value,
        key3 = viewModel.mIsPreference.value
    ) {
        // Rebuilds the title-bar icon set whenever transparency, follow state or preference state
        // changes. Transparent mode uses white icons, a fully transparent title text and a visible
        // preference icon. Solid mode uses dark icons, dark title text and hides the preference
        // icon.
        if (viewModel.mIsTransform.value == true) {
            viewModel.mBackIcon.intValue = R.drawable.icon_arrow_left_white
            viewModel.mServiceIcon.intValue = R.mipmap.icon_customer_service_260121
            viewModel.mShareIcon.intValue = R.mipmap.icon_share_260121
            viewModel.mTitleTextColor.value = color00FFFFFF
            viewModel.mAttentionIcon.intValue =
                if (viewModel.mIsFollow.value == true) R.mipmap.icon_collection_selected_260317
                else R.mipmap.icon_collection_default_white_260320
            // The preference icon is only updated in the transparent branch; in solid mode it
            // keeps its last value but is hidden through mPreferenceVisibility.
            viewModel.mPreferenceIcon.value =
                if (viewModel.mIsPreference.value == true) R.mipmap.icon_attention_02//isPreference
                else R.mipmap.icon_follow_260121
            viewModel.mPreferenceVisibility.value =
                Visibility.Visible
        } else {
            viewModel.mBackIcon.intValue = R.drawable.icon_arrow_left_03081a
            viewModel.mServiceIcon.intValue = R.mipmap.icon_customer_service_260126
            viewModel.mShareIcon.intValue = R.mipmap.icon_share_260126
            viewModel.mTitleTextColor.value = colorFF12151A
            viewModel.mAttentionIcon.intValue =
                if (viewModel.mIsFollow.value == true) R.mipmap.icon_collection_selected_260317
                else R.mipmap.icon_collection_default_black_260323
            viewModel.mPreferenceVisibility.value =
                Visibility.Gone
        }
    }

    //监听结束时间并倒计时
    LaunchedEffect(key1 = viewModel.mCarDetailBean.value) {
        // The countdown only runs once the page is in success. Until then the auction counts as
        // not finished, so the screen does not show the finished text while loading or on error.
        if (pageViewState.value !is ViewState.Success<*>) {
            viewModel.mIsAuctionFinish.value = false
            return@LaunchedEffect
        }
        // The effect is keyed on the detail bean, so a new bean from initPageData restarts the
        // countdown with the new end time.
        val endTime = viewModel.mCarDetailBean.value.endTime
        // A missing end time is treated as an auction that has already ended.
        if (endTime.isNullOrEmpty()) {
            viewModel.mIsAuctionFinish.value = true
            return@LaunchedEffect
        }
        // The end time string is converted to epoch milliseconds so it can be compared with the
        // service time below.
        val end = ZXTimeUtil.string2Millis(endTime)
        // Loops until the service time reaches the end time. The loop ends when the effect is
        // cancelled, which happens when the bean changes or the page leaves composition.
        while (true) {
            // Uses TimeManager's service time instead of the device clock, so the countdown does
            // not depend on the phone's clock setting.
            val current = TimeManager.instance.getServiceTime()
            if (current >= end) {
                viewModel.mIsAuctionFinish.value = true//结束
                return@LaunchedEffect
            }
            //未结束
            viewModel.mIsAuctionFinish.value = false
            // Worked example: delt = 90,061,000 ms gives day 1, hour 1, minute 1, second 1, and
            // the day branch shows days, hours and minutes without seconds. delt = 3,723,000 ms
            // gives day 0, hour 1, minute 2, second 3, and the second branch shows hours, minutes
            // and seconds.
            val delt = end - current//时间差值
            val day = delt / (24 * 60 * 60 * 1000)//计算天
            val hour = (delt % (24 * 60 * 60 * 1000) / (60 * 60 * 1000))//计算小时
            val minute = (delt % (60 * 60 * 1000) / (60 * 1000))
            val second = delt % (60 * 1000) / (1000)
            viewModel.mCountdownTime.value = if (day > 0) "$day" + "天" + hour.transformAddZero() + "时" + minute.transformAddZero() + "分" else hour.transformAddZero(
            ) + "时" + minute.transformAddZero() + "分" + second.transformAddZero() + "秒"
            // One tick per second. delay cooperates with cancellation, so a key change stops the
            // loop here.
            delay(1000)
        }
    }

    // Keyed on the view-state object, so every new success state, including after a reload,
    // fetches the market data again.
    LaunchedEffect(key1 = pageViewState.value) {
        // 从ViewModel中获取市场信息数据
        if (pageViewState.value is ViewState.Success<*>) {
            viewModel.getMarketSituation()
        }
    }

    //获取报告类型
    ViewStateLoadingDialogComponent(viewModel.mReportViewState) {
        // On success the report types are copied into mReportList and the type dialog opens. An
        // empty or null list only shows a toast and leaves the dialog closed. clear comes before
        // addAll so repeated responses do not pile up duplicate entries.
        val bean = it
        if (bean.data.isNullOrEmpty()) {
            "未获取到可用的报告类型，请稍后再试".show()
            return@ViewStateLoadingDialogComponent
        }
        viewModel.mReportList.clear()
        viewModel.mReportList.addAll(bean.data)
        viewModel.isShowReportTypeDialog.value = true
    }

    //查询检测报告信息
    ViewStateLoadingDialogComponent(viewModel.mCheckReportResponse) {
        // Result of checkReport. A flag of "0" opens the report URL in a web view, or shows a
        // toast when the URL is empty. Any other flag, including null, opens the payment screen
        // with the pay number, amount and voucher count from this response.
        val data = it
        if (data.data == null) {
            "未查询到相关数据".show()
            return@ViewStateLoadingDialogComponent
        }
        if (data.data?.flag == "0") {
            if (data.data?.url.isNullOrEmpty()) {
                "未获取到报告地址请联系客服处理".show()
                return@ViewStateLoadingDialogComponent
            }
            context.startActivity(
                WebViewActivity.newInstance(
                    context = context,
                    url = data.data?.url,
                    title = "车辆历史报告详情"
                )
            )
        } else {
            // The VIN comes from the current detail bean, not from the report response, so the
            // payment is tied to the car on screen.
            context.startActivity(
                CheckReportPayActivity.newInstance(
                    context = context,
                    vin = viewModel.mCarDetailBean.value.vin,
                    payMoney = data.data?.payMoney,
                    payNo = data.data?.payNo,
                    checkReportType = data.data?.checkReportType ?: "",
                    couponCount = data.data?.voucherCount.transitionInteger(),
                    isShowCoupon = true
                )
            )
        }
    }

    //拍卖关注/取消关注
    ViewStateLoadingDialogComponent(viewModel.mAttentionViewState) {
        // Follow or unfollow result: the response's data text is shown as a toast when it is not
        // null.
        it.data?.show()
    }

    //提交价格接口
    ViewStateLoadingDialogComponent(viewModel.mBidPriceViewState) {
        // After a bid, the server message is shown and the whole page reloads, so the quoted
        // price, fees and state reflect the new bid.
        it.msg?.show()
        viewModel.initPageData()
    }

    // Setting mIsPreference here also restarts the title-bar icon effect, because the effect is
    // keyed on it, so the preference icon updates without a reload.
    ViewStateLoadingDialogComponent(viewModel.mAddPreference) {
        viewModel.mIsPreference.value = true
        "喜好成功".show()
    }
    // Mirror of the add handler: clears mIsPreference so the title-bar icon switches back.
    ViewStateLoadingDialogComponent(viewModel.mCancelPreference) {
        viewModel.mIsPreference.value = false
        "已取消喜好".show()
    }

    // Shares through NavigationUtil.toWxShare with the share data from the response and the brand
    // and description from the view model. If no activity can be found from the context, nothing
    // happens.
    ViewStateLoadingDialogComponent(viewModel.mVehicleShareViewState) {
        context.findActivity()?.let { activity ->
            NavigationUtil.toWxShare(
                activity, it.data,
                viewModel.mCarDetailBean.value.brandNo, viewModel.mShareDesc
            )
        }
    }

    //公里数查询车况状态
    ViewStateLoadingDialogComponent(viewModel.mKilometerInquiryLoading) {
        // A null response is replaced by an empty KilometerInquiryFirstBean, so the buy dialog
        // always gets a bean. When isMF is "1" the record screen opens directly; any other value
        // opens the paid-inquiry dialog first.
        viewModel.mKilometerInquiryFirstBean.value =
            it.data ?: KilometerInquiryFirstBean()
        if (viewModel.mKilometerInquiryFirstBean.value.isMF == "1") {//可免费使用
            context.startActivity(
                KilometerInquiryRecordActivity.newInstance(
                    context,
                    viewModel.mCarId,
                    "4",
                    "2"
                )
            )
        } else {//收费使用
            viewModel.mKilometerInquiryDialog.value = true
        }
    }

    //拍卖关注/取消关注
    ViewStateLoadingDialogComponent(viewModel.mAttentionViewStateList) {
        // Follow, preference and share results for the cars in the "more choices" grid. These
        // handlers only show toasts or share; they do not touch mIsPreference, so the title bar of
        // the main car stays as it is.
        it.data?.show()
    }
    ViewStateLoadingDialogComponent(viewModel.mAddPreferenceViewStateList) {
        "喜好成功".show()
    }
    ViewStateLoadingDialogComponent(viewModel.mCancelPreferenceViewStateList) {
        "已取消喜好".show()
    }
    // Unlike the main share handler, brand and description come from the response itself, because
    // the shared car is a grid item rather than the car in mCarDetailBean.
    ViewStateLoadingDialogComponent(viewModel.mVehicleShareViewStateList) {
        context.findActivity()?.let { activity ->
            NavigationUtil.toWxShare(
                activity,
                it.data,
                it.brandNo,
                it.mShareDesc
            )
        }
    }

    // imePadding lifts the layout above the soft keyboard. focusable lets the root take focus away
    // from text fields.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF8F6F6)
            .focusable()
            .imePadding()
    ) {
        // Both the content and the title bar are linked to the parent top, so the title bar
        // overlays the top of the scrolling content and the banner shows through while the bar is
        // transparent.
        val (stateComponentRef, bottomRow) = createRefs()

        // ViewStateComponent runs loadDataBlock to load data and draws contentView on success. The
        // load first requests the page data, then restores locally stored dialog state through
        // checkLocalDialogState.
        ViewStateComponent(
            modifier = Modifier.constrainAs(stateComponentRef) {
                top.linkTo(parent.top)
            },
            viewStateLiveData = viewModel.mViewState,
            loadDataBlock = {
                viewModel.initPageData()
                viewModel.checkLocalDialogState()
            },
            contentView = {
                //成功时内容信息
                phaseSaleAuctionViewStateContent(
                    scrollState = scrollState,
                    viewModel = viewModel,
                    context = context,
                    coroutineScope = coroutineScope
                )
            }
        )
        //顶部标题栏
        Box(modifier = Modifier
            .constrainAs(bottomRow) {
                // The bar background is fully transparent while mIsTransform is true and solid
                // white otherwise; statusBarsPadding keeps the buttons below the status bar in
                // both modes.
                top.linkTo(parent.top)
            }
            .background(if (viewModel.mIsTransform.value == true) color00FFFFFF else colorFFFFFFFF)
            .statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClick { }
            ) {
                //标题栏按钮
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                ) {
                    // The preference icon is placed 10dp left of the action row; setting its
                    // visibility to Gone hides it while the row keeps its place at the end.
                    val (backRef, preferenceRef, actionRow) = createRefs()
                    Image(
                        modifier = Modifier
                            .constrainAs(backRef) {
                                start.linkTo(parent.start, 15.dp)
                                centerVerticallyTo(parent)
                            }
                            .onClick { onBackClick() },
                        painter = painterResource(id = viewModel.mBackIcon.intValue),
                        contentDescription = ""
                    )
                    Image(
                        modifier = Modifier
                            .constrainAs(preferenceRef) {
                                end.linkTo(actionRow.start, 10.dp)
                                centerVerticallyTo(parent)
                                // Visibility comes from mPreferenceVisibility, which the icon
                                // effect sets to Gone in solid mode.
                                visibility = viewModel.mPreferenceVisibility.value
                            }
                            .onClick { viewModel.preferenceCar() },
                        painter = painterResource(id = viewModel.mPreferenceIcon.value),
                        contentDescription = ""
                    )
                    Row(
                        modifier = Modifier.constrainAs(actionRow) {
                            end.linkTo(parent.end, 15.dp)
                            centerVerticallyTo(parent)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Follow toggle; the result comes back through mAttentionViewState and is
                        // shown as a toast.
                        Image(
                            modifier = Modifier.onClick { viewModel.attentionCar() },
                            painter = painterResource(id = viewModel.mAttentionIcon.intValue),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // Requests a share URL; the share sheet opens from the
                        // mVehicleShareViewState handler once the URL arrives.
                        Image(
                            modifier = Modifier.onClick { viewModel.getCarShareUrl() },
                            painter = painterResource(id = viewModel.mShareIcon.intValue),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Image(
                            painter = painterResource(id = viewModel.mServiceIcon.intValue),
                            contentDescription = ""
                        )
                    }
                }
                // The red countdown strip only appears under the solid bar; in transparent mode
                // the banner area is left clear.
                if (viewModel.mIsTransform.value != true) {
                    //拍卖倒计时
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFE33342)
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(id = R.mipmap.icon_clock_260320),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        CommonText(
                            text = if (viewModel.mIsAuctionFinish.value == true) "拍卖已结束" else "距结束：" + viewModel.mCountdownTime.value.toString(),
                            color = colorFFFFFFFF,
                            fontSize = fontSize13,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }

    //事故等级弹窗
    if (viewModel.isShowAccidentLevelDialog.value == true) {
        // Each dialog below is composed only while its flag is true, and each dismiss callback
        // sets the flag back to false; without that, the dialog would show again on the next
        // recomposition.
        CarVehicleConditionGradeDialog(onDismiss = {
            viewModel.isShowAccidentLevelDialog.value = false
        })
    }
    //减记等详情
    if (viewModel.isShowCarNoteDialog.value == true) {
        // Shows the title and text stored in showCarNoteDialogTitle and showCarNoteDialogContent,
        // which the transfer-time cell of CarInfoDetailComponent fills before raising the flag.
        PhaseSaleCarInfoNoteDialog(
            viewModel.showCarNoteDialogTitle.value,
            viewModel.showCarNoteDialogContent.value,
        ) {
            viewModel.isShowCarNoteDialog.value = false
        }
    }
    //出售董利润计算器
    if (viewModel.mPhaseSaleEarningsCalculator.value == true) {
        // The calculator closes itself before bidding, and the entered price goes through
        // removePoint before being sent to bidPrice.
        PhaseSaleEarningsCalculatorDialog(
            viewModel = viewModel,
            onDismiss = {
                viewModel.mPhaseSaleEarningsCalculator.value = false
            },
            onBidPrice = { price ->
                viewModel.mPhaseSaleEarningsCalculator.value = false
                viewModel.bidPrice(price.removePoint())
            })
    }
    //出售董立即报价弹窗
    if (viewModel.mIsImmediateQuoteDialog.value == true) {
        // Bids the view model's current price as an integer string, so this path never sends a
        // decimal point.
        PhaseSaleImmediateQuoteDialog(
            model = viewModel,
            onDismiss = {
                viewModel.mIsImmediateQuoteDialog.value = false
            },
            onBidPrice = {
                viewModel.mIsImmediateQuoteDialog.value = false
                viewModel.bidPrice(viewModel.mCurrentPrice.intValue.toString())
            })
    }
    //会员信息
    if (viewModel.mIsShowMemberLevelDialog.value == true) {
        // Closing always clears the flag; the member level screen opens only when the dialog
        // reports isInterests, using the id it returns.
        MemberLevelDialog { isInterests: Boolean, id: Int ->
            viewModel.mIsShowMemberLevelDialog.value = false
            if (isInterests) {
                context.startActivity(MemberLevelActivity.newInstance(context, id))
            }
        }
    }
    //获取免费维修报告
    if (viewModel.isShowFreeReportDialog.value == true) {
        // onBidPrice records that the free-report dialog was seen, through insertFreeDialogState,
        // before opening the immediate-quote dialog. onCheckReport opens MFReportPath from the
        // detail bean in a web view.
        PhaseSaleCheckFreeReportDialog(onDismiss = {
            viewModel.isShowFreeReportDialog.value = false
        }, onBidPrice = {
            viewModel.isShowFreeReportDialog.value = false
            viewModel.insertFreeDialogState()
            //检查维修报告现在实际上是立即报价弹窗
            viewModel.mIsImmediateQuoteDialog.value = true
        }, onCheckReport = {
            viewModel.isShowFreeReportDialog.value = false
            context.startActivity(
                WebViewActivity.newInstance(
                    context = context,
                    url = viewModel.mCarDetailBean.value.MFReportPath,
                    title = "维修报告详情"
                )
            )
        })
    }

    //报告类型弹窗
    if (viewModel.isShowReportTypeDialog.value == true) {
        // A report type that already has a path opens in a web view. Otherwise checkReport asks
        // the server with the type, and the answer arrives in the mCheckReportResponse handler
        // above.
        VehicleCheckReportTypeDialog(
            dataList = viewModel.mReportList,
            onDismiss = {
                viewModel.isShowReportTypeDialog.value = false
            },
            onSelected = { reportTypeBean ->
                viewModel.isShowReportTypeDialog.value = false
                if (reportTypeBean.reportPath.isNullOrEmpty().not()) {
                    context.startActivity(
                        WebViewActivity.newInstance(
                            context = context,
                            url = reportTypeBean.reportPath,
                            title = "维修报告详情"
                        )
                    )
                } else {
                    viewModel.checkReport(reportTypeBean.type)//都没有则查询
                }
            })
    }

    if (viewModel.isShowPrecautions.value == true) {
        // Report and bid choices both close this dialog first. The bid choice stores the
        // precaution state, through insertPrecautionDialogState, before checkFreeReportShow runs,
        // so the order of those two calls is kept.
        PhaseSalePrecautionsDialog(
            viewModel = viewModel,
            onDismiss = {
                viewModel.isShowPrecautions.value = false
            },
            onCheckReport =
            {
                viewModel.isShowPrecautions.value = false
                viewModel.getCheckReportPrice()
            },
            onBidPrice = {
                viewModel.isShowPrecautions.value = false
                viewModel.insertPrecautionDialogState()
                viewModel.checkFreeReportShow()
            })
    }
    if (viewModel.mKilometerInquiryDialog.value == true) {
        // Paid mileage path, step one: buying closes this dialog and opens the payment dialog.
        KilometerInquiryDialog(onDismiss = {
            viewModel.mKilometerInquiryDialog.value = false
        }, onBuyClick = {
            viewModel.mKilometerInquiryDialog.value = false
            viewModel.mKilometerInquiryPayDialog.value = true
        })
    }
    if (viewModel.mKilometerInquiryPayDialog.value == true) {
        // Paid mileage path, step two: buying opens the record screen with the same arguments as
        // the free path; recharging opens the recharge screen instead.
        KilometerInquiryBuyDialog(
            bean = viewModel.mKilometerInquiryFirstBean.value,
            onDismiss = {
                viewModel.mKilometerInquiryPayDialog.value = false
            },
            onBuyClick = {
                viewModel.mKilometerInquiryPayDialog.value = false
                context.startActivity(
                    KilometerInquiryRecordActivity.newInstance(
                        context,
                        viewModel.mCarId,
                        "4",
                        "2"
                    )
                )
            },
            onRechargeClick = {
                viewModel.mKilometerInquiryPayDialog.value = false
                context.startActivity(CheckReportRechargeActivity.newInstance(context))
            })
    }
}

/**
 * 拍卖详情加载成功后的内容：滚动的车辆信息、底部竞价状态栏和其上的阴影，由 PhaseSaleConstraintContent 排布
 */
@Composable
fun phaseSaleAuctionViewStateContent(
    scrollState: ScrollState,
    viewModel: PhaseSaleAuctionV3ViewModel,
    context: Context,
    coroutineScope: CoroutineScope
) {
    // neverEqualPolicy makes every write count as a change, even though the value is always Unit,
    // so writing it forces readers of this state to recompose.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // PhaseSaleConstraintContent gets the tracker, this ConstraintLayout scope, an empty
        // lambda, and the shared scroll state, view model, context and coroutine scope. The call
        // returns a function, and the trailing () invokes it at once inside this layout.
        PhaseSaleConstraintContent(contentTracker, this, {}, scrollState, viewModel, context, coroutineScope)()
    }
}

// Car detail card: the title, the model tags, the auction status, the info grid and the
// contact line with a copy action.
@Composable
fun CarSampleComponent(viewModel: PhaseSaleAuctionV3ViewModel) {
    // Rounded only at the top, so the card sits flush against whatever is placed below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorFFFFFFFF,
                shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        CommonText(
            text = viewModel.mCarDetailBean.value.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = colorFF12151A,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(7.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
        ) {
            // The model tag appears only when modelNo is not empty, the new-energy tag only when
            // nevFlag is "1", and the sealed-bid tag always.
            if (!viewModel.mCarDetailBean.value.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    tag = viewModel.mCarDetailBean.value.modelNo ?: "",
                    fontSize = fontSize10,
                    verPadding = 2.dp
                )
            }
            if ("1" == viewModel.mCarDetailBean.value.nevFlag) {
                VehicleAccidentModelTag(
                    tag = "新能源",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }
            VehicleAccidentModelTag(
                tag = "暗标",
                fontSize = fontSize10,
                verPadding = 2.dp
            )
            // The weighted spacer pushes the finished label to the end of the row, whatever tags
            // come before it.
            Spacer(modifier = Modifier.weight(1f))
            if (viewModel.mIsAuctionFinish.value) {
                CommonText(
                    text = "拍卖已结束",
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The four info columns take 0.29, 0.29, 0.21 and 0.21 of the width left after the
            // three 0.5dp dividers. For example, 358.5dp left gives about 104dp, 104dp, 75dp and
            // 75dp, so the two place columns get more room.
            Column(
                modifier = Modifier
                    .weight(0.29F)
                    .padding(start = 8.dp, end = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "停放地",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    // Place and registration texts are one line with an ellipsis, so long names
                    // cannot push the columns taller.
                    CommonText(
                        text = viewModel.mCarDetailBean.value.place ?: "",
                        color = colorFF040203,
                        fontSize = fontSize14,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            VerticalDivider(
                modifier = Modifier.height(14.dp),
                thickness = 0.5.dp,
                color = colorFFE2DEDE
            )
            Column(
                modifier = Modifier
                    .weight(0.29F)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "户籍地",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = viewModel.mCarDetailBean.value.registeAdress ?: "",
                        color = colorFF040203,
                        fontSize = fontSize14,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            VerticalDivider(
                modifier = Modifier.height(14.dp),
                thickness = 0.5.dp,
                color = colorFFE2DEDE
            )
            Column(
                modifier = Modifier
                    .weight(0.21F)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "初登日期",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = viewModel.mCarDetailBean.value.displayFirstTime,
                        color = colorFF040203,
                        fontSize = fontSize14
                    )
                }
            }
            VerticalDivider(
                modifier = Modifier.height(14.dp),
                thickness = 0.5.dp,
                color = colorFFE2DEDE
            )
            Column(
                modifier = Modifier
                    .weight(0.21F)
                    .padding(start = 7.dp, end = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "报价有效期",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    // A null ycarDays shows "--" followed by the natural-days suffix rather than
                    // an empty value.
                    CommonText(
                        text = (viewModel.mCarDetailBean.value.ycarDays
                            ?: "--") + "自然日",
                        color = colorFF040203,
                        fontSize = fontSize14
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(1.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFEF8F8)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null clientTele shows the label with nothing after it.
                CommonText(
                    text = "会员经理手机/微信：" + (viewModel.mCarDetailBean.value.clientTele ?: ""),
                    color = colorFFE33342,
                    fontSize = fontSize13
                )
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.mipmap.icon_copy_260320),
                    contentDescription = "复制",
                    modifier = Modifier
                        .size(11.dp)
                        .onThrottleClick {
                            // Throttled so repeated taps do not copy over and over; the raw
                            // clientTele is copied without the label text.
                            ZXClipboardUtil.copyText(viewModel.mCarDetailBean.value.clientTele)
                        },
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

// Used-car price reference panel of the phase sale auction screen.
// State 0 shows a loading hint, state 1 the bar chart, anything else an empty view.
@Composable
private fun UsedCarPriceReferenceComponent(
    model: PhaseSaleAuctionV3ViewModel,
) {
    // Read through intValue inside the when, so a state change in the view model recomposes the
    // panel.
    val usedCarPriceReferenceState = model.mUsedCarPriceReferenceState

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(6.dp),
                spotColor = color4D000000.copy(0.4f),
                ambientColor = color4D000000.copy(0.3f),
            )
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 11.dp, vertical = 14.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(text = "二手车价格", color = colorFF12151A, fontSize = fontSize14, fontWeight = FontWeight.Bold)
            CommonText(
                text = "（车300二手车估值价及仅供参考）",
                color = colorFF6D6D6D,
                fontSize = fontSize12,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp),
            contentAlignment = Alignment.Center
        ) {
            // State 0 shows the loading hint, 1 draws the chart, and any other value shows the
            // empty view.
            when (usedCarPriceReferenceState.intValue) {
                0 -> {
                    CommonText(text = "数据加载中,请稍后", color = colorFF999999, fontSize = fontSize12)
                }

                1 -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFEDCDA)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况一般",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }

                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFFBEBD)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况良好",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }

                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFDA3A5)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况优秀",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }
                            CommonText(
                                text = "单位：万元",
                                color = colorFF505050,
                                fontSize = fontSize12
                            )
                        }
                        // The vertical range of the chart is max minus min. Each bar's height is
                        // maxHeight × (value − min) ÷ range. Example: min 10, max 20 and a value
                        // of 15 give half the chart height; a value equal to min gives a
                        // zero-height bar.
                        val yLabelMax = model.mUsedCarPriceReferenceMax.doubleValue
                        val yLabelMin = model.mUserCarPriceReferenceMin.doubleValue
                        val yHeightValue = yLabelMax - yLabelMin

                        Spacer(modifier = Modifier.height(10.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Five dashed lines and a solid baseline spread evenly from top to
                            // bottom form the grid behind the bars.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start
                            ) {
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = colorFFED8B8D
                                )
                            }
                            // BoxWithConstraints exposes maxHeight, the chart area height after
                            // padding, which every bar uses to turn its fraction into dp. The 10dp
                            // horizontal padding matches the label row below, so labels line up
                            // under the groups.
                            BoxWithConstraints(
                                Modifier.fillMaxSize().padding(horizontal = 10.dp)
                            ) {
                                val maxHeight = this.maxHeight
                                // Three groups of three bars; index 0–2 is the first group, 3–5
                                // the second and 6–8 the third. State 1 therefore needs at least
                                // nine values in mUsedCarPriceReferenceList. Within each group the
                                // bar colours follow the legend order: fair, good, excellent.
                                Row(
                                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Each group is 85dp wide with three 25dp bars; SpaceBetween
                                    // leaves two 5dp gaps, and Bottom alignment lets bars of
                                    // different heights share a baseline.
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            // The label prints the value as a Double, so a value
                                            // of 12 shows as 12.0.
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[0].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                maxLines = 1,
                                                overflow = TextOverflow.Visible,
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[0].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[1].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[1].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[2].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[2].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[3].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[3].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[4].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[4].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[5].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[5].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[6].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[6].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[7].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[7].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[8].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[8].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(5.5.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The outer labels are 85dp wide and centred to sit under the first
                            // and last groups; SpaceBetween puts the middle label under the middle
                            // group.
                            CommonText(
                                text = "车商收购价",
                                color = colorFF626162,
                                modifier = Modifier.width(85.dp),
                                fontSize = fontSize13,
                                textAlign = TextAlign.Center
                            )
                            CommonText(
                                text = "个人交易价",
                                color = colorFF626162,
                                fontSize = fontSize13
                            )
                            CommonText(
                                text = "车商交易价",
                                color = colorFF626162,
                                modifier = Modifier.width(85.dp),
                                fontSize = fontSize13,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                else -> {
                    // Shown for any state other than 0 or 1.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_no_data),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        CommonText(text = "暂未查询到数据", color = colorFF999999, fontSize = fontSize12)
                    }
                }
            }
        }
    }
}

// The more-button action component: a card of tappable rows with dividers,
// each row guarded against repeated taps.

@Composable
fun MoreButtonActionComponent(
  context: Context,
  viewModel: PhaseSaleAuctionV3ViewModel
) {
  // Rows pass fixed indices 0 to 6 to onMoreActionClick, in display order. CarInfoDetailComponent
  // reuses index 1 for the dismount cell and index 0 for the major-accident cell, so reordering
  // rows here does not move those links but changing indices would.
  Column(modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 15.dp, vertical = 10.dp)) {
    Column(modifier = Modifier
      .fillMaxWidth()
      .shadow(
        elevation = 6.dp,
        shape = RoundedCornerShape(6.dp),
        ambientColor = color4D000000.copy(alpha = 0.3f),
        spotColor = color4D000000.copy(alpha = 0.4f)
      )
      .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
      .padding(horizontal = 10.dp)) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 0)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "历史重大事故",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 1)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "重大拆检",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 2)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "丢件倒件",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 3)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "改装车辆",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 4)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "贷款车",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 5)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The 96dp end padding makes the long text wrap well before the arrow, so the arrow keeps
        // its own space on the right.
        CommonText(
          text = "关于VIN码（车架号）、车辆手续等其他问题的补充说明",
          modifier = Modifier
            .weight(1f)
            .padding(end = 96.dp),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 6)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "承保金额说明",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
    }
  }
}

/**
 * Draws the last-offer money card of the phase-sale auction screen: the status bar,
 * the reminder line, the price breakdown and the car state badge in the top-end corner.
 */
@Composable
fun CarLastOfferMoneyInfoComponent(
    viewModel: PhaseSaleAuctionV3ViewModel
) {
    // A Box rather than a Column, so the state badge at the end of this function can be aligned to
    // the top-end corner over the card content.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
    ) {
        Column(
            Modifier.fillMaxWidth()
        ) {
            // Finished auctions show a grey "ended" header. Running ones show the red countdown
            // header with the earnings-calculator entry.
            if (viewModel.mIsAuctionFinish.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            30.dp
                        )
                        .background(
                            color = colorFFD9D9D9,
                            shape = RoundedCornerShape(
                                topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .padding(
                            horizontal = 10.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    //已结束
                    CommonText(
                        "已结束", color = colorFF585858, fontSize = fontSize14
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            30.dp
                        )
                        .background(
                            color = colorFFE33342,
                            shape = RoundedCornerShape(
                                topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .padding(
                            horizontal = 9.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Row(
                        Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_clock_260320),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        CommonText(
                            "距结束：" + viewModel.mCountdownTime.value.toString(),
                            color = colorFFFFFFFF,
                            fontSize = fontSize14
                        )
                    }

                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 5.dp)
                            .onThrottleClick(time = 100) {
                                // Toggles the flag that PhaseSaleAuctionPage uses to show the
                                // earnings calculator dialog; the 100ms throttle stops a double
                                // tap from opening and closing it at once.
                                viewModel.mPhaseSaleEarningsCalculator.value = !viewModel.mPhaseSaleEarningsCalculator.value
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "收益计算器", color = colorFFFFFFFF, fontSize = fontSize14
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_ffffff),
                            contentDescription = "",
                            modifier = Modifier.size(10.dp)
                        )
                    }
                }
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp)
                    .background(color = colorFFFCFEDB)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                CommonText(
                    "提醒", color = colorFFE33342, fontSize = fontSize10
                )

                Spacer(modifier = Modifier.width(1.dp))

                Image(
                    painter = painterResource(R.mipmap.icon_bidding_note_260121),
                    contentDescription = "",
                    modifier = Modifier.size(13.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                CommonText(
                    "发动机、变速箱、车架号受损情况，请根据受损部位照片自行判断。",
                    color = colorFF100F06,
                    fontSize = fontSize9
                )

            }

            Spacer(modifier = Modifier.height(20.dp))

            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CommonText(
                    "我的报价车款", color = colorFF636263, fontSize = fontSize14
                )
                Spacer(modifier = Modifier.height(3.5.dp))

                // Whether a quote exists is decided by displayLastQuotePrice, but the amount shown
                // is quotePrice; a null quotePrice shows an empty text.
                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) {
                    CommonText(
                        "您暂未报价", color = colorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Medium
                    )
                } else {
                    CommonText(
                        viewModel.mCarDetailBean.value.quotePrice ?: "",
                        color = colorFFE33342,
                        fontSize = fontSize22,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each fee column puts the amount above its caption. The ¥ sign is
                    // concatenated here, so the detail bean's display fields are expected to hold
                    // bare numbers.
                    CommonText(
                        "¥" + viewModel.mCarDetailBean.value.displayLastYJ,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    CommonText(
                        "平台服务费", color = colorFF636263, fontSize = fontSize12
                    )
                }

                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        "¥" + viewModel.mCarDetailBean.value.displayLastWTFMoney,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    CommonText(
                        "其他费用", color = colorFF636263, fontSize = fontSize12
                    )
                }

                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        viewModel.mCarDetailBean.value.displayServiceMoney,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    Row(
                        modifier = Modifier
                            .padding(
                                bottom = 1.dp
                            )
                            .onThrottleClick(time = 100) {
                                // The whole caption row is tappable and always opens the
                                // explanation dialog; canCancel false with displayCancel true is
                                // passed on to displayDialog.
                                viewModel.displayDialog(
                                    context = "委托方费用",
                                    detailText = "如车辆成交，委托方需按照合作协议配合支付平台以下费用：\n车辆权属（年检、过户、限迁解押、异地转籍等）、会务、临牌、物流",
                                    canCancel = false,
                                    displayCancel = true,
                                    icon = R.mipmap.icon_count_car_owner_service
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "委托方费用", modifier = Modifier.padding(bottom = 1.dp), color = colorFF636263, fontSize = fontSize12
                        )

                        // The question icon only shows when displayIsServiceFL is true; the row
                        // stays tappable either way.
                        if (viewModel.mCarDetailBean.value.displayIsServiceFL) {
                            Image(
                                painter = painterResource(R.mipmap.icon_question_260321),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                }


                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The total goes through nullOrEmptyReturn with a "--" fallback and the ¥
                    // passed as an argument, instead of being concatenated like the fee amounts.
                    CommonText(
                        viewModel.mCarDetailBean.value.displayLastTotalMoney.nullOrEmptyReturn(
                            "--",
                            noEmptyAppendFirst = "¥"
                        ),
                        color = colorFF12151A,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Bold
                    )

                    Row(
                        modifier = Modifier
                            .onThrottleClick(time = 100) {
                                viewModel.displayDialog(
                                    context = "如果您成交，最终车款将以合手价为准，无其他费用。\n如果您出价未成交，合手价按您的预计管理费支付。"
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "合手价", color = colorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold
                        )

                        Image(
                            painter = painterResource(R.mipmap.icon_question_260321),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(25.dp))
        }

        // State badge in the top-end corner of the card
        when (viewModel.mCarState.value) {
            "0" -> {
                // State "0" gets a badge only after the auction has ended, and then uses the same
                // icon as state "8". Both cases show "待开标" in VehicleStatusComponent.
                if (viewModel.mIsAuctionFinish.value) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_one_260321),
                        contentDescription = "",
                        modifier = Modifier
                            .width(64.dp)
                            .aspectRatio(1f)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 4.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            )
                            .align(Alignment.TopEnd)
                    )
                }
            }

            "1" -> {
                // State "1", shown as not won by VehicleStatusComponent, gets its own badge.
                Image(
                    painter = painterResource(id = R.mipmap.icon_two_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "2", "3", "4", "99" -> {
                // States "2", "3", "4" and "99" share one badge, matching the single "won" button
                // in VehicleStatusComponent.
                Image(
                    painter = painterResource(id = R.mipmap.icon_four_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "5", "7", "9" -> {
                // States "5", "7" and "9" share one badge although VehicleStatusComponent shows
                // three different texts for them. Any state not listed here draws no badge.
                Image(
                    painter = painterResource(id = R.mipmap.icon_three_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "8" -> {
                // State "8" uses the same badge as a finished state "0".
                Image(
                    painter = painterResource(id = R.mipmap.icon_one_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }


        }


    }
}

/**
 *
 * 特殊说明
 *
 * @param model 竞拍页的ViewModel
 *
 *
 */
@Composable
fun SpecialRemarkComponent(model: PhaseSaleAuctionV3ViewModel) {
    // 特殊说明背景框
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp)
            .background(
                color = colorFFFFEFEE,
                shape = RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            )
            .border(
                width = 1.dp,
                color = colorFFBC4437,
                shape = RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // fillMaxHeight only works because the row uses IntrinsicSize.Min: the strip takes the
        // height of the text column beside it. The gradient ends at infinite coordinates, which
        // stretches it diagonally from the top-left to the bottom-right of the strip.
        Box(
            modifier = Modifier
                .width(50.dp)
                .fillMaxHeight()
                .background(
                    brush = Brush.linearGradient(
                        listOf(colorFFF88266, colorFFE5362C),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    ),
                    shape = RoundedCornerShape(
                        topStart = 15.dp,
                        bottomEnd = 15.dp
                    )
                ), contentAlignment = Alignment.TopStart
        ) {
            // The two lines are read column by column, so the left column and the right column
            // each form half of the heading.
            CommonText(
                text = "特说\n殊明",
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 11.dp)
            )

        }

        // The 60dp minimum keeps the box, and with it the gradient strip, visible when both
        // remarks are empty.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .sizeIn(minHeight = 60.dp)
                .padding(horizontal = 12.5.dp, vertical = 10.dp),
        ) {
            // Each remark is drawn only when it is not empty; with both present, fixRemark comes
            // first.
            if (!model.mCarDetailBean.value.fixRemark.isNullOrEmpty()) {
                CommonText(
                    text = model.mCarDetailBean.value.fixRemark ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = colorFF362926,
                    fontSize = fontSize12
                )
            }
            if (!model.mCarDetailBean.value.remark.isNullOrEmpty()) {
                CommonText(
                    text = model.mCarDetailBean.value.remark ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = colorFF362926,
                    fontSize = fontSize12
                )
            }

        }

    }

}

/**
 * A three-column grid of label and value cells. Each row gives its cells weight 1f, and a row with
 * fewer filled cells adds empty cells so columns stay aligned with the rows above.
 */
@Composable
fun CarInfoDetailComponent(context: Context, model: PhaseSaleAuctionV3ViewModel) {
  Column(modifier = Modifier
      .fillMaxWidth()
      .background(colorFFFFFFFF)
      .padding(horizontal = 15.5.dp, vertical = 5.5.dp)) {

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      CarInfoDetailItemComponent("车辆所有人",
          model.mCarDetailBean.value.carType.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("车辆类型", model.mCarDetailBean.value.displayCarUse, modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("使用性质",
          model.mCarDetailBean.value.useCharacter.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      // The transfer-time value gets the natural-days suffix unless it is empty, and shows in red.
      // Tapping writes the title and note into the view model before raising the flag, so
      // PhaseSaleCarInfoNoteDialog reads the new text when it opens. remember(model) keeps the
      // same lambda across recompositions.
      CarInfoDetailItemComponent(
          "过户时效", model.mCarDetailBean.value.wxsx.nullOrEmptyReturn("--", "个自然日"),
          modifier = Modifier.weight(1f),
          note = "车辆运到车源地进行办理过户手续，请会员出价自行把控风险。其他过户方式（包含 但不限于平移、异地外检等）如无法支持，请会员自行承担相应运费。",
          contentTextColor = colorFFE33342,
          onClick = remember(model) {
            { _: String, note: String ->
              model.showCarNoteDialogTitle.value = "过户时效"
              model.showCarNoteDialogContent.value = note
              model.isShowCarNoteDialog.value = true
            }
          })
      CarInfoDetailItemComponent("过户保证金",
          "¥${model.mCarDetailBean.value.wxMoney.nullOrEmptyReturn("--")}",
          modifier = Modifier.weight(1f))
      // The note "---" is only there to make the warning icon appear. The tap ignores the label
      // and note and opens the same explanation as "重大拆检" in MoreButtonActionComponent.
      CarInfoDetailItemComponent("有无重大拆检",
          model.mCarDetailBean.value.isDismount.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f),
          note = "---",
          onClick = remember(context, model) {
            { label: String, note: String -> onDismountTipsClick(context, model, label, note) }
          })
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      CarInfoDetailItemComponent("钥匙数量",
          model.mCarDetailBean.value.keyCount.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("出险日期",
          model.mCarDetailBean.value.dangerDate.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      // Empty cell keeps the three-column layout aligned
      CarInfoDetailItemComponent("", "", modifier = Modifier.weight(1f))
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      // Same pattern as the dismount cell: the note makes the icon appear, and the tap opens index
      // 0, the history-accident explanation.
      CarInfoDetailItemComponent("是否重大历史事故",
          model.mCarDetailBean.value.displaySecondaryAccident,
          modifier = Modifier.weight(1f),
          note = "---",
          onClick = remember(context, model) {
            { label: String, note: String -> onSecondaryAccidentTipsClick(context, model, label, note) }
          })
    }
    Spacer(modifier = Modifier.height(40.dp))
  }
}

// 有无重大拆检 opens the dismount explanation, 是否重大历史事故 the history-accident one.
private fun onDismountTipsClick(context: Context, model: PhaseSaleAuctionV3ViewModel, title: String, note: String) =
    model.onMoreActionClick(context, 1)

/**
 * Index 0 matches the first row, "历史重大事故", of MoreButtonActionComponent.
 */
private fun onSecondaryAccidentTipsClick(context: Context, model: PhaseSaleAuctionV3ViewModel, title: String, note: String) =
    model.onMoreActionClick(context, 0)

// Title above content; with a note, a warning icon follows the title.
@Composable
private fun CarInfoDetailItemComponent(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    note: String = "",
    contentTextColor: Color = colorFF12151A,
    onClick: ((title:String,note: String) -> Unit)? = null) {
    // The whole cell is throttle-clickable; with a null onClick a tap does nothing. The callback
    // receives the cell's own title and note.
    Column(
        modifier = modifier.onThrottleClick{onClick?.invoke(title,note)}
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        // The note text is never drawn. A non-empty note only adds the warning icon after the
        // title and is passed to onClick.
        if (note.isEmpty()){
            CommonText(title, color = colorFF757474, fontSize = fontSize12)
        }else{
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                CommonText(title, color = colorFF757474, fontSize = fontSize12)
                Spacer(modifier = Modifier.width(2.dp))
                // The icon's accessibility text joins title and content with a comma.
                Image(painter = painterResource(id = R.mipmap.icon_wran_260321), contentDescription = "$title,$content", modifier = Modifier
                    .size(12.dp))
            }

        }
        CommonText(content,  color = contentTextColor, fontSize = fontSize14)
    }
}

// Auction tools card: third-party lookup entries, VIN copy, price reference and must-read notes.
@Composable
fun VehicleAnalysisComponent(context: Context, viewModel: PhaseSaleAuctionV3ViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonText(
            text = "拍卖工具",
            color = colorFF12151A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 15.5.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(6.5.dp))
        // 申明
        CommonText(
            text = "拍卖工具数据来源第三方，仅供参考，不作为我司公示内容，请谨慎报价",
            fontSize = fontSize12,
            color = colorFFE33342,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.5.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // VIN
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clickDelay {
                        // Opens the VIN explanation taken from displayVinNote in the detail bean.
                        viewModel.displayDialog(context = "车架号", detailText = viewModel.mCarDetailBean.value.displayVinNote)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "车架号",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.mipmap.icon_wran_260321),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Only the shortened VIN from showVinLastSeven is displayed, while the copy button
            // below copies the full value.
            CommonText(
                text = viewModel.mCarDetailBean.value.vin.showVinLastSeven,
                color = colorFF12151A,
                fontSize = fontSize14,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))
            CommonTextButton(
                text = "一键复制",
                color = colorFFE33342,
                fontSize = fontSize11,
                modifier = Modifier
                    .border(1.dp, colorFFE33342, RoundedCornerShape(3.dp))
                    .padding(horizontal = 7.5.dp, vertical = 4.dp)
                    .onClick {
                        // Copies the whole VIN, not the shortened form shown.
                        ZXClipboardUtil.copyText(viewModel.mCarDetailBean.value.vin ?: "")
                        "已复制".show()
                    })
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 报价参考
        UsedCarPriceReferenceComponent(viewModel)
        Spacer(modifier = Modifier.height(15.dp))
        // 车辆检测
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        // The four tiles open the parameters, the repair reports, the similar-vehicle
                        // deals and the mileage records of this car's model.
                        context.startActivity(
                            VehicleParametersActivity.newInstance(context, viewModel.mCarDetailBean.value.modelId, "2")
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_vehicle_parameters_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "车辆参数查询",
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        // The repair-record tile asks the view model for the report price instead
                        // of starting a screen, unlike the parameter and similar-vehicle tiles.
                        viewModel.getCheckReportPrice()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_check_report_260320),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "维修记录查询",
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        // Passes both brand text and modelId, where the parameters tile passes
                        // only modelId; both pass "2" as the last argument.
                        context.startActivity(
                            SimilarVehiclesTransactionRecordsActivity.newInstance(
                                context, viewModel.mCarDetailBean.value.brandNo, viewModel.mCarDetailBean.value.modelId, "2"
                            )
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_similar_vehicles_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "同类车成交记录",
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        // The mileage tile also goes through the view model; the page's mileage
                        // handler then chooses between the free record screen and the paid dialogs
                        // based on isMF.
                        viewModel.checkKilometerInquiry()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(R.mipmap.icon_mileage_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "里程记录查询",
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
        }
        Spacer(modifier = Modifier.height(25.5.dp))
        // 竞拍前必读
        MustReadBeforeBiddingComponent(viewModel)
    }
}

// The MustReadBeforeBiddingComponent composable shows the three tabs of the
// must-read notes and the rich text body for the selected tab.
@Composable
private fun MustReadBeforeBiddingComponent(viewModel: PhaseSaleAuctionV3ViewModel) {
    // Three tabs with indices 0, 1 and 2. The selected one, from mReadBeforeBiddingIndex, is bold
    // with a red underline. Unselected tabs keep a transparent 2dp underline, so the tab row
    // height does not change when the selection moves.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        // changeReadBeforeBiddingContent is expected to update both the index and
                        // mReadBeforeBiddingContent, which the rich text below reads.
                        viewModel.changeReadBeforeBiddingContent(0)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))

                CommonText(
                    text = "争议解释",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = (if (viewModel.mReadBeforeBiddingIndex.intValue == 0) FontWeight.Bold else FontWeight.Normal)
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 0) colorFFE33342 else color00FFFFFF
                )

            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        viewModel.changeReadBeforeBiddingContent(1)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "温馨提示",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 1) FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 1) colorFFE33342 else color00FFFFFF
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        viewModel.changeReadBeforeBiddingContent(2)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "售后须知",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 2) FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 2) colorFFE33342 else color00FFFFFF
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(16.dp))
        //竞拍前必读内容，富文本
        CommonRicheText(
            htmlText = viewModel.mReadBeforeBiddingContent.value,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.5.dp),
            onTextLayout = remember(viewModel) {
                {
                    // After each layout, whether the HTML text overflowed its height is written to
                    // isShowReadBeforeBiddingMore. remember(viewModel) keeps the same callback
                    // between recompositions.
                    viewModel.isShowReadBeforeBiddingMore.value = it.didOverflowHeight
                }
            })
    }
}

/**
 * 更多车型选择
 */
@Composable
fun MoreVehicleChoiceComponent(
    model: PhaseSaleAuctionV3ViewModel,
    onCarClick: (PhaseSaleV3Bean) -> Unit,
    onCarListClick: () -> Unit
) {
    // An explanation text, a grid of similar cars shown only when mEqualBrandCarList is not empty,
    // and a button that hands control to onCarListClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        CommonText(
            text = "      以上为本平台作为第三方为促进买卖双方公平交易对“历史重大事故”、“重大拆检”“丢件倒件”“VIN码(车架号)受损”、“手续丢失”等容易产生争议的地方做出的明确定义和解释",
            modifier = Modifier.padding(horizontal = 15.dp), fontSize = FontSize14,
            color = ColorFF12151A,
        )

        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_more_choose_260321),
                contentDescription = "", modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(2.dp))

            CommonText(
                text = "更多选择", fontSize = FontSize14,
                color = ColorFF12151A,
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        if (model.mEqualBrandCarList.isNotEmpty()) {
            CommonVerticalGrid(
                items = model.mEqualBrandCarList,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                horizontalSpacing = 10.dp,
                verticalSpacing = 10.dp
            ) {
                // Tapping a card passes that grid item to onCarClick; the icons below use their
                // own clickDelay handlers for their actions.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            2.dp,
                            RoundedCornerShape(4.dp),
                            spotColor = Color4D000000,
                            ambientColor = Color4D000000
                        )
                        .background(ColorFFFFFFFF, shape = RoundedCornerShape(4.dp))
                        .padding(bottom = 10.dp)
                        .clickDelay { onCarClick.invoke(it) }
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5855856f)
                    ) {

                    }

                    Spacer(modifier = Modifier.height(3.dp))

                    CommonText(
                        text = it.brandNo.orEmpty(),
                        fontSize = FontSize14,
                        color = ColorFF333333,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    Spacer(modifier = Modifier.height(2.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tags follow the same rules as in CarSampleComponent: model tag only when
                        // modelNo is not empty, new-energy tag only when nevFlag is "1", and the
                        // sealed-bid tag always.
                        if (!it.modelNo.isNullOrEmpty()) {
                            VehicleAccidentModelTag(
                                tag = it.modelNo,
                                fontSize = FontSize9,
                                horPadding = 5.5.dp,
                                verPadding = 1.dp
                            )
                        }

                        if (it.nevFlag == "1") {
                            VehicleAccidentModelTag(
                                tag = "新能源",
                                fontSize = FontSize9,
                                horPadding = 5.5.dp,
                                verPadding = 1.dp
                            )
                        }

                        VehicleAccidentModelTag(
                            tag = "暗标",
                            fontSize = FontSize9,
                            horPadding = 5.5.dp,
                            verPadding = 1.dp
                        )
                    }

                    Spacer(modifier = Modifier.height(6.5.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {
                        //优先
                        Image(
                            painter = painterResource(id = if (it.isPreference == "1") R.mipmap.icon_preference_selected_260317 else R.mipmap.icon_preference_default_260317),
                            contentDescription = "",
                            modifier = Modifier
                                .width(22.dp)
                                .height(23.5.dp)
                                .padding(4.dp)
                                .clickDelay { model.preferenceCarList(it.isPreference, it.id) }
                        )

                        // The share icon is hidden when isShowMC is "1", the same condition under
                        // which PhaseSaleCarItemContent greys out the car picture.
                        if (it.isShowMC != "1") {
                            Spacer(modifier = Modifier.width(4.dp))

                            //转载
                            Image(
                                painter = painterResource(id = R.mipmap.icon_share_260317),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(22.dp)
                                    .height(23.5.dp)
                                    .padding(4.dp)
                                    .clickDelay { model.getShareUrlCarList(it) }
                            )
                        }

                        Spacer(modifier = Modifier.width(4.dp))

                        //关注
                        Image(
                            painter = painterResource(id = if (it.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317),
                            contentDescription = "",
                            modifier = Modifier
                                .width(22.dp)
                                .height(23.5.dp)
                                .padding(4.dp)
                                .clickDelay { model.attentionCarList(it.id) }
                        )
                    }

                    Spacer(modifier = Modifier.height(4.5.dp))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
        }

        Spacer(modifier = Modifier.height(20.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 17dp corners are half the 34dp height, which gives a pill-shaped button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .background(
                        ColorFFE33342,
                        shape = RoundedCornerShape(17.dp)
                    )
                    .clickDelay { onCarListClick.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_double_arrow_260121),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp)
                )

                CommonText(
                    text = "查看更多车辆", fontSize = FontSize14, color = ColorFFFFFFFF
                )

                Image(
                    painter = painterResource(id = R.mipmap.icon_double_arrow_260121),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(50.dp))
    }
}

@Composable
private fun VehicleStatusComponent(context: Context, viewModel: PhaseSaleAuctionV3ViewModel) {
    // Maps the car state to the bottom action. "8" and a finished "0" show 待开标; "1" not won; "2",
    // "3", "4" and "99" won; "5" abandoned; "7" failed; "9" closed. A running "0" shows the report
    // and bid buttons. Any other value draws nothing.
    when (viewModel.mCarState.value) {
        "8" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                text = "待开标",
                color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "1" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "未胜出",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "2", "3",
        "4", "99" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                text = "已中标",
                color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "5" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "弃标",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "7" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "下车失败",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "0" -> {
            if (viewModel.mIsAuctionFinish.value) {
                //拍卖结束
                CommonTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                    text = "待开标",
                    color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
                )
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The report query column sits left of the bid button and only wraps its
                    // content, so the bid button takes all remaining width through weight 1.
                    Column(
                        Modifier
                            .wrapContentWidth()
                            .height(44.dp)
                            .onClick { viewModel.getCheckReportPrice() },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_check_report_260320),
                            contentDescription = "维修记录查询",
                            modifier = Modifier.size(17.5.dp)
                        )
                        CommonText(
                            text = "维修报告查询",
                            fontSize = fontSize13,
                            color = colorFF333333,
                        )
                    }

                    // Red with "立即报价" when displayLastQuotePrice is empty, amber with "修改报价" once
                    // a quote exists. The one-second clickDelay stops a double tap from starting
                    // the bid flow twice through checkPrecautionShow.
                    CommonTextButton(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(44.dp)
                            .background(
                                color =
                                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())
                                    colorFFE33342
                                else
                                    colorFFFFB40A, shape = RoundedCornerShape(6.dp)
                            )
                            .clickDelay(1000) { viewModel.checkPrecautionShow() },
                        text =
                        if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())
                            "立即报价"
                        else
                            "修改报价"
                        ,
                        color = colorFFFFFFFF, fontSize = fontSize15
                    )
                }
            }
        }

        "9" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "已关闭",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }
    }
}

// Bidding-status area: shows a certification button, a re-certification button
// or the regular vehicle status view, depending on the car's chujia state.
@Composable
fun VehicleChuJiaStatusComponent(context: Context, model: PhaseSaleAuctionV3ViewModel) {
    // Chujia "3" and "4" replace the normal status view with a certification button; both open
    // CertificationHomeActivity and only the label differs. Every other value falls through to
    // VehicleStatusComponent.
    val bean = model.mCarDetailBean.value
    if (bean.Chujia == "3") { //免费认证
        CommonTextButton(
            text = "免费认证",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth().height(44.dp).background(colorFFFC730F, shape = RoundedCornerShape(6.dp))
                .clickDelay {
                    context.startActivity(CertificationHomeActivity.newInstance(context))
                },
        )
    }else if (bean.Chujia == "4") { //重新认证
        CommonTextButton(
            text = "重新认证",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth().height(44.dp).background(colorFFFC730F, shape = RoundedCornerShape(6.dp))
                .clickDelay {
                    context.startActivity(CertificationHomeActivity.newInstance(context))
                },
        )
    } else {
        VehicleStatusComponent(context, model)
    }
}
