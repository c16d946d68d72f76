/*
 * Shows the detail of one similar-vehicle transaction record. The activity copies carId, modelId
 * and flag from its intent into fields in onIntentData, and PageContent passes them to
 * SimilarVehiclesTransactionRecordDetailPager. There ViewStateComponent uses the view model's
 * initPageData with those three values as its load block. The loaded bean, or an empty
 * SimilarVehiclesTransactionRecordDetailBean when the state has no data, feeds two sections in one
 * scrolling column. VehicleBasicInfoComponent shows photos, tags, the reference price and a detail
 * grid. SecondPriceComponent shows a disclaimer, specs and three price cards of three condition
 * tiers each.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordDetailViewModel
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.nullOrEmptyReturn
import com.renmetor.base.utils.MLog
import com.evsatix.auction.compose.common.component.CommonBanner
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.theme.color66E84654
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF666666
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF8F8F8
import com.evsatix.auction.compose.theme.colorFFFFF7F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize20
import com.evsatix.auction.compose.theme.fontSize30
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import androidx.compose.material3.HorizontalDivider
import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFFEF7F7
import com.evsatix.auction.compose.utils.clickDelay

/**
 * The Hilt annotation makes the hiltViewModel call in the pager able to supply
 * SimilarVehiclesTransactionRecordDetailViewModel.
 */
@AndroidEntryPoint
class SimilarVehiclesTransactionRecordDetailActivity : Hilt_SimilarVehiclesTransactionRecordDetailActivity() {

    companion object {
        /**
         * These keys are shared by newInstance and onIntentData. Renaming one without the other
         * makes the extra read back as missing, and the page then loads with "".
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MODEL_ID = "modelId"
        private const val INTENT_FLAG = "flag"

        /**
         * carId and modelId may be null. A null extra comes back from getStringExtra as null,
         * which onIntentData turns into "".
         */
        fun newInstance(context: Context, carId: String?, modelId: String?, flag: String): Intent {
            val intent = Intent(context, SimilarVehiclesTransactionRecordDetailActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_FLAG, flag)

            return intent
        }
    }

    /**
     * These start as "" and are plain properties, not Compose state. PageContent reads them when
     * it composes, and later changes do not recompose, so onIntentData must have set them before
     * the page composes for the load to use real values.
     */
    private var mCarId = ""
    private var mModelId = ""
    private var mFlag = ""

    /**
     * Each missing extra falls back to "", so the pager always receives non-null strings.
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mModelId = intent.getStringExtra(INTENT_MODEL_ID) ?: ""
        mFlag = intent.getStringExtra(INTENT_FLAG) ?: ""
    }

    /**
     * Hands the three intent values and the back callback to the pager.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SimilarVehiclesTransactionRecordDetailPager(mCarId, mModelId, mFlag, onBackClick)
    }

}

/**
 * Page scaffold: a grey full-screen column with a white top bar, then the loaded content from
 * ViewStateComponent.
 */
@Composable
fun SimilarVehiclesTransactionRecordDetailPager(
    carId: String,
    modelId: String,
    flag: String,
    onBackClick: () -> Unit
) {
    // hiltViewModel supplies the view model scoped to the activity, whose mViewState drives
    // ViewStateComponent below.
    val mViewModel: SimilarVehiclesTransactionRecordDetailViewModel = hiltViewModel()
    // The context is captured here because the banner's click handlers run outside composition and
    // need it to start the gallery activity.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopAppBar("同类车成交记录", colorFFFFFFFF, leftClick = { onBackClick() })
        // The load block captures carId, modelId and flag from the pager's parameters, which are
        // the activity's intent values.
        ViewStateComponent(viewStateLiveData = mViewModel.mViewState, loadDataBlock = {
            mViewModel.initPageData(carId, modelId, flag)
        }) {
            // When the state carries no data, a default-constructed bean is used instead, so both
            // sections still render with their fallbacks instead of failing.
            val bean = it.data ?: SimilarVehiclesTransactionRecordDetailBean()
            // One vertical scroll holds both sections. The 10dp spacer exposes the grey page
            // background as a gap between the white blocks.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VehicleBasicInfoComponent(context, bean = bean)
                Spacer(modifier = Modifier.height(10.dp))
                SecondPriceComponent(bean = bean)
            }
        }
    }
}

