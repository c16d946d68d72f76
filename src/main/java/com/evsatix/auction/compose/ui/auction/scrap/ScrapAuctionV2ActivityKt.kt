package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.SystemUiController
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.dialog.VehicleCheckReportTypeDialog
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFF8F6F6
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.KilometerInquiryRecordActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.CarVehicleConditionGradeDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryBuyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCarInfoNoteDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import com.evsatix.auction.compose.ui.auction.scrap.dialog.ScrapImmediateQuoteDialog
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.ui.mine.account.MemberLevelActivity
import com.evsatix.auction.compose.ui.mine.account.dialog.MemberLevelDialog
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.transformAddZero
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.delay

/**
 * 报废车拍卖详情 V2 (Compose 版)
 */
@Composable
private fun ScrapAuctionPage(carId: String, onBackClick: () -> Unit) {
    val model = hiltViewModel<ScrapAuctionV2ViewModel>()
    // Assigned on every recomposition. The ViewModel's mCarId always equals the latest carId
    // passed in.
    model.mCarId = carId
    val mContext = LocalContext.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val pageState by model.mViewState.observeAsState()
    // Each change in scroll position gives a new key, so the effect below is relaunched on every
    // scroll step.
    val scrollOffset by remember { derivedStateOf { scrollState.value } }

    // Reading these values here subscribes this composable to them, and lets them serve as keys
    // for the icon effect below.
    val mCurrentSelectedCollectStatus = model.mIsFollow.value

    val isTransformed = model.mIsTransform.value

    // 滚动越过轮播图区域时切换标题栏样式
    LaunchedEffect(scrollOffset) {
        // The banner height stays 0 until ScrapAuctionContent reports it through logoBannerHeight.
        // Until then the threshold would be meaningless, so the toolbar style is left alone.
        if (model.mBannerHeight == 0) return@LaunchedEffect
        // The toolbar switches 200 px before the banner's bottom edge. For example, a banner
        // height of 600 sets the threshold at 400. An offset exactly equal to the threshold
        // changes nothing, so the current style holds there.
        val bannerHeight = model.mBannerHeight - 200
        if (model.mIsTransform.value && scrollOffset > bannerHeight) {
            model.mIsTransform.value = false
        } else if (!model.mIsTransform.value && scrollOffset < bannerHeight) {
            model.mIsTransform.value = true
        }
    }

    // Receives the inverse of mIsTransform, so the system bar setting flips at the same moment as
    // the toolbar background.
    SystemUiController(!model.mIsTransform.value)
    // Keyed on follow status as well as toolbar style, so the attention icon switches when the
    // user follows or unfollows without scrolling. The selected icon is the same in both styles.
    LaunchedEffect(isTransformed, mCurrentSelectedCollectStatus) {
        if (model.mIsTransform.value) {
            model.mBackIcon.intValue = R.drawable.icon_arrow_left_white
            model.mServiceIcon.intValue = R.mipmap.icon_customer_service_260121
            model.mShareIcon.intValue = R.mipmap.icon_share_260121
            model.mTitleTextColor.value = Color00FFFFFF
            model.mAttentionIcon.intValue = if (!model.mIsFollow.value) R.mipmap.icon_collection_default_white_260320 else R.mipmap.icon_collection_selected_260317
        } else {
            model.mBackIcon.intValue = R.drawable.icon_arrow_left_03081a
            model.mServiceIcon.intValue = R.mipmap.icon_customer_service_260126
            model.mShareIcon.intValue = R.mipmap.icon_share_260126
            model.mTitleTextColor.value = ColorFF12151A
            model.mAttentionIcon.intValue = if (!model.mIsFollow.value) R.mipmap.icon_collection_default_black_260323 else R.mipmap.icon_collection_selected_260317
        }
    }
    // Keyed only on the detail bean. When a new bean arrives, the running countdown loop is
    // cancelled and a fresh one starts with the new endTime. A change in pageState alone does not
    // restart this effect.
    LaunchedEffect(model.mCarDetailBean.value) {

        // pageState is read from this composition when the effect launches. If the page has not
        // loaded, no countdown runs and the finished flag stays false.
        if (pageState !is ViewState.Success) {
            model.mIsAuctionFinish.value = false
            return@LaunchedEffect
        }
        // A missing or empty endTime is treated as an auction that has already ended, so no
        // countdown is shown.
        if (model.mCarDetailBean.value.endTime.isNullOrEmpty()) {
            model.mIsAuctionFinish.value = true
            return@LaunchedEffect
        }
        val finishCountdown = ZXTimeUtil.string2Millis(model.mCarDetailBean.value.endTime)
        do {

            // Remaining time is measured against TimeManager's server time, not the device clock.
            // Changing the phone's time therefore does not move the countdown.
            val currentCountdown = TimeManager.instance.serviceTime
            // At the exact end millisecond the auction already counts as finished. The loop then
            // stops for good, until a new bean restarts the effect.
            if (currentCountdown >= finishCountdown) {
                model.mIsAuctionFinish.value = true
                break
            }
            model.mIsAuctionFinish.value = false
            val diff = finishCountdown - currentCountdown
            // Splits the remaining milliseconds into units. For example, diff = 90,061,000 gives
            // day 1, hour 1 (3,661,000 / 3,600,000), minute 1 (61,000 / 60,000) and second 1. diff
            // is a Long, so the Int unit constants cannot overflow the products.
            val day = diff / (1000 * 60 * 60 * 24)
            val hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minute =
                (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            val second = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
            // With at least one day left, the text drops seconds, e.g. "1天01时01分". Under one day
            // it shows hours, minutes and seconds. The loop still ticks every second either way.
            model.mCountdownTime.value = if (day > 0) {
                "$day" + "天" + hour.transformAddZero() + "时" + minute.transformAddZero() + "分"
            } else {
                hour.transformAddZero() + "时" + minute.transformAddZero() + "分" + second.transformAddZero() + "秒"
            }
            // The loop exits only through the break above, or when the effect is cancelled by a
            // key change or by leaving composition.
            delay(1000)
        } while (true)
    }
    // 页面加载成功时，获取市场行情
    LaunchedEffect(pageState) {
        if (pageState is ViewState.Success) {
            model.getMarketSituation()
        }
    }
    val mReportViewState by model.mReportViewState.observeAsState()
    val reportLoading = remember { mutableStateOf(false) }
    // Each result block below runs during composition, so its toasts and activity starts would
    // repeat on every recomposition. Setting the LiveData back to null after handling makes each
    // result act once. Every result block that resets its state depends on that reset.
    when (val state = mReportViewState) {
        is ViewState.Loading -> LoadingDialog(visible = reportLoading.value)
        is ViewState.Success -> {
            reportLoading.value = false
            // A null or empty list counts as having no usable report types, and the dialog stays
            // closed.
            if (state.data.data != null && state.data.data.isNotEmpty()) {
                // Clearing before adding replaces the list, so repeated requests do not pile up
                // duplicate report types.
                model.mReportList.clear()
                model.mReportList.addAll(state.data.data)
                model.isShowReportTypeDialog.value = true
            } else {
                "未获取到可用的报告类型，请稍后再试".show()
            }
            model.mReportViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            reportLoading.value = false
        }

        is ViewState.Fail -> {
            reportLoading.value = false
            state.errorMsg.show()
            model.mReportViewState.value = null
        }

        is ViewState.Error -> {
            reportLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mReportViewState.value = null
        }

        else -> {}
    }
    val mCheckReportResponse by model.mCheckReportResponse.observeAsState()
    val checkReportLoading = remember { mutableStateOf(false) }
    when (val state = mCheckReportResponse) {
        is ViewState.Loading -> {
            LoadingDialog(visible = checkReportLoading.value)
        }

        is ViewState.Success -> {
            checkReportLoading.value = false
            when {
                state.data.data == null -> {
                    "未查询到相关数据".show()
                }

                // With flag "0" the response carries a report link to open. Any other flag goes to
                // the payment screen with the pay details from the same response.
                state.data.data.flag == "0" -> {
                    //返回链接
                    if (state.data.data.url.isNullOrEmpty()) {
                        "未获取到报告地址请联系客服处理".show()
                    } else {
                        mContext.startActivity(
                            WebViewActivity.newInstance(
                                context = mContext,
                                title = "车辆历史报告详情",
                                url = state.data.data.url,
                                isPostType = false
                            )
                        )
                    }
                }

                else -> {
                    //去支付
                    mContext.startActivity(
                        CheckReportPayActivity.newInstance(
                            mContext,
                            model.mCarDetailBean.value.vin,
                            state.data.data.payMoney,
                            state.data.data.payNo,
                            state.data.data.checkReportType ?: "",
                            state.data.data.voucherCount.transitionInteger(),
                            true
                        )
                    )

                }
            }

            model.mCheckReportResponse.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            checkReportLoading.value = false
        }

        is ViewState.Fail -> {
            checkReportLoading.value = false
            state.errorMsg.show()
            model.mCheckReportResponse.value = null
        }

        is ViewState.Error -> {
            checkReportLoading.value = false
            val pair = getErrorMessagePair(state.exception)
            pair.first.show()
            model.mCheckReportResponse.value = null
        }

        else -> {}
    }
    val mAttentionViewState by model.mAttentionViewState.observeAsState()
    val attentionLoading = remember { mutableStateOf(false) }
    when (val state = mAttentionViewState) {
        is ViewState.Loading -> {
            LoadingDialog(visible = attentionLoading.value)
        }

        is ViewState.Success -> {
            attentionLoading.value = false
            state.data.data?.show()
            model.mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            attentionLoading.value = false
        }

        is ViewState.Fail -> {
            attentionLoading.value = false
            state.errorMsg.show()
            model.mAttentionViewState.value = null
        }

        is ViewState.Error -> {
            attentionLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mAttentionViewState.value = null
        }

        else -> {}
    }
    val mBidPriceViewState by model.mBidPriceViewState.observeAsState()
    val bidPriceLoading = remember { mutableStateOf(false) }
    when (val state = mBidPriceViewState) {
        is ViewState.Loading -> {
            LoadingDialog(visible = bidPriceLoading.value)
        }

        is ViewState.Success -> {
            bidPriceLoading.value = false
            state.data.msg?.show()
            // 出价成功重新获取详情
            model.initPageData()
            model.mBidPriceViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            bidPriceLoading.value = false
        }

        is ViewState.Fail -> {
            bidPriceLoading.value = false
            state.errorMsg.show()
            model.mBidPriceViewState.value = null
        }

        is ViewState.Error -> {
            bidPriceLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mBidPriceViewState.value = null
        }

        else -> {}
    }
    val mVehicleShareViewState by model.mVehicleShareViewState.observeAsState()
    val shareLoading = remember { mutableStateOf(false) }
    when (val state = mVehicleShareViewState) {
        is ViewState.Loading -> LoadingDialog(visible = shareLoading.value)
        is ViewState.Success -> {
            shareLoading.value = false
            // If no Activity can be found from the context, sharing is skipped without any
            // message.
            val activity = mContext.findActivity()
            activity?.let {
                NavigationUtil.toWxShare(
                    activity = it,
                    vehicleShareResponse = state.data.data,
                    carId = model.mCarDetailBean.value.brandNo,
                    shareDesc = model.mShareDesc
                )
            }
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            shareLoading.value = false
        }

        is ViewState.Fail -> {
            shareLoading.value = false
            state.errorMsg.show()
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Error -> {
            shareLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mVehicleShareViewState.value = null
        }

        else -> {}
    }
    val mKilometerInquiryLoading by model.mKilometerInquiryLoading.observeAsState()
    val kilometerInquiryLoading = remember { mutableStateOf(false) }
    when (val state = mKilometerInquiryLoading) {
        is ViewState.Loading -> {
            LoadingDialog(visible = kilometerInquiryLoading.value)
        }

        is ViewState.Success -> {
            kilometerInquiryLoading.value = false
            // Null data is replaced with an empty bean, so the isMF check and the buy dialog never
            // receive null.
            model.mKilometerInquiryFirstBean.value = state.data.data ?: KilometerInquiryFirstBean()
            // When isMF is "1", the user goes straight to the record screen. Otherwise the inquiry
            // dialog opens first.
            if (model.mKilometerInquiryFirstBean.value.isMF == "1") {
                mContext.startActivity(
                    KilometerInquiryRecordActivity.newInstance(
                        mContext,
                        model.mCarId,
                        "4",
                        "3"
                    )
                )
            } else {
                model.mKilometerInquiryDialog.value = true
            }

            model.mKilometerInquiryLoading.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            kilometerInquiryLoading.value = false
        }

        is ViewState.Fail -> {
            kilometerInquiryLoading.value = false
            state.errorMsg.show()
            model.mKilometerInquiryLoading.value = null
        }

        is ViewState.Error -> {
            kilometerInquiryLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mKilometerInquiryLoading.value = null
        }

        else -> {}
    }
    // This is a separate state from mAttentionViewState, so its one-shot handling does not collide
    // with the single-car follow result.
    val mAttentionViewStateList by model.mAttentionViewStateList.observeAsState()
    val attentionListLoading = remember { mutableStateOf(false) }
    when (val state = mAttentionViewStateList) {
        is ViewState.Loading -> LoadingDialog(visible = attentionListLoading.value)
        is ViewState.Success -> {
            attentionListLoading.value = false
            state.data.data?.show()
            model.mAttentionViewStateList.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            attentionListLoading.value = false
        }

        is ViewState.Fail -> {
            attentionListLoading.value = false
            state.errorMsg.show()
            model.mAttentionViewStateList.value = null
        }

        is ViewState.Error -> {
            attentionListLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mAttentionViewStateList.value = null
        }

        else -> {}
    }
    val mVehicleShareViewStateList by model.mVehicleShareViewStateList.observeAsState()
    val shareListLoading = remember { mutableStateOf(false) }
    when (val state = mVehicleShareViewStateList) {
        is ViewState.Loading -> LoadingDialog(visible = shareListLoading.value)
        is ViewState.Success -> {
            shareListLoading.value = false
            val activity = mContext.findActivity()
            activity?.let {
                // Unlike the single-car share above, this path takes brandNo and the share text
                // from the response itself rather than from the current detail bean.
                NavigationUtil.toWxShare(
                    activity = it,
                    vehicleShareResponse = state.data.data,
                    carId = state.data.brandNo,
                    shareDesc = state.data.mShareDesc
                )
            }
            model.mVehicleShareViewStateList.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            shareListLoading.value = false
        }

        is ViewState.Fail -> {
            shareListLoading.value = false
            state.errorMsg.show()
            model.mVehicleShareViewStateList.value = null
        }

        is ViewState.Error -> {
            shareListLoading.value = false
            getErrorMessagePair(state.exception).first.show()
            model.mVehicleShareViewStateList.value = null
        }

        else -> {}
    }

    // Both children use empty constraints, so both sit at the top-left of the parent. The toolbar
    // is declared second, so it is drawn over the scrolling content.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorFFF8F6F6)
            .focusable()
            .imePadding()
    ) {
        // 主内容区域
        val (mainContentRef, topToolbarRef) = createRefs()
        // Retry fetches the car detail again. ScrapAuctionContent is rendered only in the success
        // content slot.
        ViewStateComponent(modifier = Modifier.constrainAs(mainContentRef) { }, viewState = model.mViewState,
            retry = { model.fetchCarDetail() })
        {
            ScrapAuctionContent(
                carDetail = model.mCarDetailBean.value,
                currentTab = model.mCurrentTab.value,
                scrollState = scrollState,
                logoBannerHeight = { model.mBannerHeight = it },
                priceTagWidth = { width -> model.mPriceTagWidth.intValue = width },
                onCarNoteClick = { model.showCarNoteDialog(mContext) },
                currentPrice = model.mCurrentPrice.intValue,
                controlTitleVisible = !model.mIsTransform.value,
                priceFallbackText = model.mPriceFallbackText.value,
                onAttentionClick = model::followCar,
                modifier = Modifier
            )
        }

        // 顶部标题栏
        Box(
            modifier = Modifier
                .constrainAs(topToolbarRef) {}
                .background(if (model.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF)
                .statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter) {
            // The empty click handler lets taps on the toolbar land here instead of reaching the
            // content drawn underneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClick { }
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                ) {
                    val (backRef, titleRef) = createRefs()
                    Image(
                        modifier = Modifier
                            .constrainAs(backRef) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                            }
                            .clickable { onBackClick() },
                        painter = painterResource(model.mBackIcon.intValue),
                        contentDescription = ""
                    )
                    // The title needs brandNo from a loaded detail, so it stays hidden until the
                    // page reaches Success.
                    if (pageState is ViewState.Success) {
                        CommonText(
                            text = model.mCarDetailBean.value.brandNo.orEmpty(),
                            modifier = Modifier.constrainAs(titleRef) { centerTo(parent) },
                            color = model.mTitleTextColor.value,
                            fontSize = FontSize13,
                            fontWeight = FontWeight.Medium)
                    }
                }
                // The countdown bar appears only in the opaque toolbar style, that is, after
                // scrolling past the banner threshold.
                if (!model.mIsTransform.value) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ColorFFE33342)
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.mipmap.icon_clock_260320),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        CommonText(
                            text = if (model.mIsAuctionFinish.value) "拍卖已结束" else "距结束：${model.mCountdownTime.value}",
                            color = ColorFFFFFFFF,
                            fontSize = FontSize13,
                            fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }


    if (model.isShowAccidentLevelDialog.value) {
        CarVehicleConditionGradeDialog {
            model.isShowAccidentLevelDialog.value = false
        }
    }

    if (model.isShowCarNoteDialog.value) {
        val title = model.showCarNoteDialogTitle.value
        val content = model.showCarNoteDialogContent.value
        PhaseSaleCarInfoNoteDialog(
            title = title,
            content = content,
            onDismiss = { model.isShowCarNoteDialog.value = false })
    }

    val mIsShowMemberLevelDialog = model.mIsShowMemberLevelDialog.value
    if (mIsShowMemberLevelDialog) {
        // The dialog flag is cleared whatever the choice. MemberLevelActivity opens only on
        // confirm, with the chosen level.
        MemberLevelDialog(onConfirm = { confirm, level ->
            model.mIsShowMemberLevelDialog.value = false
            if (confirm) {
                mContext.startActivity(MemberLevelActivity.newInstance(mContext, level))
            }
        })
    }

    // On confirm the dialog closes first, then a bid is placed at the current price. The result
    // arrives in mBidPriceViewState.
    if (model.mIsImmediateQuoteDialog.value) {
        ScrapImmediateQuoteDialog(
            model = model,
            onDismiss = { model.mIsImmediateQuoteDialog.value = false },
            onConfirm = {
                model.mIsImmediateQuoteDialog.value = false
                model.bidPrice(model.mCurrentPrice.intValue.toString())
            })
    }

    // A type that already has a reportPath opens directly in the web view. Otherwise checkReport
    // asks the server, and its answer is handled in the mCheckReportResponse block above.
    if (model.isShowReportTypeDialog.value) {
        VehicleCheckReportTypeDialog(reportTypeList = model.mReportList, onDismiss = {
            model.isShowReportTypeDialog.value = false
        }, onSelect = { bean ->
            model.isShowReportTypeDialog.value = false
            if (bean.reportPath.isNullOrEmpty()) {
                model.checkReport(bean.type)
            } else {
                mContext.startActivity(
                    WebViewActivity.newInstance(
                        context = mContext,
                        title = "维修报告详情",
                        url = bean.reportPath,
                        isPostType = false
                    )
                )
            }
        })
    }

    // This is the first step of a two-step flow. Choosing to pay closes this dialog and opens the
    // buy dialog.
    if (model.mKilometerInquiryDialog.value) {
        KilometerInquiryDialog(onDismiss = {
            model.mKilometerInquiryDialog.value = false
        }, onPay = {
            model.mKilometerInquiryDialog.value = false
            model.mKilometerInquiryPayDialog.value = true
        })
    }

    if (model.mKilometerInquiryPayDialog.value) {
        // The buy dialog shows the bean stored when the first inquiry result arrived.
        val value = model.mKilometerInquiryFirstBean.value
        KilometerInquiryBuyDialog(value, onDismiss = {
            model.mKilometerInquiryPayDialog.value = false
        }, onRecord = {
            model.mKilometerInquiryPayDialog.value = false
            mContext.startActivity(
                KilometerInquiryRecordActivity.newInstance(
                    mContext,
                    model.mCarId,
                    "4",
                    "3"
                )
            )

        }, onRecharge = {
            model.mKilometerInquiryPayDialog.value = false
            mContext.startActivity(CheckReportRechargeActivity.newInstance(mContext))
        })
    }
}

/**
 * 报废车竞拍页 - 主内容
 */
@Composable
@Preview(showSystemUi = true)
fun ScrapAuctionContent(
    modifier: Modifier = Modifier,
    onCarNoteClick: () -> Unit = {},
    scrollState: Any? = null,
    onAttentionClick: () -> Unit = {},
    mIsTransform: Boolean = false,
    carDetail: ScrapCarDetailV2Bean? = null,
    currentTab: Int = 0,
    onTabChange: (Int) -> Unit = {},
    currentPrice: Int = 0,
    controlTitleVisible: Boolean = false,
    priceFallbackText: String? = null,
    logoBannerHeight: (height: Int) -> Unit = {},
    priceTagWidth: (width: Int) -> Unit = {},
    onCountdownVisibilityChanged: (isInCarSpec: Boolean) -> Unit = {},
) {

}
