package com.evsatix.auction.compose.ui.auction.phaseSale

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
import androidx.compose.runtime.Composable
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
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryCheckReportResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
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
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstResponse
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

/**
 * 拍卖详情页面
 */
@Composable
private fun PhaseSaleAuctionPage(
    carId: String,//车id
    onBackClick: () -> Unit,//返回按钮点击
) {
    val viewModel = hiltViewModel<PhaseSaleAuctionV3ViewModel>()
    // hiltViewModel returns the same instance across recompositions, so this reassignment on every
    // recomposition keeps one view model bound to carId.
    viewModel.mCarId = carId
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    //获取界面的内容状态
    val pageViewState = viewModel.mViewState.observeAsState()

    //监听滚动的距离
    val scrollOffset by remember { derivedStateOf { scrollState.value } }
    // Keyed on the derived scroll offset, so this restarts on every scroll change. Each branch
    // checks the current value first, so the state is written only when the threshold is crossed.
    LaunchedEffect(scrollOffset) {
        // A banner height of 0 means it has not been measured yet. Skipping here keeps the
        // threshold from becoming -200, which would force the opaque state at the top of the page.
        if (viewModel.mBannerHeight == 0) return@LaunchedEffect
        // The bar switches at 200 below the banner height. For example, a banner of 600 flips the
        // bar at a scroll offset of 400. At exactly 400 neither branch fires and the current state
        // is kept.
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

    // Dark status bar text is used only while the title bar is opaque. Over the transparent banner
    // the text stays light.
    SystemUiController(isDarkText = viewModel.mIsTransform.value != true)

    //监听透明度变化
    LaunchedEffect(
        key1 = viewModel.mIsTransform.value,
        key2 = viewModel.mIsFollow.value,
        key3 = viewModel.mIsPreference.value
    ) {
        // Also keyed on follow and preference state, so the icons refresh when either toggles, not
        // only when transparency changes.
        if (viewModel.mIsTransform.value == true) {
            viewModel.mBackIcon.intValue = R.drawable.icon_arrow_left_white
            viewModel.mServiceIcon.intValue = R.mipmap.icon_customer_service_260121
            viewModel.mShareIcon.intValue = R.mipmap.icon_share_260121
            viewModel.mTitleTextColor.value = color00FFFFFF
            viewModel.mAttentionIcon.intValue =
                if (viewModel.mIsFollow.value == true) R.mipmap.icon_collection_selected_260317
                else R.mipmap.icon_collection_default_white_260320
            // The preference icon is set only in this branch. In the opaque branch the button is
            // Gone, so its icon is left as it was.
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
        // The countdown runs only after the page loaded successfully. Before that the auction is
        // reported as not finished.
        if (pageViewState.value !is ViewState.Success<*>) {
            viewModel.mIsAuctionFinish.value = false
            return@LaunchedEffect
        }
        val endTime = viewModel.mCarDetailBean.value.endTime
        // A missing or empty end time is treated as an auction that has already ended.
        if (endTime.isNullOrEmpty()) {
            viewModel.mIsAuctionFinish.value = true
            return@LaunchedEffect
        }
        val end = ZXTimeUtil.string2Millis(endTime)
        // The loop ends only when the end time is reached or the effect is cancelled. Cancellation
        // happens when mCarDetailBean changes or the page leaves composition, and delay() is the
        // point where it takes effect.
        while (true) {
            // Compared with the time from TimeManager rather than the device clock. Changing the
            // phone's clock therefore does not move the countdown.
            val current = TimeManager.instance.getServiceTime()
            if (current >= end) {
                viewModel.mIsAuctionFinish.value = true//结束
                return@LaunchedEffect
            }
            //未结束
            viewModel.mIsAuctionFinish.value = false
            // Worked example: delt = 90,061,000 ms gives day 1, hour 1, minute 1, second 1. With
            // day > 0 the seconds are left out, so the text is built from 1 day, 1 hour and 1
            // minute. Under a day, for example delt = 3,661,000 ms, the text shows hour, minute
            // and second.
            val delt = end - current//时间差值
            val day = delt / (24 * 60 * 60 * 1000)//计算天
            val hour = (delt % (24 * 60 * 60 * 1000) / (60 * 60 * 1000))//计算小时
            val minute = (delt % (60 * 60 * 1000) / (60 * 1000))
            val second = delt % (60 * 1000) / (1000)
            viewModel.mCountdownTime.value = if (day > 0) "$day" + "天" + transformAddZero(hour) + "时" + transformAddZero(minute) + "分" else transformAddZero(
                hour
            ) + "时" + transformAddZero(minute) + "分" + transformAddZero(second) + "秒"
            // Ticks every second even when days are shown, although the displayed text then
            // changes only once a minute.
            delay(1000)
        }
    }

    // Runs each time the page state becomes Success, including after a refresh or the reload that
    // follows a bid. Market data is therefore fetched again each time.
    LaunchedEffect(key1 = pageViewState.value) {
        // 从ViewModel中获取市场信息数据
        if (pageViewState.value is ViewState.Success<*>) {
            viewModel.getMarketSituation()
        }
    }

    //获取报告类型
    ViewStateLoadingDialogComponent(viewModel.mReportViewState) {
        val bean = it as VehicleHistoryReportTypePriceResponse
        if (bean.data.isNullOrEmpty()) {
            "未获取到可用的报告类型，请稍后再试".show()
            return@ViewStateLoadingDialogComponent
        }
        // Clear before addAll so the list is replaced by the latest report types instead of
        // growing on repeated requests.
        viewModel.mReportList.clear()
        viewModel.mReportList.addAll(bean.data)
        viewModel.isShowReportTypeDialog.value = true
    }

    //查询检测报告信息
    ViewStateLoadingDialogComponent(viewModel.mCheckReportResponse) {
        val data = it as VehicleHistoryCheckReportResponse
        if (data.data == null) {
            "未查询到相关数据".show()
            return@ViewStateLoadingDialogComponent
        }
        // Only flag "0" opens the report directly. Any other flag, including null, goes to the
        // payment page with the returned pay data.
        if (data.data?.flag == "0") {
            if (data.data?.url.isNullOrEmpty()) {
                "未获取到报告地址请联系客服处理".show()
                return@ViewStateLoadingDialogComponent
            }
            context.startActivity(
                WebViewActivity.newInstance(
                    context = context,
                    url = data.data?.url,
                    isShowShare = false,
                    titleStr = "车辆历史报告详情"
                )
            )
        } else {
            context.startActivity(
                CheckReportPayActivity.newInstance(
                    context = context,
                    vin = viewModel.mCarDetailBean.value.vin,
                    payMoney = data.data?.payMoney,
                    payNo = data.data?.payNo,
                    reportType = data.data?.checkReportType ?: "",
                    voucherCount = data.data?.voucherCount.transitionInteger(),
                    isMFreeReportEntity = true
                )
            )
        }
    }

    //拍卖关注/取消关注
    ViewStateLoadingDialogComponent(viewModel.mAttentionViewState) {
        it as PhaseSaleAttentionResponse
        it.data?.show()
    }

    //提交价格接口
    ViewStateLoadingDialogComponent(viewModel.mBidPriceViewState) {
        val data = it as BaseResponse
        data.msg?.show()
        // Reloads the page after a bid so the price and state on screen match the server again.
        viewModel.initPageData()
    }

    // This handler and the cancel below update mIsPreference, which re-runs the icon effect above.
    // The list variants further down only show a toast and leave mIsPreference unchanged.
    ViewStateLoadingDialogComponent(viewModel.mAddPreference) {
        viewModel.mIsPreference.value = true
        "喜好成功".show()
    }
    ViewStateLoadingDialogComponent(viewModel.mCancelPreference) {
        viewModel.mIsPreference.value = false
        "已取消喜好".show()
    }

    // Sharing needs an Activity. If the context is not attached to one, nothing happens.
    ViewStateLoadingDialogComponent(viewModel.mVehicleShareViewState) {
        it as VehicleShareResponse
        context.findActivity()?.let { activity ->
            NavigationUtil.toWxShare(
                activity, it.data,
                viewModel.mCarDetailBean.value.brandNo, viewModel.mShareDesc
            )
        }
    }

    //公里数查询车况状态
    ViewStateLoadingDialogComponent(viewModel.mKilometerInquiryLoading) {
        it as KilometerInquiryFirstResponse
        // A null payload becomes a default bean, so the isMF check below always has a bean to
        // read. The bean is stored here because the paid flow later passes it to
        // KilometerInquiryBuyDialog.
        viewModel.mKilometerInquiryFirstBean.value =
            it.data ?: KilometerInquiryFirstBean()
        // "1" opens the record page at once. Any other value starts the two-step paid flow: this
        // dialog first, then the buy dialog.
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
        it as PhaseSaleAttentionResponse
        it.data?.show()
    }
    ViewStateLoadingDialogComponent(viewModel.mAddPreferenceViewStateList) {
        "喜好成功".show()
    }
    ViewStateLoadingDialogComponent(viewModel.mCancelPreferenceViewStateList) {
        "已取消喜好".show()
    }
    // Unlike the detail share above, this variant takes the brand and description from the
    // response instead of from the current car and the view model.
    ViewStateLoadingDialogComponent(viewModel.mVehicleShareViewStateList) {
        it as VehicleShareResponse
        context.findActivity()?.let { activity ->
            NavigationUtil.toWxShare(
                activity,
                it.data,
                it.brandNo,
                it.mShareDesc
            )
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF8F6F6)
            .focusable()
            .imePadding()
    ) {
        val (stateComponentRef, bottomRow) = createRefs()

        // The content and the title bar are both pinned to the parent top. The title bar is
        // declared later, so it is drawn over the scrolling content.
        ViewStateComponent(
            modifier = Modifier.constrainAs(stateComponentRef) {
                top.linkTo(parent.top)
            },
            mutableState = viewModel.mViewState,
            onFreshClick = {
                viewModel.initPageData()
            },
            onSuccess = {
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
                                // Anchored to the action row's start. When its visibility is Gone,
                                // ConstraintLayout collapses it and the row keeps its place.
                                end.linkTo(actionRow.start, 10.dp)
                                centerVerticallyTo(parent)
                                visibility = viewModel.mPreferenceVisibility.value
                            }
                            .onClick { viewModel.preference() },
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
                        Image(
                            modifier = Modifier.onClick { viewModel.attention() },
                            painter = painterResource(id = viewModel.mAttentionIcon.intValue),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Image(
                            modifier = Modifier.onClick { viewModel.getShareInfo() },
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
                // The countdown strip appears only once the bar is opaque, that is, after
                // scrolling past the banner.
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
                        // Once the auction has finished, the last countdown text is replaced by
                        // the ended message.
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
        CarVehicleConditionGradeDialog(onDismiss = {
            viewModel.isShowAccidentLevelDialog.value = false
        })
    }
    //减记等详情
    if (viewModel.isShowCarNoteDialog.value == true) {
        PhaseSaleCarInfoNoteDialog(
            viewModel.showCarNoteDialogTitle.value,
            viewModel.showCarNoteDialogContent.value,
        ) {
            viewModel.isShowCarNoteDialog.value = false
        }
    }
    //出售董利润计算器
    if (viewModel.mPhaseSaleEarningsCalculator.value == true) {
        // The dialog is closed before the bid is sent. The server reply is handled by the
        // mBidPriceViewState handler, which reloads the page.
        PhaseSaleEarningsCalculatorDialog(
            viewModel = viewModel,
            onDismiss = {
                viewModel.mPhaseSaleEarningsCalculator.value = false
            },
            onSubmit = { price ->
                viewModel.mPhaseSaleEarningsCalculator.value = false
                viewModel.bidPrice(price.removePoint())
            })
    }
    //出售董立即报价弹窗
    if (viewModel.mIsImmediateQuoteDialog.value == true) {
        // Submits the current price unchanged, as a string.
        PhaseSaleImmediateQuoteDialog(
            viewModel = viewModel,
            onDismiss = {
                viewModel.mIsImmediateQuoteDialog.value = false
            },
            onFreeReportClick = {
                viewModel.mIsImmediateQuoteDialog.value = false
                viewModel.bidPrice(viewModel.mCurrentPrice.intValue.toString())
            })
    }
    //会员信息
    if (viewModel.mIsShowMemberLevelDialog.value == true) {
        // The member page is opened only when the dialog reports interests. Either way the dialog
        // closes first.
        MemberLevelDialog { isInterests: Boolean, id: Int ->
            viewModel.mIsShowMemberLevelDialog.value = false
            if (isInterests) {
                context.startActivity(MemberLevelActivity.newInstance(context, id))
            }
        }
    }
    //获取免费维修报告
    if (viewModel.isShowFreeReportDialog.value == true) {
        PhaseSaleCheckFreeReportDialog(onDismiss = {
            viewModel.isShowFreeReportDialog.value = false
        }, onFreeReportClick = {
            viewModel.isShowFreeReportDialog.value = false
            viewModel.insertFreeDialogState()
            //检查维修报告现在实际上是立即报价弹窗
            viewModel.mIsImmediateQuoteDialog.value = true
        }, onLookFreeReport = {
            viewModel.isShowFreeReportDialog.value = false
            context.startActivity(
                WebViewActivity.newInstance(
                    context = context,
                    url = viewModel.mCarDetailBean.value.mFReportPath,
                    isShowShare = false,
                    titleStr = "维修报告详情"
                )
            )
        })
    }

    //报告类型弹窗
    if (viewModel.isShowReportTypeDialog.value == true) {
        VehicleCheckReportTypeDialog(
            mReportList = viewModel.mReportList,
            onDismiss = {
                viewModel.isShowReportTypeDialog.value = false
            },
            onFreeReportClick = { reportTypeBean ->
                viewModel.isShowReportTypeDialog.value = false
                if (reportTypeBean.reportPath.isNullOrEmpty().not()) {
                    context.startActivity(
                        WebViewActivity.newInstance(
                            context = context,
                            url = reportTypeBean.reportPath,
                            isShowShare = false,
                            titleStr = "维修报告详情"
                        )
                    )
                } else {
                    viewModel.checkReport(reportTypeBean.type)//都没有则查询
                }
            })
    }

    if (viewModel.isShowPrecautions.value == true) {
        PhaseSalePrecautionsDialog(
            viewModel = viewModel,
            onDismiss = {
                viewModel.isShowPrecautions.value = false
            },
            onCheckPriceClick =
            {
                viewModel.isShowPrecautions.value = false
                viewModel.getCheckReportPrice()
            },
            onFreeReportClick = {
                viewModel.isShowPrecautions.value = false
                viewModel.insertPrecautionDialogState()
                viewModel.checkFreeReportShow()
            })
    }
    // First step of the paid flow. Paying closes this dialog and opens the buy dialog.
    if (viewModel.mKilometerInquiryDialog.value == true) {
        KilometerInquiryDialog(onDismiss = {
            viewModel.mKilometerInquiryDialog.value = false
        }, onPayClick = {
            viewModel.mKilometerInquiryDialog.value = false
            viewModel.mKilometerInquiryPayDialog.value = true
        })
    }
    if (viewModel.mKilometerInquiryPayDialog.value == true) {
        // Confirm opens the record page with the same arguments as the free path. Recharge leaves
        // the flow for the recharge page.
        KilometerInquiryBuyDialog(
            bean = viewModel.mKilometerInquiryFirstBean.value,
            onDismiss = {
                viewModel.mKilometerInquiryPayDialog.value = false
            },
            onConfirmClick = {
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