// Vehicle basic-information block: a photo banner with an entry to the full gallery,
// followed by the reference price and the vehicle detail rows.
@Composable
private fun VehicleBasicInfoComponent(context: Context, bean: SimilarVehiclesTransactionRecordDetailBean) {
    // The white background covers only this block. The grey page colour shows through in the gap
    // below it.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(colorFFFFFFFF)) {
        // The banner height follows aspectRatio(375f / 284f). A 375dp-wide screen gets a
        // 284dp-tall banner, and a 360dp-wide screen gets about 272.6dp.
        CommonBanner(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(375f / 284f),
            photoList = bean.displayPicList,
            onClick = { int ->
                val list = arrayListOf<Uri>()
                bean.displayPicList.forEach {
                    // Pictures whose path is null are left out of the Uri list, while the tapped
                    // page index int is passed to ShowBigImgActivity unchanged.
                    it.path?.let { uri -> list.add(uri) }
                }
                context.startActivity(
                    ShowBigImgActivity.newInstance(
                        context,
                        list,
                        int
                    )
                )
            }, indicatorCustomizeComponent = { currentIndex, count, modifier ->
                Row(
                    modifier = modifier
                        .height(18.dp)
                        .background(
                            color66E84654, RoundedCornerShape(3.dp)
                        )
                        .padding(start = 7.5.dp)
                        .clickDelay(time = 1000) {
                            // This builds the same Uri list as the banner click, but the gallery
                            // always opens at index 0. The whole indicator pill is wrapped in
                            // clickDelay(time = 1000).
                            val list = arrayListOf<Uri>()
                            bean.displayPicList.forEach {
                                it.path?.let { uri -> list.add(uri) }
                            }
                            context.startActivity(
                                ShowBigImgActivity.newInstance(
                                    context,
                                    list,
                                    0
                                )
                            )
                        }, verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pill's label text. The arrow and counter that follow sit in the same
                    // Row.
                    CommonText(
                        text = "进入图册",
                        color = colorFFFFFFFF,
                        fontSize = fontSize12,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(3.5.dp))
                    Image(
                        painter = painterResource(id = R.mipmap.icon_arrow_200320),
                        contentDescription = "",
                        modifier = Modifier.width(8.dp)
                    )
                    Spacer(modifier = Modifier.width(4.5.dp))
                    // fillMaxHeight stretches the counter box to the pill's 18dp height. Its
                    // darker rounded background separates the counter from the label.
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .background(
                            color75000000,
                            RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 3.dp), contentAlignment = Alignment.Center) {
                        // currentIndex and count are shown exactly as CommonBanner passes them to
                        // the indicator lambda.
                        CommonText(
                            text = "${currentIndex}/${count}",
                            color = colorFFFFFFFF,
                            fontSize = fontSize11
                        )
                    }
                }
            },
            indicatorMargin = PaddingValues(end = 10.dp, bottom = 10.dp)
        )
        Spacer(modifier = Modifier.height(22.5.dp))
        // The brand line spans the width inside 15dp side padding, and passes "--" to
        // nullOrEmptyReturn.
        CommonText(
            text = bean.brandNo.nullOrEmptyReturn("--"),
            color = colorFF12151A,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The model tag appears only for a non-empty modelNo. The ?: "" just gives a non-null
            // String to a parameter that the check above already guarantees.
            if (!bean.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    tag = bean.modelNo ?: "",
                    fontSize = fontSize10,
                    verPadding = 2.dp
                )
            }
            // The new-energy tag shows only when nevFlag is exactly "1". Any other value, null
            // included, hides it.
            if (bean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    tag = "新能源",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }
            // The weighted spacer pushes the price group to the row's end, whether zero, one or
            // two tags appear before it.
            Spacer(Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonText(text = "参考合手价", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.width(8.5.dp))
                // The ¥ sign is added outside the fallback, so a missing bidPrice shows as ¥
                // followed by what nullOrEmptyReturn("--") returns.
                CommonText(
                    text = "¥${bean.bidPrice.nullOrEmptyReturn("--")}",
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Detail grid: every row has three weight(1f) columns inside 22.5dp padding. Labels and
        // values therefore line up vertically from row to row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "初登日期", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.firstTime.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "停放地", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.place.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "报价日期", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.quoteTime.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "车辆所有人", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.carType.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "使用性质", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.useCharacter.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "是否重大事故", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                // displaySecondAccident is shown directly. Unlike its neighbours, it gets no "--"
                // fallback here.
                CommonText(text = bean.displaySecondAccident, color = colorFF12151A, fontSize = fontSize14)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "受损部位", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.accidentSite.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            // These two empty weighted spacers fill the last two thirds. The damaged-part column
            // then keeps the same width and position as the first column of the rows above, where
            // without them it would take the whole row.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.weight(1f))
        }
        // The bottom padding of the white block. The pager's 10dp grey gap follows.
        Spacer(modifier = Modifier.height(22.5.dp))
    }
}

