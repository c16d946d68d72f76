/*
 * Shows the detail page of one scrap-car auction in Compose. The activity reads the car id from
 * its intent and hands it to ScrapAuctionPage, which gets a ScrapAuctionV2ViewModel through Hilt
 * and stores the id on it. Every section composable reads that view model's Compose state
 * directly, so the page, its sections and its dialogs all share one state holder. ScrapAuctionPage
 * also runs the side work: a per-second countdown, a scroll-driven toolbar style, and a handler
 * for each request-result LiveData that acts on a terminal state and then sets that LiveData back
 * to null. Clicks call view model methods or raise dialog flags that the end of ScrapAuctionPage
 * renders.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.zx.zxutils.util.ZXClipboardUtil
import com.evsatix.auction.compose.ui.auction.phaseSale.VehicleParametersActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.SimilarVehiclesTransactionRecordsActivity
import com.evsatix.auction.compose.ui.auction.scrap.dialog.checkReportPriceThrottleClick
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF100F06
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF585858
import com.evsatix.auction.compose.theme.ColorFF636263
import com.evsatix.auction.compose.theme.ColorFFD9D9D9
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFCFEDB
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize22
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Brush
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFFBC4437
import com.evsatix.auction.compose.theme.colorFFE5362C
import com.evsatix.auction.compose.theme.colorFFF88266
import com.evsatix.auction.compose.theme.colorFFFFEFEE
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import com.renmetor.base.extend.showVinLastSeven
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.style.TextOverflow
import com.evsatix.auction.compose.common.component.HorizontalDashedLine
import com.evsatix.auction.compose.theme.ColorFF505050
import com.evsatix.auction.compose.theme.ColorFF626162
import com.evsatix.auction.compose.theme.ColorFF6D6D6D
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFED8B8D
import com.evsatix.auction.compose.theme.ColorFFFDA3A5
import com.evsatix.auction.compose.theme.ColorFFFEDCDA
import com.evsatix.auction.compose.theme.ColorFFFFBEBD
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.FontSize10
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.theme.FontSize14
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import com.evsatix.auction.compose.theme.*
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.common.SystemUiController
import com.evsatix.auction.compose.common.dialog.VehicleCheckReportTypeDialog
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFF8F6F6
import com.evsatix.auction.compose.ui.auction.phaseSale.KilometerInquiryRecordActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.CarVehicleConditionGradeDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryBuyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.KilometerInquiryDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCarInfoNoteDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import com.evsatix.auction.compose.ui.auction.scrap.dialog.ScrapImmediateQuoteDialog
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Bean
import com.evsatix.auction.compose.ui.mine.account.MemberLevelActivity
import com.evsatix.auction.compose.ui.mine.account.dialog.MemberLevelDialog
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.transformAddZero
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.delay
import androidx.compose.material3.VerticalDivider
import com.evsatix.auction.compose.theme.colorFF636263
import com.evsatix.auction.compose.theme.colorFF040203
import com.evsatix.auction.compose.theme.colorFFE2DEDE
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.fontSize17
import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.common.component.CommonRicheText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFFC730F
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonBanner
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFF8F8F8
import com.evsatix.auction.compose.utils.logPointerEvents
import kotlinx.coroutines.CoroutineScope

/**
 * 废旧拍卖页面 v2 - Compose 版本
 *
 * 继承自 BaseComposeActivity，使用 ScrapAuctionPage Composable 作为页面内容。
 *
 * Intent extras:
 * - [INTENT_CAR_ID]: 车辆ID（缺省时为空字符串）
 */
@AndroidEntryPoint
class ScrapAuctionV2Activity : Hilt_ScrapAuctionV2Activity() {

    /**
     * Holds the single intent extra key. newInstance writes it and onIntentData reads it, so both
     * sides must keep using this constant.
     */
    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * Builds the launch Intent for the page. A null carId is still put as an extra, and
         * onIntentData turns a null or missing extra into an empty string, so the page never
         * receives null.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            return Intent(context, ScrapAuctionV2Activity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
            }
        }
    }

    /**
     * Car id handed to ScrapAuctionPage. It stays empty until onIntentData runs, and PageContent
     * passes whatever value it holds when it composes.
     */
    private var mCarId: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // orEmpty maps both a missing extra and an explicit null to an empty string, which keeps
        // the non-null String type of mCarId.
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
    }

    /**
     * Composes the whole page. The back callback is wrapped in a new lambda and forwarded
     * unchanged, so what going back does is decided by the caller of PageContent.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapAuctionPage(
            carId = mCarId,
            onBackClick = { onBackClick() }
        )
    }
}

/**
 * 最后报价金额信息：结束/倒计时栏、提醒、报价与费用、状态角标
 */