/**
 * Second-hand price section: a white title strip and a full-width red disclaimer, then a spec card
 * and three price cards. The price cards are on-board purchase, dealer trade and individual trade.
 * Each has rows for fair, good and excellent condition.
 */
@Composable
private fun SecondPriceComponent(bean: SimilarVehiclesTransactionRecordDetailBean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The title strip is 50dp tall. padding(16.dp, 0.dp) means 16dp horizontal and 0dp
        // vertical, so the title sits at the vertical centre via CenterStart.
        Box(modifier= Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(colorFFFFFFFF)
            .padding(16.dp, 0.dp),
            contentAlignment = Alignment.CenterStart){
            CommonText(
                text = "二手车价",
                color = colorFF303133,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold,
            )
        }
        // background is applied before padding, so the tinted band spans the full width while the
        // text is inset 16dp sideways and 11dp vertically.
        CommonText(
            text = "本车型信息及估值价格基于基础车辆信息进行初步分析和估值，仅供参考，车辆的最终交易价格受车辆实际车况、市场行情、用户自我定价等因素影响可能出现变动。",
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFEF7F7)
                .padding(16.dp, 11.dp),
            color = colorFFE33342,
            fontSize = fontSize12,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier= Modifier.height(9.dp))
        // padding is applied before background, so the white rounded card is drawn 8dp in from
        // each side and grey margins show around it. Swapping the two would paint white to the
        // screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Spacer(modifier= Modifier.height(16.dp))
            // Spec rows use three weight(1f) columns. 7.5f.dp turns the Float into Dp for the
            // horizontal inset.
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(7.5f.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "排量",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    CommonText(
                        text = bean.dismp.nullOrEmptyReturn("--"),
                        color = colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "挡位",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    // getGearsText is shown as returned, with no fallback applied here.
                    CommonText(
                        text = bean.getGearsText(),
                        color = colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "年款",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    CommonText(
                        text = bean.year.nullOrEmptyReturn("--"),
                        color = colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            Spacer(modifier= Modifier.height(11.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(7.5f.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "排放标准",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    // The emission standard passes through checkLength(7) rather than
                    // nullOrEmptyReturn, unlike the other spec values.
                    CommonText(
                        text = bean.discharge_standard.checkLength(7),
                        color = colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "颜色",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    CommonText(
                        text = bean.color.nullOrEmptyReturn("--"),
                        color = colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The empty third column keeps emission standard and colour at the same widths as
                // the three columns above.
                Spacer(modifier= Modifier.weight(1f))
            }
            Spacer(modifier= Modifier.height(14.5f.dp))
        }
        Spacer(modifier= Modifier.height(13.5f.dp))
        // On-board purchase price card. It uses the same inset white rounded background as the
        // spec card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // The card title sits in a 45dp box, with 8dp horizontal padding and vertical
            // centring.
            Box(modifier= Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(8.dp, 0.dp),
                contentAlignment = Alignment.CenterStart){
                CommonText(
                    text = "车上收购价",
                    color = colorFF303133,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                )
            }
            // fillMaxWidth comes before padding, so the divider line stops 8dp short of each side
            // of the card.
            HorizontalDivider(
                modifier= Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 0.dp),
                thickness = 0.5.dp,
                color = colorFFE6E6E6
            )
            Spacer(modifier= Modifier.height(14.5f.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // The condition tiers are marked by star icons fixed in the layout: one grey star
                // for 车况一般, two orange for 车况良好, three orange for 车况优秀. The star count never
                // depends on the data.
                CommonText(
                    text = "车况一般",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_cccccc_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                // The weighted spacer pushes the price to the row's right edge, however many stars
                // precede it.
                Spacer(modifier= Modifier.weight(1f))
                // Each price is "¥" followed by nullOrEmptyReturn("--", "万") on the field. The 万
                // argument goes only to price fields, never to spec or detail text.
                CommonText(
                    text = "¥"+bean.normal_dealer_low_buy_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The gap before the good-condition row is 7dp, while the gap before the excellent row
            // is 17dp. Every price card repeats these spacings.
            Spacer(modifier= Modifier.height(7.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况良好",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                // The good-condition row of the purchase card reads good_dealer_low_buy_price.
                CommonText(
                    text = "¥"+bean.good_dealer_low_buy_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(17.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况优秀",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                // The excellent-condition row of the purchase card reads normal_dealer_buy_price.
                CommonText(
                    text = "¥"+bean.normal_dealer_buy_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(15.dp))
        }
        Spacer(modifier= Modifier.height(9.5f.dp))
        // Dealer trade price card. Its three rows read normal_dealer_price, good_dealer_price and
        // excellent_dealer_price, in the same layout as the purchase card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Box(modifier= Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(8.dp, 0.dp),
                contentAlignment = Alignment.CenterStart){
                CommonText(
                    text = "车商交易价",
                    color = colorFF303133,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                )
            }
            HorizontalDivider(
                modifier= Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 0.dp),
                thickness = 0.5.dp,
                color = colorFFE6E6E6
            )
            Spacer(modifier= Modifier.height(14.5f.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况一般",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_cccccc_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                // Fair-condition dealer price, shown with the same "¥" and fallback treatment as
                // every price row.
                CommonText(
                    text = "¥"+bean.normal_dealer_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(7.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况良好",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                CommonText(
                    text = "¥"+bean.good_dealer_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(17.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况优秀",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                CommonText(
                    text = "¥"+bean.excellent_dealer_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(15.dp))
        }
        Spacer(modifier= Modifier.height(9.5f.dp))
        // Individual trade price card. Its rows read normal_individual_price,
        // good_individual_price and excellent_individual_price in tier order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Box(modifier= Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(8.dp, 0.dp),
                contentAlignment = Alignment.CenterStart){
                CommonText(
                    text = "个人交易价",
                    color = colorFF303133,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                )
            }
            HorizontalDivider(
                modifier= Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 0.dp),
                thickness = 0.5.dp,
                color = colorFFE6E6E6
            )
            Spacer(modifier= Modifier.height(14.5f.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况一般",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_cccccc_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                // Fair-condition individual price. It has one grey star, like the first row of
                // every card.
                CommonText(
                    text = "¥"+bean.normal_individual_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(7.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况良好",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                CommonText(
                    text = "¥"+bean.good_individual_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(17.dp))
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = "车况优秀",
                    color = colorFF757474,
                    fontSize = fontSize14,
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.width(8.dp))
                Image(
                    painterResource(R.drawable.icon_star_faad14_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                Spacer(modifier= Modifier.weight(1f))
                // Excellent-condition individual price. It has three orange stars, like the last
                // row of every card.
                CommonText(
                    text = "¥"+bean.excellent_individual_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(15.dp))
        }
        // The bottom spacer leaves 15dp of grey below the last card at the end of the scroll.
        Spacer(modifier= Modifier.height(15.dp))
    }
}