@Composable
internal fun CarLastOfferMoneyInfoComponent(viewModel: ScrapAuctionV2ViewModel) {
    // A Box is used here so the state badge declared after the Column can be aligned to TopEnd on
    // top of the card instead of taking a row of its own. The 4dp rounded background matches the
    // badge's top-end clip below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp,0.dp)
            .background(
                ColorFFFFFFFF, shape = RoundedCornerShape(4.dp)
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // mIsAuctionFinish is written by the countdown effect in ScrapAuctionPage. This header
            // therefore switches from the red countdown bar to the grey ended bar by itself once
            // the server time reaches the end time.
            if (viewModel.mIsAuctionFinish.value){
                //拍卖结束
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth().background(
                            color = ColorFFD9D9D9, shape = RoundedCornerShape( topStart =  4.dp, topEnd =  4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                        )
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    CommonText("已结束", color = ColorFF585858, fontSize = fontSize14)
                }
            }else{
                //拍卖进行中
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .background(
                            color = ColorFFE33342, shape = RoundedCornerShape( topStart =  4.dp, topEnd =  4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                        )
                        .padding(horizontal = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Row(modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(R.mipmap.icon_clock_260320), contentDescription ="", modifier = Modifier.size(12.dp))
                        Spacer(modifier = Modifier.width(2.dp))
                        // mCountdownTime is rewritten once a second by the countdown loop in
                        // ScrapAuctionPage. Reading .value here subscribes this text to those
                        // updates. After the loop stops, the text keeps the last value written.
                        CommonText("距结束："+viewModel.mCountdownTime.value.toString(), color = ColorFFFFFFFF, fontSize = fontSize14)
                    }
                }
            }


            // Fixed reminder strip. It is drawn in both the finished and the running state.
            Row(
                modifier = Modifier
                    .height(25.dp)
                    .fillMaxWidth()
                    .background(
                        color = ColorFFFCFEDB,
                    )
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                CommonText("提醒", color = ColorFFE33342, fontSize = fontSize10)
                Spacer(Modifier.width(1.dp))
                Image(painter = painterResource(R.mipmap.icon_bidding_note_260121), contentDescription ="", modifier = Modifier.size(13.dp))
                Spacer(Modifier.width(4.dp))
                CommonText("发动机、变速箱、车架号受损情况，请根据受损部位照片自行判断。", color = ColorFF100F06, fontSize = fontSize9)
            }


            Spacer(Modifier.height(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){

                CommonText("我的报价车款", color = ColorFF636263, fontSize = fontSize14)

                Spacer(Modifier.height(3.5.dp))
                // Whether a quote exists is judged by displayLastQuotePrice. When that is
                // non-empty, the amount printed is quotePrice.orEmpty() at 22sp. Otherwise the
                // 您暂未报价 prompt is shown at 16sp.
                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()){
                    //暂无报价
                    CommonText("您暂未报价", color = ColorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Medium)
                }else{
                    //报价金额
                    CommonText(viewModel.mCarDetailBean.value.quotePrice.orEmpty(), color = ColorFFE33342, fontSize = fontSize22, fontWeight = FontWeight.Medium)
                }

            }
            Spacer(Modifier.height(20.dp))
            // Three fee columns spread with SpaceBetween: platform service fee, other fees, and
            // the handshake total. Only the last one is bold.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp,0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){

                //平台服务
                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    // The ¥ sign is joined by plain concatenation, so this column and the
                    // other-fee column print the sign even when their display value is empty. The
                    // total column instead handles the sign inside nullOrEmptyReturn.
                    CommonText("¥"+viewModel.mCarDetailBean.value.displayLastYJ, color = ColorFF12151A, fontSize = fontSize16)
                    CommonText("平台服务费", color = ColorFF636263, fontSize = fontSize12)
                }

                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    CommonText("¥"+viewModel.mCarDetailBean.value.displayLastWTFMoney, color = ColorFF12151A, fontSize = fontSize16)
                    // Tapping the other-fee caption calls showNoteDialog with the title 合手价 and
                    // the bean's platformDescription. These are the same arguments the total
                    // column's caption passes.
                    Row(modifier = Modifier
                        .onThrottleClick {
                            //其他费用
                            viewModel.showNoteDialog("合手价", viewModel.mCarDetailBean.value.platformDescription)
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        CommonText("其他费用", color = ColorFF636263, fontSize = fontSize12)
                        Image(painter = painterResource(R.mipmap.icon_question_260321), contentDescription ="" , modifier = Modifier.size(12.dp))
                    }
                }


                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    // The total goes through nullOrEmptyReturn with "--" as the fallback and "¥"
                    // passed as noEmptyAppendFirst.
                    CommonText(viewModel.mCarDetailBean.value.displayLastTotalMoney.nullOrEmptyReturn("--", noEmptyAppendFirst = "¥"), color = ColorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Bold)
                    Row(modifier = Modifier.onThrottleClick {
                        //合手价
                        viewModel.showNoteDialog("合手价", viewModel.mCarDetailBean.value.platformDescription)
                    },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        CommonText("合手价", color = ColorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold)
                        Image(painter = painterResource(R.mipmap.icon_question_260321), contentDescription ="", modifier = Modifier.size(12.dp))
                    }
                }
            }


            Spacer(Modifier.height(25.dp))
        }
        // Picks the corner badge from mCarState. "0" (only once finished) and "8" use icon_one,
        // "1" uses icon_two, "2", "3", "4" and "99" use icon_four, and "5", "7" and "9" use
        // icon_three. Any other value, including "0" while running, shows no badge. The icon_one
        // states both show 待开标 in VehicleStatusComponent, and the icon_four states show 已中标.
        when(viewModel.mCarState.value){
            "0"->{
                if (viewModel.mIsAuctionFinish.value){
                    Image(painter = painterResource(R.mipmap.icon_one_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
                }
            }
            "1"->{
                Image(painter = painterResource(R.mipmap.icon_two_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "2","3","4","99"->{
                Image(painter = painterResource(R.mipmap.icon_four_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "5","7","9"->{
                Image(painter = painterResource(R.mipmap.icon_three_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "8"->{
                Image(painter = painterResource(R.mipmap.icon_one_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
        }
    }
}

// The special-remark card: a bordered row with a gradient label
// and the fix and general remark texts.
@Composable
internal fun SpecialRemarkComponent(model: ScrapAuctionV2ViewModel) {
    // height(IntrinsicSize.Min) sizes the Row to its children's minimum intrinsic height. The
    // label Box below uses fillMaxHeight, so it stretches to the height of the remark text column
    // rather than to all available height.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 8.dp)
            .background(colorFFFFEFEE, RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp))
            .border(1.dp, colorFFBC4437, RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Fixed 50dp label column. It uses the same asymmetric corner shape as the card border, so
        // its rounded corners line up with the outline.
        Box(
            Modifier.width(50.dp).fillMaxHeight().background(
                Brush.linearGradient(listOf(colorFFF88266, colorFFE5362C)),
                RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            )
        ) {
            CommonText(
                "特说\n殊明",
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 11.dp),
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
        }

        // Takes the remaining width. sizeIn(minHeight = 60.dp) keeps the card at least 60dp tall
        // even when both remarks are missing, and that also sets the height of the label column.
        Column(
            Modifier.weight(1f).wrapContentHeight().sizeIn(minHeight = 60.dp)
                .padding(horizontal = 12.5.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each remark is shown only when it is non-null and non-empty. With both absent, the
            // column stays empty at its 60dp minimum. fixRemark is always placed above remark.
            model.mCarDetailBean.value.fixRemark?.let {
                if (it.isNotEmpty())
                    CommonText(
                        it,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        color = colorFF362926,
                        fontSize = fontSize12,
                    )
            }
            model.mCarDetailBean.value.remark?.let {
                if (it.isNotEmpty())
                    CommonText(
                        it,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        color = colorFF362926,
                        fontSize = fontSize12
                    )
            }
        }


    }
}

// Vehicle information detail block: rows of labelled items, some of which carry a note.
@Composable
internal fun CarInfoDetailComponent(context: Context, model: ScrapAuctionV2ViewModel) {
    // Grid-like block built from Rows of weighted items. Every item gets weight 1f, so each slot
    // in a three-item row is one third of the width left after the 15.5dp side padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF)
            .padding(horizontal = 15.5.dp, vertical = 5.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Most values go through nullOrEmptyReturn("--"). Display-prefixed bean properties
            // such as displayCarUse are passed straight through.
            CarInfoDetailItemComponent(title = "车辆所有人", content = model.mCarDetailBean.value.carType.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "车辆类型", content = model.mCarDetailBean.value.displayCarUse, modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "使用性质", content = model.mCarDetailBean.value.useCharacter.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // An empty note means CarInfoDetailItemComponent draws no warning icon, and the empty
            // lambda makes the tap do nothing. contentTextColor prints this value in red.
            CarInfoDetailItemComponent(title = "过户时效", content = model.mCarDetailBean.value.wxsx.nullOrEmptyReturn("--", "个自然日"), modifier = Modifier.weight(1f), note = "", contentTextColor = colorFFE33342, onClick = { _, note -> })
            // The ¥ sign sits outside the nullOrEmptyReturn call, so it is printed in front of
            // whatever string the helper returns, the fallback included.
            CarInfoDetailItemComponent(title = "过户保证金", content = "¥${model.mCarDetailBean.value.wxMoney.nullOrEmptyReturn("--")}", modifier = Modifier.weight(1f))
            // A non-empty note (here "---") adds the warning icon. The tap calls
            // model.showNoteDialog with the item title and that note string.
            CarInfoDetailItemComponent(title = "有无重大拆检", content = model.mCarDetailBean.value.isDismount.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f), note = "---", onClick = { title, note -> model.showNoteDialog(title, note) })
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CarInfoDetailItemComponent(title = "钥匙数量", content = model.mCarDetailBean.value.keyCount.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "出险日期", content = model.mCarDetailBean.value.dangerDate.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            // Blank item with an empty title and content. It fills the third weighted slot, so the
            // two real items keep the same one-third widths as in the rows above.
            CarInfoDetailItemComponent(title = "", content = "", modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // As the only item in its row, it still uses weight 1f and so spans the full row
            // width. The same note and click rules as the disassembly item apply.
            CarInfoDetailItemComponent(title = "是否重大历史事故", content = model.mCarDetailBean.value.displaySecondaryAccident, modifier = Modifier.weight(1f), note = "---", onClick = { title, note -> model.showNoteDialog(title, note) })
        }
        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * 车辆分析
 * */
@Composable
fun VehicleAnalysisComponent(context: Context, viewModel: ScrapAuctionV2ViewModel) {

    // Vehicle analysis card, stacked in one white rounded Column in this order: header and
    // disclaimer, the VIN row, the used-car price chart, four tool tiles in two rows, and the
    // must-read tabs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
    ) {
        // 拍卖工具
        CommonText(
            text = "拍卖工具",
            modifier = Modifier.padding(start = 16.dp-0.5.dp),
            color = colorFF12151A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(5.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(6.5.dp))
        CommonText(
            text = "拍卖工具数据来源第三方，仅供参考，不作为我司公示内容，请谨慎报价",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp-0.5.dp),
            color = colorFFE33342,
            fontSize = fontSize12,
        )

        Spacer(modifier = Modifier.height(10.dp))
        // 车架号
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp-0.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the label and its icon are wrapped in clickDelay. Taps on the VIN text or the
            // free space beside it do not open the VIN note.
            Row(
                modifier = Modifier.clickDelay { viewModel.showNoteDialog("车架号", viewModel.mCarDetailBean.value.displayVinNote) },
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
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(R.mipmap.icon_wran_260321),
                    contentDescription = ""
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // showVinLastSeven controls how the VIN is printed here. The copy button next to it
            // reads vin itself, so the clipboard gets the full stored value rather than the
            // displayed text.
            CommonText(
                text = viewModel.mCarDetailBean.value.vin.showVinLastSeven,
                color = colorFF12151A,
                fontSize = fontSize14,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))

            // orEmpty turns a null VIN into an empty string before copying, so the clipboard
            // helper never receives null.
            CommonTextButton(
                text = "一键复制",
                color = colorFFE33342,
                fontSize = fontSize11,
                modifier = Modifier
                    .border(1.dp, colorFFE33342, RoundedCornerShape(3.dp))
                    .padding(horizontal = 7.5.dp, vertical = 4.dp)
                    .onClick { ZXClipboardUtil.copyText(viewModel.mCarDetailBean.value.vin.orEmpty()) }
            )
        }
        // 二手车价格参考
        Spacer(modifier = Modifier.height(10.dp))
        // Price chart card. It reads only view model state, so the model is its only argument.
        UsedCarPriceReferenceComponent(viewModel)
        Spacer(modifier = Modifier.height(15.dp))
        // 车辆参数查询
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp - 0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tool tile takes weight 1f in a Row spaced by 15dp, which gives two equal tiles.
            // shadow comes before background in the chain, so the shadow is drawn behind the white
            // fill, and clip = false leaves the content unclipped. The parameters tile opens
            // VehicleParametersActivity with the car id and the fixed argument "3".
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { context.startActivity(VehicleParametersActivity.newInstance(context, viewModel.mCarId, "3")) },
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
            // The repair-record tile gets its click behaviour from checkReportPriceThrottleClick,
            // which receives the whole view model. The other three tiles use clickDelay with an
            // inline action.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .checkReportPriceThrottleClick(viewModel = viewModel),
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
        // 同类车成交记录
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp - 0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Similar-vehicle records are requested with the bean's brandNo and modelId, not with
            // the car id. The fixed "3" argument is the same as the parameters tile's.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { context.startActivity(SimilarVehiclesTransactionRecordsActivity.newInstance(context, viewModel.mCarDetailBean.value.brandNo, viewModel.mCarDetailBean.value.modelId, "3")) },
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
            // The mileage tile only calls checkKilometerInquiry. ScrapAuctionPage's handler for
            // mKilometerInquiryLoading chooses between opening the record page and showing the
            // inquiry dialog.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { viewModel.checkKilometerInquiry() },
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
        //竞拍流程必读
        Spacer(modifier = Modifier.height(25.5.dp))
        // Tab strip and HTML content for the must-read texts, placed last in the analysis card.
        MustReadBeforeBiddingComponent(viewModel)
    }
}

/*
 * Used-car price reference card: title, a loading / no-data / bar chart area
 * driven by the view model state, and the price type labels under the chart.
 */
@Composable
private fun UsedCarPriceReferenceComponent(model: ScrapAuctionV2ViewModel) {
    // The order of the chain matters: outer 15dp padding, then shadow, then the white background,
    // then inner padding. The shadow and fill therefore cover the padded area, and the content
    // sits 11dp and 14.5dp inside it. The shadow uses a 6dp corner, while the fill uses 4dp.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .shadow(
            ambientColor = Color4D000000.copy(alpha = 0.3f),
            spotColor = Color4D000000.copy(alpha = 0.4f),
            elevation = 6.dp,
            shape = RoundedCornerShape(6.dp)
        )
        .background(ColorFFFFFFFF, RoundedCornerShape(4.dp))
        .padding(horizontal = 11.dp, vertical = 14.5.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(text = "二手车价格",
                color = ColorFF12151A,
                fontSize = FontSize14,
                fontWeight = FontWeight.Bold)
            CommonText(text = "（车300二手车估值价及仅供参考）",
                color = ColorFF6D6D6D,
                fontSize = FontSize12,
                fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Fixed 135dp area shared by all three states, so switching from loading to chart to no
        // data does not change the card height.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(135.dp), contentAlignment = Alignment.Center) {
            // mUsedCarPriceReferenceState: 0 shows the loading text, 1 draws the chart, and any
            // other value falls to the no-data image.
            when (model.mUsedCarPriceReferenceState.intValue) {
                0 -> {
                    //加载中
                    CommonText(text = "数据加载中,请稍后",
                        color = ColorFF999999,
                        fontSize = FontSize12)
                }

                1 -> {
                    // 存在数据
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Legend row with three colour swatches for the condition grades plus the
                        // unit label, spread with SpaceBetween. The swatch colours are the same
                        // three used for the bars in every group.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFEDCDA)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况一般",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFFBEBD)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况良好",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFDA3A5)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况优秀",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            CommonText(text = "单位：万元",
                                color = ColorFF505050,
                                fontSize = FontSize12)
                        }
                        // Bar heights are scaled between the reference min and max prices
                        val priceRange = model.mUsedCarPriceReferenceMax.doubleValue - model.mUserCarPriceReferenceMin.doubleValue
                        Spacer(modifier = Modifier.height(10.dp))
                        // Chart area that takes the space left in the 135dp box after the legend
                        // and spacer. The grid lines and the bars are stacked in it as two layers,
                        // grid first.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)) {
                            // Five dashed lines and one solid line are spread evenly from top to
                            // bottom by SpaceBetween. The solid line is the bottom baseline that
                            // the bars stand on.
                            Column(modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.SpaceBetween) {
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashInterval = 1.dp,
                                    dashGap = 1.dp)
                                HorizontalDivider(modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = ColorFFED8B8D)
                            }
                            // Second layer over the grid. BoxWithConstraints exposes the chart
                            // height as maxHeight, which serves as the full-scale bar height. The
                            // 10dp side padding matches the label row under the chart.
                            BoxWithConstraints(modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 10.dp)) {
                                // maxHeight is a Dp. The bar code below uses its .value, so
                                // heights are computed as plain dp numbers and turned back into Dp
                                // with .dp.
                                val barMaxHeight = maxHeight
                                // Three 85dp groups placed with SpaceBetween: the first at the
                                // left edge, the last at the right, and the middle one centred.
                                // This matches the three price labels under the chart.
                                Row(modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top) {
                                    // First group, list indices 0 to 2, over the 车商收购价 label.
                                    // Inside each group, the three 25dp columns use the 一般, 良好 and
                                    // 优秀 colours in that order. Alignment.Bottom makes every
                                    // column stand on the baseline.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        // wrapContentSize(unbounded = true) lets the column
                                        // measure wider than 25dp, so a price text longer than the
                                        // bar is not squeezed. The bar itself stays 25dp wide.
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            // Prices print through Double.toString, so a value of
                                            // 12 appears as "12.0". Only this first label has
                                            // fillMaxWidth and maxLines = 1; the others rely on
                                            // softWrap = false alone to stay on one line.
                                            CommonText(text = model.mUsedCarPriceReferenceList[0].toDouble().toString(),
                                                modifier = Modifier.fillMaxWidth(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                maxLines = 1,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            // Bar height is linear between the reference min and
                                            // max: (price - min) / priceRange, times the chart
                                            // height. With min 2.0, max 6.0, price 5.0 and a 100dp
                                            // chart: (5.0 - 2.0) / 4.0 = 0.75, giving 75dp. A
                                            // price equal to the minimum gets a 0dp bar, and one
                                            // equal to the maximum gets the full height.
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[0].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[1].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[1].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[2].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[2].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                    // Second group, indices 3 to 5, centred over the 个人交易价 label.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[3].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[3].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[4].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[4].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[5].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[5].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                    // Third group, indices 6 to 8, over the 车商交易价 label. Across
                                    // the three groups the chart reads nine list entries, so state
                                    // 1 expects at least nine values and a max above the min.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[6].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[6].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[7].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[7].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[8].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            // Same formula as the other bars, with the factors
                                            // written in the other order. The product is the same.
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((barMaxHeight.value * ((model.mUsedCarPriceReferenceList[8].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat()).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(5.5.dp))
                        // The outer labels are 85dp wide and centred, and the row has the same
                        // 10dp padding as the bar layer, so each label sits under its group.
                        // SpaceBetween centres the middle label.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            CommonText(text = "车商收购价",
                                modifier = Modifier.width(85.dp),
                                color = ColorFF626162,
                                fontSize = FontSize13,
                                textAlign = TextAlign.Center)
                            CommonText(text = "个人交易价", color = ColorFF626162, fontSize = FontSize13)
                            CommonText(text = "车商交易价",
                                modifier = Modifier.width(85.dp),
                                color = ColorFF626162,
                                fontSize = FontSize13,
                                textAlign = TextAlign.Center)
                        }
                    }
                }

                else -> {
                    //无数据
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // No-data placeholder, used for any state other than 0 or 1.
                        Image(painter = painterResource(id = R.mipmap.icon_no_data),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp))
                        Spacer(modifier = Modifier.height(12.dp))
                        CommonText(text = "暂未查询到数据",
                            color = ColorFF999999,
                            fontSize = FontSize12)
                    }

                }
            }
        }
    }
}

/**
 * Footer section: a dispute-definition paragraph, the 更多选择 heading, a grid of other cars when
 * mEqualBrandCarList is non-empty, and the button that opens the car list. Card taps pass the
 * tapped bean to onCarClick, and the share and collect icons call the view model for that bean.
 */
@Composable
internal fun MoreVehicleChoiceComponent(model:ScrapAuctionV2ViewModel,onCarClick:(ScrapCarV2Bean)->Unit,onCarListClick:()->Unit){
    Column(modifier = Modifier.fillMaxWidth().background(colorFFFFFFFF)){
        Spacer(modifier = Modifier.height(Dp(8f)))
        // The leading spaces in the string indent the first line like a paragraph.
        CommonText(
            text = "      以上为本平台作为第三方为促进买卖双方公平交易对“历史重大事故”、“重大拆检”“丢件倒件”“VIN码(车架号)受损”、“手续丢失”等容易产生争议的地方做出的明确定义和解释",
            modifier = Modifier.padding(horizontal = Dp(15f)),
            color = colorFF12151A,
            fontSize = fontSize14,
        )
        Spacer(modifier = Modifier.height(Dp(20f)))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(painter = painterResource(R.mipmap.icon_more_choose_260321), contentDescription = "", modifier = Modifier.size(Dp(20f)))
            Spacer(modifier = Modifier.width(Dp(2f)))
            CommonText(
                text = "更多选择",
                color = colorFF12151A,
                fontSize = fontSize14,
            )
        }
        Spacer(modifier = Modifier.height(Dp(10f)))

        // When the list is empty, the grid and its trailing 10dp spacer are skipped together,
        // leaving only the heading and the more-cars button.
        if (model.mEqualBrandCarList.isNotEmpty()) {
            // CommonVerticalGrid lays out the beans with 10dp gaps in both directions and calls
            // the trailing lambda once per bean.
            CommonVerticalGrid(
                items = model.mEqualBrandCarList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(15f)),
                verticalSpacing = Dp(10f),
                horizontalSpacing = Dp(10f),
            ){ carBean->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .shadow(Dp(2f), RoundedCornerShape(Dp(4f)), ambientColor = color4D000000, spotColor = color4D000000)
                        .background(colorFFFFFFFF, RoundedCornerShape(Dp(4f)))
                        .padding(bottom = Dp(10f))
                        .clickDelay {
                            onCarClick(carBean)
                        }
                ){
                    // aspectRatio(176f / 111f) ties the picture area to the card width, so every
                    // card has the same image height whatever the picture size.
                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth().aspectRatio(176f / 111f)
                    ) {
                        // Picture with the place tag at its bottom start and the end time at
                        // its bottom end.
                        val (imageRef, placeRef, timeRef) = createRefs()
                        // The image is constrained to all four parent edges. The place tag and the
                        // end-time badge are declared after it, so they are drawn over the
                        // picture.
                        CommonImage(
                            model = carBean.picturePath,
                            contentDescription = "车辆图片",
                            modifier = Modifier.constrainAs(imageRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                            roundedCornerTopStart = 6.dp,
                            roundedCornerTopEnd = 6.dp
                        )
                        Row(
                            modifier = Modifier.constrainAs(placeRef) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                                .background(
                                    color = color4D000000,
                                    shape = RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.icon_localtion_260317),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(10.dp)
                                    .aspectRatio(0.8f)
                            )
                            Spacer(modifier = Modifier.width(2.5.dp))
                            // A null place prints as an empty string, which leaves only the
                            // location icon inside the dark tag.
                            CommonText(
                                text = carBean.place ?: "",
                                color = colorFFFFFFFF,
                                fontSize = fontSize10
                            )
                        }
                        Box(
                            modifier = Modifier.constrainAs(timeRef) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                                .background(color = color66000000),
                            contentAlignment = Alignment.Center
                        ) {
                            // displayEndTime is shown as the bean provides it, in the bottom-end
                            // corner over a translucent dark background.
                            CommonText(
                                text = carBean.displayEndTime,
                                color = colorFFE3E2E1,
                                fontSize = fontSize10,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(Dp(3f)))
                    CommonText(
                        text = carBean.brandNo ?: "",
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(8f)),
                        color = colorFF333333,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Two consecutive 2dp spacers give 4dp between the brand line and the tag row.
                    Spacer(modifier = Modifier.height(Dp(2f)))
                    Spacer(modifier = Modifier.height(Dp(2f)))
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(8f)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dp(3f))){

                        // Same tag rules as CarSampleComponent: the model tag appears only for a
                        // non-empty modelNo, 新能源 only when nevFlag is "1", and 暗标 on every card.
                        if(carBean.modelNo.isNullOrEmpty().not()){
                            VehicleAccidentModelTag(
                                tag = carBean.modelNo,
                                fontSize = fontSize9,
                                horPadding = Dp(5.5f))
                        }
                        if(carBean.nevFlag  == "1"){
                            VehicleAccidentModelTag(
                                tag = "新能源",
                                fontSize = fontSize9,
                                horPadding = Dp(5.5f))
                        }
                        VehicleAccidentModelTag(
                            tag = "暗标",
                            fontSize = fontSize9,
                            horPadding = Dp(5.5f))
                    }
                    Spacer(modifier = Modifier.height(Dp(6.5f)))
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(6f)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End){

                        Image(painter = painterResource(R.mipmap.icon_share_260317), contentDescription = "",
                            modifier = Modifier.width(Dp(22f)).height(Dp(23.5f)).padding(Dp(4f)).clickDelay{
                                // Share and collect clicks go to the view model with the
                                // tapped bean. Tapping the card body instead calls onCarClick.
                                model.getShareUrlCarList(carBean)
                            })
                        Spacer(modifier = Modifier.width(Dp(4f)))
                        // The collect icon reads isAttion from the bean passed into the grid, so
                        // it changes only when that list item is replaced with an updated bean.
                        Image(painter = painterResource(if (carBean.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317), contentDescription = "",
                            modifier = Modifier.width(Dp(22f)).height(Dp(23.5f)).padding(Dp(4f)).clickDelay{
                                // Only the car id is passed here, unlike the share icon, which
                                // passes the whole bean.
                                model.attentionCarList(carBean.id)
                            })
                    }
                    Spacer(modifier = Modifier.height(Dp(4.5f)))
                }
            }
            Spacer(modifier = Modifier.height(Dp(10f)))
        }

        Spacer(modifier = Modifier.height(Dp(20f)))
        // The 50dp side padding narrows the pill button. Its 17dp corner radius is half of its
        // 34dp height, which makes fully round ends.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(50f)), contentAlignment = Alignment.Center){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dp(34f))
                    .background(colorFFE33342, shape = RoundedCornerShape(Dp(17f)))
                    .clickDelay {
                        // onCarListClick is supplied by ScrapAuctionConstraintContent as
                        // OpenScrapCarListAction(context, coroutineScope).
                        onCarListClick()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ){
                Image(painter = painterResource(R.mipmap.icon_double_arrow_260121), contentDescription = "",
                    modifier = Modifier.width(Dp(10f)))
                CommonText(
                    text = "查看更多车辆",
                    color = colorFFFFFFFF,
                    fontSize = fontSize14,
                )
                Image(painter = painterResource(R.mipmap.icon_double_arrow_260121), contentDescription = "",
                    modifier = Modifier.width(Dp(10f)))
            }
        }
        Spacer(modifier = Modifier.height(Dp(50f)))
    }
}

// Draws the action or status button for an auction car, depending on its state.
@Composable
private fun VehicleStatusComponent(
    context: Context,
    viewModel: ScrapAuctionV2ViewModel) {
    // Only state "0" before the end time gets interactive buttons. Every other listed state draws
    // a 44dp label button with no click handler: red for 待开标 and 已中标, grey otherwise. A state not
    // listed here draws nothing in the action bar.
    when (viewModel.mCarState.value) {
        "9" -> {
            CommonTextButton(
                text = "已关闭",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "8" -> {
            CommonTextButton(
                text = "待开标",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFE33342, RoundedCornerShape(6.dp))
            )
        }
        "7" -> {
            CommonTextButton(
                text = "下车失败",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "5" -> {
            CommonTextButton(
                text = "弃标",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "2","3","4","99" -> {
            CommonTextButton(
                text = "已中标",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFE33342, RoundedCornerShape(6.dp))
            )
        }
        "1" -> {
            CommonTextButton(
                text = "未胜出",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "0" -> {
            // State "0" depends on the countdown. After the end time it shows the same red 待开标
            // label as state "8"; before it, it shows the report query entry and the quote button.
            if (viewModel.mIsAuctionFinish.value){
                CommonTextButton(
                    text = "待开标",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(colorFFE33342, RoundedCornerShape(6.dp))
                )
            }else{
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp)
                ) {
                    // Report query entry. throttledClick(100) accepts taps at least 100ms apart,
                    // and each accepted tap calls getCheckReportPrice.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(44.dp)
                            .throttledClick(100){
                                viewModel.getCheckReportPrice()
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_check_report_260320),
                            contentDescription = "维修报告查询",
                            modifier = Modifier.size(17.5.dp)
                        )
                        CommonText(
                            text = "维修报告查询",
                            color = colorFF333333,
                            fontSize = fontSize13
                        )
                    }
                    // Label and colour both depend on displayLastQuotePrice: an empty value gives
                    // red 立即报价, any other value gives orange 修改报价. In both cases the tap only
                    // raises mIsImmediateQuoteDialog, and ScrapAuctionPage shows
                    // ScrapImmediateQuoteDialog while that flag is true.
                    CommonTextButton(
                        text = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                        color = colorFFFFFFFF,
                        fontSize = fontSize15,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .background(
                                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())colorFFE33342 else colorFFFC730F,
                                RoundedCornerShape(6.dp)
                            )
                            .throttledClick {
                                viewModel.mIsImmediateQuoteDialog.value = true
                            }
                    )
                }
            }

        }
    }

}

// 定义一个扩展函数
fun Modifier.throttledClick(timeMillis: Long = 1000, onClick: () -> Unit): Modifier = composed {
    // composed gives each use site its own remembered lastClickTime and interaction source, so two
    // elements using this modifier throttle independently. Starting at 0 means the first tap
    // passes for the 100ms and 1000ms windows used here, because the current time in millis far
    // exceeds them.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    // indication = null draws no press feedback for these clicks.
    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                val current = System.currentTimeMillis()
                if (current - lastClickTime >= timeMillis) {
                    // lastClickTime moves only on accepted taps, so ignored taps do not extend the
                    // window. With timeMillis 1000: a tap at 5000 passes and stores 5000, a tap at
                    // 5600 (difference 600) is dropped, and a tap at 6000 (difference 1000) passes
                    // because the check is >=.
                    lastClickTime = current
                    onClick()
                }
            }
        )
    )
}

/**
 * 报废车拍卖详情 V2 (Compose 版)
 */
@Composable
private fun ScrapAuctionPage(carId: String, onBackClick: () -> Unit) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so the same
    // model survives recompositions and every section below shares it.
    val model = hiltViewModel<ScrapAuctionV2ViewModel>()
    // Written on every recomposition of the page. Because carId comes from the activity field, the
    // value written is the same each time.
    model.mCarId = carId
    val mContext = LocalContext.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // pageState mirrors mViewState. It drives the toolbar title, the market request and the
    // success check in the countdown effect.
    val pageState by model.mViewState.observeAsState()
    // derivedStateOf turns the scroll position into a value the LaunchedEffect below can use as a
    // key. Every change to it restarts that effect.
    val scrollOffset by remember { derivedStateOf { scrollState.value } }

    // Read here so they can serve as effect keys: a change in follow status or toolbar style
    // restarts the icon effect below.
    val mCurrentSelectedCollectStatus = model.mIsFollow.value

    val isTransformed = model.mIsTransform.value

    // 滚动越过轮播图区域时切换标题栏样式
    LaunchedEffect(scrollOffset) {
        // mBannerHeight stays 0 until the banner size is known. Comparing against 0 - 200 would
        // make every scroll position look past the banner, so nothing is done until then.
        if (model.mBannerHeight == 0) return@LaunchedEffect
        // The switch point is 200 scroll pixels before the banner bottom, and the check has two
        // sides. With an 800px banner the threshold is 600: scrolling to 650 makes the toolbar
        // opaque, scrolling back to 550 makes it transparent again, and exactly 600 changes
        // nothing.
        val bannerHeight = model.mBannerHeight - 200
        if (model.mIsTransform.value && scrollOffset > bannerHeight) {
            model.mIsTransform.value = false
        } else if (!model.mIsTransform.value && scrollOffset < bannerHeight) {
            model.mIsTransform.value = true
        }
    }

    // Receives the inverse of mIsTransform, so it is called with true once the toolbar turns
    // opaque and with false while the toolbar is transparent over the banner.
    SystemUiController(!model.mIsTransform.value)
    // The transparent style (mIsTransform true) uses white back, service and share icons and a
    // transparent title colour; the opaque style uses the dark variants and ColorFF12151A. The
    // selected collect icon is the same in both styles, and only the unselected one changes.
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
    // Keyed on the detail bean, so every new bean value cancels the running countdown loop and
    // starts a new one.
    LaunchedEffect(model.mCarDetailBean.value) {

        // pageState is the value captured when the effect started. The effect restarts only when
        // the bean changes, not when pageState alone changes.
        if (pageState !is ViewState.Success) {
            model.mIsAuctionFinish.value = false
            return@LaunchedEffect
        }
        // A missing end time is treated as already finished. In that case mCountdownTime is left
        // as it was.
        if (model.mCarDetailBean.value.endTime.isNullOrEmpty()) {
            model.mIsAuctionFinish.value = true
            return@LaunchedEffect
        }
        // ZXTimeUtil.string2Millis converts endTime to millis once. The loop then compares it
        // against TimeManager's server time on each pass instead of the device clock.
        val finishCountdown = ZXTimeUtil.string2Millis(model.mCarDetailBean.value.endTime)
        do {

            // TimeManager.instance.serviceTime is read on every pass, so the countdown follows
            // whatever time that object holds at that moment.
            val currentCountdown = TimeManager.instance.serviceTime
            // Reaching the end time sets mIsAuctionFinish and leaves the loop, so the header, the
            // bottom buttons and the badge switch to their finished forms.
            if (currentCountdown >= finishCountdown) {
                model.mIsAuctionFinish.value = true
                break
            }
            model.mIsAuctionFinish.value = false
            val diff = finishCountdown - currentCountdown
            // Splits the remaining millis into whole days, hours, minutes and seconds. For diff =
            // 90,061,000: day = 1 (86,400,000 ms), hour = 3,661,000 / 3,600,000 = 1, minute =
            // 61,000 / 60,000 = 1, and second = 1,000 / 1,000 = 1.
            val day = diff / (1000 * 60 * 60 * 24)
            val hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minute =
                (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            val second = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
            // With at least one day left, the text shows days, hours and minutes and drops
            // seconds. With less than a day, it shows hours, minutes and seconds. Each part is
            // passed through transformAddZero.
            model.mCountdownTime.value = if (day > 0) {
                "$day" + "天" + hour.transformAddZero() + "时" + minute.transformAddZero() + "分"
            } else {
                hour.transformAddZero() + "时" + minute.transformAddZero() + "分" + second.transformAddZero() + "秒"
            }
            // delay suspends the effect coroutine for one second. Leaving composition or receiving
            // a new bean cancels the coroutine here, which is what ends the while (true) loop.
            delay(1000)
        } while (true)
    }
    // 页面加载成功时，获取市场行情
    LaunchedEffect(pageState) {
        if (pageState is ViewState.Success) {
            // Runs each time pageState changes to a Success value, so a reload that reaches
            // Success again repeats the market request.
            model.getMarketSituation()
        }
    }
    // Each request-result LiveData below is handled the same way during composition. Loading
    // passes a local flag to LoadingDialog, and terminal states show a message or navigate. The
    // LiveData is then set to null, so the next recomposition reads null, falls to else, and does
    // not repeat the toast or the navigation.
    val mReportViewState by model.mReportViewState.observeAsState()
    val reportLoading = remember { mutableStateOf(false) }
    when (val state = mReportViewState) {
        is ViewState.Loading -> LoadingDialog(show = reportLoading.value)
        is ViewState.Success -> {
            reportLoading.value = false
            // Replaces the cached report types rather than appending, so reopening the dialog
            // never shows duplicates. A null or empty list only shows a toast and leaves the
            // dialog closed.
            if (state.data.data != null && state.data.data.isNotEmpty()) {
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
            model.mReportViewState.value = null
        }

        is ViewState.Fail -> {
            reportLoading.value = false
            state.errorMsg.show()
            model.mReportViewState.value = null
        }

        is ViewState.Error -> {
            reportLoading.value = false
            // getErrorMessagePair maps the exception to a pair, and only its first element is
            // shown.
            getErrorMessagePair(state.exception).first.show()
            model.mReportViewState.value = null
        }

        else -> {}
    }
    // Handles the report lookup result in three cases: no data, flag "0" with or without a URL,
    // and any other flag, which leads to payment.
    val mCheckReportResponse by model.mCheckReportResponse.observeAsState()
    val checkReportLoading = remember { mutableStateOf(false) }
    when (val state = mCheckReportResponse) {
        is ViewState.Loading -> {
            LoadingDialog(show = checkReportLoading.value)
        }

        is ViewState.Success -> {
            checkReportLoading.value = false
            // Any flag other than "0" opens CheckReportPayActivity with the detail bean's VIN and
            // the response's payment fields. A null checkReportType becomes "", and voucherCount
            // goes through transitionInteger.
            when {
                state.data.data == null -> {
                    "未查询到相关数据".show()
                }

                // With flag "0", a non-empty url opens in WebViewActivity and an empty one only
                // shows a toast.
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
                                isLocalIp = false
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
            model.mCheckReportResponse.value = null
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
    // Follow result for the page's own car. On success the response's data string is itself the
    // toast text, and a null data shows nothing.
    val mAttentionViewState by model.mAttentionViewState.observeAsState()
    val attentionLoading = remember { mutableStateOf(false) }
    when (val state = mAttentionViewState) {
        is ViewState.Loading -> {
            LoadingDialog(show = attentionLoading.value)
        }

        is ViewState.Success -> {
            attentionLoading.value = false
            state.data.data?.show()
            model.mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            attentionLoading.value = false
            model.mAttentionViewState.value = null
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
    // Bid result. On success the message is shown and initPageData is called again to reload the
    // detail.
    val mBidPriceViewState by model.mBidPriceViewState.observeAsState()
    val bidPriceLoading = remember { mutableStateOf(false) }
    when (val state = mBidPriceViewState) {
        is ViewState.Loading -> {
            LoadingDialog(show = bidPriceLoading.value)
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
            model.mBidPriceViewState.value = null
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
        is ViewState.Loading -> LoadingDialog(show = shareLoading.value)
        is ViewState.Success -> {
            shareLoading.value = false
            // findActivity may return null. In that case no share screen opens, but the state is
            // still reset below.
            val activity = mContext.findActivity()
            activity?.let {
                // The page-level share uses the page bean's brandNo and the model's mShareDesc.
                // The list-level share below takes both values from its response instead.
                NavigationUtil.toWxShare(
                    context = it,
                    url = state.data.data,
                    bandNo = model.mCarDetailBean.value.brandNo,
                    description = model.mShareDesc
                )
            }
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            shareLoading.value = false
            model.mVehicleShareViewState.value = null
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
    // Mileage inquiry result, shared by the mileage tile path and the dialogs at the end of this
    // function.
    val mKilometerInquiryLoading by model.mKilometerInquiryLoading.observeAsState()
    val kilometerInquiryLoading = remember { mutableStateOf(false) }
    when (val state = mKilometerInquiryLoading) {
        is ViewState.Loading -> {
            LoadingDialog(show = kilometerInquiryLoading.value)
        }

        is ViewState.Success -> {
            kilometerInquiryLoading.value = false
            // A null payload is replaced by a default KilometerInquiryFirstBean, so the dialogs
            // that read this value never get null.
            model.mKilometerInquiryFirstBean.value = state.data.data ?: KilometerInquiryFirstBean()
            // An isMF of "1" opens the mileage record page directly with the car id and the fixed
            // "4" and "3" arguments. Any other value opens KilometerInquiryDialog, whose buy path
            // leads to the pay dialog below.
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
            model.mKilometerInquiryLoading.value = null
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
    // Follow result for grid cards. It is handled like the page-level one but has its own LiveData
    // and loading flag, so both can be pending at once.
    val mAttentionViewStateList by model.mAttentionViewStateList.observeAsState()
    val attentionListLoading = remember { mutableStateOf(false) }
    when (val state = mAttentionViewStateList) {
        is ViewState.Loading -> LoadingDialog(show = attentionListLoading.value)
        is ViewState.Success -> {
            attentionListLoading.value = false
            state.data.data?.show()
            model.mAttentionViewStateList.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            attentionListLoading.value = false
            model.mAttentionViewStateList.value = null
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
    // Share result for grid cards. brandNo and mShareDesc come from the response state, so the
    // page bean is not used here.
    val mVehicleShareViewStateList by model.mVehicleShareViewStateList.observeAsState()
    val shareListLoading = remember { mutableStateOf(false) }
    when (val state = mVehicleShareViewStateList) {
        is ViewState.Loading -> LoadingDialog(show = shareListLoading.value)
        is ViewState.Success -> {
            shareListLoading.value = false
            val activity = mContext.findActivity()
            activity?.let {
                NavigationUtil.toWxShare(
                    context = it,
                    url = state.data.data,
                    bandNo = state.data.brandNo,
                    description = state.data.mShareDesc
                )
            }
            model.mVehicleShareViewStateList.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            shareListLoading.value = false
            model.mVehicleShareViewStateList.value = null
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

    // Root layout. The content and the toolbar are both constrained with empty blocks, so both sit
    // at the top start; the toolbar is declared second and is drawn over the content. imePadding
    // moves the layout up while the keyboard is open.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorFFF8F6F6)
            .focusable()
            .imePadding()
    ) {
        // 主内容区域
        val (mainContentRef, topToolbarRef) = createRefs()
        // With no state yet, or on retry, the car detail is loaded. The auction content is rendered
        // only in the success content slot.
        ViewStateComponent(modifier = Modifier.constrainAs(mainContentRef) { }, viewStateLiveData = model.mViewState,
            loadDataBlock = { model.initPageData() })
        {
            val contentTracker = remember { mutableStateOf(Unit) }
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // ScrapAuctionConstraintContent is a ConstraintLayoutScope extension, so it needs
                // this ConstraintLayout to create its references.
                ScrapAuctionConstraintContent(scrollState, model, mContext, coroutineScope, contentTracker)
            }
        }

        // 顶部标题栏
        Box(
            modifier = Modifier
                .constrainAs(topToolbarRef) {}
                .background(if (model.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF)
                .statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter) {
            // Toolbar body: a back icon at the start and, after a successful load, the brand name
            // centred over the whole row. The red countdown strip is added only in the opaque
            // style.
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
                    // The title is composed only once pageState is Success. Its colour follows
                    // mTitleTextColor from the icon effect, which is transparent over the banner.
                    if (pageState is ViewState.Success) {
                        CommonText(
                            text = model.mCarDetailBean.value.brandNo.orEmpty(),
                            modifier = Modifier.constrainAs(titleRef) { centerTo(parent) },
                            color = model.mTitleTextColor.value,
                            fontSize = FontSize13,
                            fontWeight = FontWeight.Medium)
                    }
                }
                // The countdown strip is shown only while mIsTransform is false. It reads 拍卖已结束
                // once the countdown effect marks the auction finished.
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


    // The dialogs below are shown purely from view model flags. Each onDismiss clears its own
    // flag, and the dialog leaves on the next composition.
    if (model.isShowAccidentLevelDialog.value) {
        CarVehicleConditionGradeDialog {
            model.isShowAccidentLevelDialog.value = false
        }
    }

    // Title and content are read from the model each time the flag is true, so the dialog shows
    // whatever showNoteDialog last stored.
    if (model.isShowCarNoteDialog.value) {
        val title = model.showCarNoteDialogTitle.value
        val content = model.showCarNoteDialogContent.value
        PhaseSaleCarInfoNoteDialog(
            title = title,
            content = content,
            onDismiss = { model.isShowCarNoteDialog.value = false })
    }

    // Confirming the member-level dialog clears the flag and then opens MemberLevelActivity with
    // the level the dialog returns. Cancelling only clears the flag.
    val mIsShowMemberLevelDialog = model.mIsShowMemberLevelDialog.value
    if (mIsShowMemberLevelDialog) {
        MemberLevelDialog(onDismiss = { confirm, level ->
            model.mIsShowMemberLevelDialog.value = false
            if (confirm) {
                mContext.startActivity(MemberLevelActivity.newInstance(mContext, level))
            }
        })
    }

    // The bid callback closes the dialog first, then calls bidPrice with the Int in mCurrentPrice
    // converted to a string.
    if (model.mIsImmediateQuoteDialog.value) {
        ScrapImmediateQuoteDialog(
            viewModel = model,
            onDismiss = { model.mIsImmediateQuoteDialog.value = false },
            onBidPrice = {
                model.mIsImmediateQuoteDialog.value = false
                model.bidPrice(model.mCurrentPrice.intValue.toString())
            })
    }

    // The type list is mReportList, which the report state handler above fills before it raises
    // this flag.
    if (model.isShowReportTypeDialog.value) {
        VehicleCheckReportTypeDialog(dataList = model.mReportList, onDismiss = {
            model.isShowReportTypeDialog.value = false
        }, onSelected = { bean ->
            model.isShowReportTypeDialog.value = false
            if (bean.reportPath.isNullOrEmpty()) {
                // A type without reportPath starts checkReport with its type. A type with a path
                // opens that page directly in WebViewActivity titled 维修报告详情.
                model.checkReport(bean.type)
            } else {
                mContext.startActivity(
                    WebViewActivity.newInstance(
                        context = mContext,
                        title = "维修报告详情",
                        url = bean.reportPath,
                        isLocalIp = false
                    )
                )
            }
        })
    }

    // Buying from the inquiry dialog swaps it for the pay dialog by clearing one flag and setting
    // the other in the same callback.
    if (model.mKilometerInquiryDialog.value) {
        KilometerInquiryDialog(onDismiss = {
            model.mKilometerInquiryDialog.value = false
        }, onBuyClick = {
            model.mKilometerInquiryDialog.value = false
            model.mKilometerInquiryPayDialog.value = true
        })
    }

    // The pay dialog gets the bean stored by the mileage handler. Buying opens the record page
    // with the same arguments as the isMF path, and recharging opens CheckReportRechargeActivity;
    // both close the dialog first.
    if (model.mKilometerInquiryPayDialog.value) {
        val value = model.mKilometerInquiryFirstBean.value
        KilometerInquiryBuyDialog(value, onDismiss = {
            model.mKilometerInquiryPayDialog.value = false
        }, onBuyClick = {
            model.mKilometerInquiryPayDialog.value = false
            mContext.startActivity(
                KilometerInquiryRecordActivity.newInstance(
                    mContext,
                    model.mCarId,
                    "4",
                    "3"
                )
            )

        }, onRechargeClick = {
            model.mKilometerInquiryPayDialog.value = false
            mContext.startActivity(CheckReportRechargeActivity.newInstance(mContext))
        })
    }
}

/**
 * 报废车竞拍页 - 主内容
 */
@Composable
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

// Car sample section: brand, model tags, location, registration and validity details,
// and the member manager contact row with a copy button.
@Composable
internal fun CarSampleComponent(viewModel: ScrapAuctionV2ViewModel){
    // Top card under the banner. Only its top two corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF, RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp))
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        CommonText(
            text = viewModel.mCarDetailBean.value.brandNo ?:"",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = colorFF12151A,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(7.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The model tag is skipped for a null or empty modelNo, 新能源 needs nevFlag to be
            // exactly "1", and 暗标 is always shown.
            if (!(viewModel.mCarDetailBean.value.modelNo.isNullOrEmpty())){
                VehicleAccidentModelTag(
                    tag = viewModel.mCarDetailBean.value.modelNo ?: "",
                    fontSize = fontSize10,
                    verPadding = 2.dp
                )
            }

            if (viewModel.mCarDetailBean.value.nevFlag == "1"){
                VehicleAccidentModelTag(
                    tag = "新能源",
                    horPadding = 5.5.dp,
                    verPadding = 1.dp,
                    fontSize = fontSize9,
                )
            }

            VehicleAccidentModelTag(
                tag = "暗标",
                verPadding = 2.dp,
                fontSize = fontSize10
            )

            // The weighted spacer pushes the finished label to the end of the row. Before the end
            // time, the spacer simply fills the rest of the row.
            Spacer(modifier = Modifier.weight(1f))

            if (viewModel.mIsAuctionFinish.value){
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
            // The column weights 0.29, 0.29, 0.21 and 0.21 add up to 1. The four columns split the
            // width left after the three 0.5dp dividers in that ratio, and the two place columns
            // get the larger share.
            Column(
                modifier = Modifier
                    .weight(0.29f)
                    .padding(start = 8.dp, end = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "停放地",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    // Place and registration address are cut to one line with an ellipsis. The
                    // date and validity values have no such limit.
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
                    .weight(0.29f)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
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
                    .weight(0.21f)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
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
                    .weight(0.21f)
                    .padding(start = 7.dp, end = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 有效期
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "报价有效期",
                        color = colorFF636263,
                        fontSize = fontSize12
                    )
                    // A null ycarDays prints as "--自然日", because the suffix is always appended.
                    CommonText(
                        text = (viewModel.mCarDetailBean.value.ycarDays ?: "--") + "自然日",
                        color = colorFF040203,
                        fontSize = fontSize14
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(1.dp))

        Box(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                Modifier.fillMaxWidth().background(colorFFFEF8F8).padding(
                    horizontal = 10.dp, vertical = 4.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null clientTele leaves only the label and the colon.
                CommonText(
                    text = "会员经理手机/微信：${viewModel.mCarDetailBean.value.clientTele ?: ""}",
                    color = colorFFE33342,
                    fontSize = fontSize13
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The copy icon carries a content description for accessibility. It copies the
                // manager's phone/WeChat to the clipboard.
                Image(
                    painter = painterResource(id = R.mipmap.icon_copy_260320),
                    contentDescription = "复制",
                    modifier = Modifier
                        .size(11.dp)
                        .onThrottleClick {
                            // Copies clientTele.orEmpty(), so the clipboard gets the raw contact
                            // value without the label text.
                            ZXClipboardUtil.copyText(viewModel.mCarDetailBean.value.clientTele.orEmpty())
                        }
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Opens WebViewActivity with the bean's inspection field as the URL and 重大拆检 as the page title.
 */
private fun openInspectionReport(
    context: Context,
    model: ScrapAuctionV2ViewModel,
    title:String,
    note:String) {
    val url = model.mCarDetailBean.value.inspection
    context.startActivity(
        WebViewActivity.newInstance(context, url, title = "重大拆检")
    )
}

/**
 * Opens WebViewActivity with the bean's historyAccident field as the URL and 历史重大事故 as the page
 * title.
 */
private fun openHistoryAccidentReport(
    context: Context,
    model: ScrapAuctionV2ViewModel,
    title:String,
    note:String) {
    val url = model.mCarDetailBean.value.historyAccident
    context.startActivity(
        WebViewActivity.newInstance(context, url, title = "历史重大事故")
    )
}

// Titled info item; a non-empty note adds a warning icon next to the title.
@Composable
private fun CarInfoDetailItemComponent(
    title: String,
    content:String,
    modifier: Modifier,
    note: String = "",
    contentTextColor:Color = ColorFF12151A,
    onClick: ((title: String, content: String) -> Unit)? = null) {

    // The tap passes (title, note) to onClick, so callers receive the note in the parameter named
    // content. A null onClick makes the tap do nothing.
    Column(
        modifier = modifier.onThrottleClick { onClick?.invoke(title,note) },
        horizontalAlignment = Alignment.Start
    ) {
        // The warning icon is the only visible sign that an item has a note. Any non-empty note,
        // even "---", shows it.
        if (note.isEmpty()) {
            CommonText(
                text = title,
                color = ColorFF757474,
                fontSize = FontSize12
            )
        }else{
            Row(
                verticalAlignment= Alignment.CenterVertically
            ) {
                CommonText(
                    text = title,
                    color = ColorFF757474,
                    fontSize = FontSize12
                )
                Spacer(Modifier.width(2.dp))

                // The content description joins the title and the displayed content with a comma,
                // for screen readers.
                Image(
                    painterResource(com.evsatix.auction.R.mipmap.icon_wran_260321),
                    contentDescription = "$title,$content",
                    modifier = Modifier.size(12.dp)
                )
            }
        }
        // The value text is composed even when content is empty, so the placeholder item still
        // takes up its slot.
        CommonText(text = content,color = contentTextColor, fontSize = FontSize14 )
    }
}

//必读内容区域
@Composable
private fun MustReadBeforeBiddingComponent(viewModel: ScrapAuctionV2ViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab is 60dp wide, with 40dp gaps between tabs. A tap passes the tab's fixed
            // index 0, 1 or 2 to changeReadBeforeBiddingContent. The tab whose index equals
            // mReadBeforeBiddingIndex is drawn bold with a red underline.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.changeReadBeforeBiddingContent(0) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "争议解释", color = colorFF12151A,
                    fontSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 0)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                // Unselected tabs still draw the 2dp underline, only in a transparent colour, so
                // switching tabs does not change the height of the strip.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 0)
                        colorFFE33342 else color00FFFFFF,
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.changeReadBeforeBiddingContent(1) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "温馨提示", color = colorFF12151A,
                    fontSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 1)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 1)
                        colorFFE33342 else color00FFFFFF,
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.changeReadBeforeBiddingContent(2) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "售后须知", color = colorFF12151A,
                    fontSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 2)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 2)
                        colorFFE33342 else color00FFFFFF,
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Shows the HTML held in mReadBeforeBiddingContent. After each text layout,
        // didOverflowHeight is copied into isShowReadBeforeBiddingMore.
        CommonRicheText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.5.dp),
            htmlText = viewModel.mReadBeforeBiddingContent.value,
            onTextLayout = { view ->
                viewModel.isShowReadBeforeBiddingMore.value = view.didOverflowHeight
            })
    }
}

@Composable
fun VehicleChuJiaStatusComponent(context: Context, model: ScrapAuctionV2ViewModel) {
    // Chujia "3" and "4" take priority over the auction state. Both draw an orange certification
    // button that opens CertificationHomeActivity through clickDelay(time = 1000L). Any other
    // value, null included, falls through to VehicleStatusComponent.
    when (model.mCarDetailBean.value.Chujia) {
        "3" -> {
            CommonTextButton(
                text = "免费认证",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = colorFFFC730F,
                        shape = RoundedCornerShape(6.dp)
                    )//添加背景和圆角
                    .clickDelay(time = 1000L) {
                        context.startActivity(CertificationHomeActivity.newInstance(context))
                    }
            )
        }
        "4" -> {
            CommonTextButton(
                text = "重新认证",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = colorFFFC730F,
                        shape = RoundedCornerShape(6.dp)
                    )//添加背景和圆角
                    .clickDelay(time = 1000L) {
                        // The "4" button opens the certification home as "3" does.
                        context.startActivity(CertificationHomeActivity.newInstance(context))
                    }
            )
        }

        else -> {
            VehicleStatusComponent(context, model)
        }
    }
}

/**
 * Page body inside the success slot: a vertically scrolling column holding every section, and a
 * bottom action bar. Constraints make the scroll area end where the action bar begins.
 */
@Composable
fun ConstraintLayoutScope.ScrapAuctionConstraintContent(
    scrollState: ScrollState,
    viewModel: ScrapAuctionV2ViewModel,
    context: Context,
    coroutineScope: CoroutineScope,
    contentTracker: MutableState<Unit>
) {
    contentTracker.value = Unit
    val (scrollView, actionView, button) = createRefs()
    // height = Dimension.fillToConstraints makes the scroll column exactly as tall as the space
    // between the parent top and the action bar. verticalScroll therefore gets a bounded height,
    // and the last section can scroll fully above the buttons.
    Column(
        modifier = Modifier
            .constrainAs(scrollView) {
                top.linkTo(parent.top)
                bottom.linkTo(actionView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }
            .verticalScroll(scrollState)
            .background(color = colorFFF2F4F7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner box keeps a fixed width-to-height ratio and reports its placement to
        // BannerHeightListener together with the view model. The toolbar effect in
        // ScrapAuctionPage does nothing until mBannerHeight is non-zero.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3204225f)
                .background(color = colorFF000000)
                .onGloballyPositioned(BannerHeightListener(viewModel))) {
            // Banner images come from mBannerList, and taps go to BannerImageClickHandler. The
            // indicator sits 10dp from the bottom-end corner, clear of the onlooker tag at the
            // bottom start.
            CommonBanner(
                modifier = Modifier
                    .fillMaxSize()
                    .logPointerEvents("Banner"),
                photoList = viewModel.mBannerList,
                onClick = BannerImageClickHandler(viewModel, context),
                indicatorMargin = PaddingValues(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
            )

            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .height(17.dp)
                        .background(color = color75000000, shape = RoundedCornerShape(3.dp))
                        .padding(
                            horizontal = 6.5.dp,
                            vertical = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_onlookers_260323),
                        contentDescription = "",
                        modifier = Modifier
                            .height(11.dp)
                            .aspectRatio(17f / 22f)
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    // blowCount is read as an Int state, so the onlooker text updates whenever the
                    // view model changes it.
                    CommonText("${viewModel.blowCount.intValue}人围观", color = colorFFF8F8F8, fontSize = fontSize10)
                }
            }
        }

        // Section order in the scroll column: sample info, money card, special remark, detail
        // grid, analysis, note rows, then other cars.
        CarSampleComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarLastOfferMoneyInfoComponent(viewModel)
        Spacer(modifier = Modifier.height(10.dp))
        SpecialRemarkComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarInfoDetailComponent(context, viewModel)


        VehicleAnalysisComponent(context, viewModel)
        MoreButtonActionComponent(context, viewModel)
        // Both callbacks are built here from the context. The list action also gets the coroutine
        // scope remembered by ScrapAuctionPage.
        MoreVehicleChoiceComponent(viewModel, ScrapCarItemClick(context),
            OpenScrapCarListAction(context, coroutineScope)
        )

        Spacer(modifier = Modifier.height(17.dp))
        // navigationBarsPadding on an empty full-width Spacer turns the bottom system bar inset
        // into extra scroll space.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding())
    }

    // Action bar pinned to the parent bottom. The navigation bar inset is applied after the white
    // background, so the background extends under the inset while the buttons stay above it.
    Column(
        modifier = Modifier
            .background(color = colorFFFFFFFF)
            .constrainAs(actionView) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(
                start = 15.dp,
                top = (12.5).dp,
                end = 15.dp,
                bottom = (12.5).dp
            ).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button shown depends first on Chujia, then on mCarState and the countdown.
        VehicleChuJiaStatusComponent(context, viewModel)
    }

    // Vertical gradient anchored to the action bar
    Box(
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        color00000000,
                        color26000000
                    ),
                    start = Offset(0.0f, 0.0f),
                    end = Offset(0.0f, Float.POSITIVE_INFINITY)
                )
            )
            .constrainAs(button) {
                top.linkTo(actionView.top)
                bottom.linkTo(actionView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

    )
}

/**
 * 更多按钮: the card of note rows under the vehicle analysis; row i (0..6, top to bottom) opens the
 * car note dialog through onMoreActionClick(context, i), as the phase-sale auction page does.
 */
@Composable
fun MoreButtonActionComponent(context: Context, viewModel: ScrapAuctionV2ViewModel) {
    // The order of the rows sets the index sent to onMoreActionClick, so inserting or reordering a
    // label changes which note each row opens.
    val labels = listOf(
        "历史重大事故", "重大拆检", "丢件倒件", "改装车辆", "贷款车",
        "关于VIN码（车架号）、车辆手续等其他问题的补充说明", "承保金额说明"
    )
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
            labels.forEachIndexed { index, label ->
                // Dividers only go between rows.
                if (index > 0) {
                    HorizontalDivider(thickness = 0.5.dp, color = colorFFEAEAEA, modifier = Modifier.fillMaxWidth())
                }
                // Through clickDelay, the whole row, text and arrow alike, is the tap target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .clickDelay { viewModel.onMoreActionClick(context, index) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(text = label, modifier = Modifier.weight(1f), fontSize = fontSize14, color = colorFF12151A)
                    Image(
                        painter = painterResource(id = R.drawable.icon_arrow_right_999999),
                        contentDescription = "",
                        modifier = Modifier.size(10.dp)
                    )
                }
            }
        }
    }
}
