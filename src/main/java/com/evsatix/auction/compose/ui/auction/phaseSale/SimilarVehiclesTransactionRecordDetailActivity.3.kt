package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.nullOrEmptyReturn
import com.renmetor.base.utils.MLog
import com.evsatix.auction.R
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
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailBean
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity

// Vehicle basic-information block: a photo banner with an entry to the full gallery,
// followed by the reference price and the vehicle detail rows.
@Composable
private fun VehicleBasicInfoComponent(context: Context, bean: SimilarVehiclesTransactionRecordDetailBean) {
    // Basic-info block layout: a banner at a fixed aspect ratio, a title line, a tag-and-price
    // row, then three rows of detail cells on a white background.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(colorFFFFFFFF)) {
        // The banner's height follows its width at 284/375. At 375dp wide it is 284dp tall, and at
        // 360dp wide it is about 272.6dp tall.
        CommonBanner(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(375f / 284f),
            dataList = bean.displayPicList,
            onClick = { int ->
                val list = arrayListOf<Uri>()
                bean.displayPicList.forEach {
                    // Pictures whose path is null are skipped, so the gallery gets only entries
                    // that have a Uri. The tapped banner index is passed on unchanged.
                    it.path?.let { uri -> list.add(uri) }
                }
                context.startActivity(
                    ShowBigImgActivity.newInstance(
                        context,
                        list,
                        int
                    )
                )
            }, contents = { currentIndex, count, modifier ->
                Row(
                    modifier = modifier
                        .height(18.dp)
                        .background(
                            color66E84654, RoundedCornerShape(3.dp)
                        )
                        .padding(start = 7.5.dp)
                        .clickDelay(delay = 1000) {
                            // Tapping the "进入图册" badge builds the same path list, but it always
                            // opens the gallery at index 0, whatever page the banner is showing.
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
                    // fillMaxHeight makes the counter background fill the badge's fixed 18dp
                    // height, so the dark box lines up with the red badge.
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .background(
                            color75000000,
                            RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 3.dp), contentAlignment = Alignment.Center) {
                        CommonText(
                            text = "${currentIndex}/${count}",
                            color = colorFFFFFFFF,
                            fontSize = fontSize11
                        )
                    }
                }
            },
            imagePadding = PaddingValues(end = 10.dp, bottom = 10.dp)
        )
        // The spacer heights in this block (22.5, 5, 10, 16 and 22.5 dp) set the vertical rhythm
        // between the header, the tag row and the detail rows.
        Spacer(modifier = Modifier.height(22.5.dp))
        // Text fields in this block fall back to "--" through nullOrEmptyReturn when the bean has
        // no value. The same fallback is used for every detail cell below.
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
            // The tag is drawn only when modelNo has text. The elvis below only satisfies the
            // non-null text parameter, since this check already rules out null and empty.
            if (!bean.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    text = bean.modelNo ?: "",
                    fontSize = fontSize10,
                    internalPadding = 2.dp
                )
            }
            // Only the exact string "1" shows the new-energy tag. Null, "0" or any other value
            // hides it.
            if (bean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    text = "新能源",
                    fontSize = fontSize9,
                    externalPadding = 5.5.dp,
                    internalPadding = 1.dp
                )
            }
            // The weighted spacer pushes the price group to the right edge. The tags keep their
            // natural width on the left.
            Spacer(Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonText(text = "参考合手价", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.width(8.5.dp))
                // The "¥" sits outside the fallback, so a missing price shows as "¥--" rather than
                // a bare "--".
                CommonText(
                    text = "¥${bean.bidPrice.nullOrEmptyReturn("--")}",
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each row splits into three equal-weight cells. Every cell gets one third of the
            // width left after the 22.5dp side padding.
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
                // displaySecondAccident is shown as is, with no "--" fallback here, so any
                // placeholder for it must come from the bean.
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
            // These two weighted spacers take the empty second and third slots. That keeps the
            // single cell one third wide and lined up with the three-cell rows above.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(22.5.dp))
    }
}

/**
 * Auction section: a title, a highlighted transfer price, then one row of three cells for auction
 * place, company and time.
 */
@Composable
private fun TransactionInfoComponent(context: Context, bean: SimilarVehiclesTransactionRecordDetailBean) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(colorFFFFFFFF)) {
        Spacer(modifier = Modifier.height(16.dp))
        CommonText(
            text = "拍卖信息",
            color = colorFF12151A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This band has no outer horizontal padding, so its tinted background spans the full
        // width. The detail rows below are inset by 22.5dp instead.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(49.5.dp)
            .background(colorFFFFF7F8, RoundedCornerShape(3.dp))
            .padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            CommonText(text = "出让价", color = colorFF12151A, fontSize = fontSize14)
            Spacer(modifier = Modifier.weight(1f))
            // As with the reference price, a missing sellPrice renders as "¥--".
            CommonText(
                text = "¥${bean.sellPrice.nullOrEmptyReturn("--")}",
                color = colorFFE33342,
                fontSize = fontSize20,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "拍卖地点", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.auctionsite.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "拍卖公司", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.company.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "拍卖时间", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.auctiondatetime.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
        }
    }
}

/**
 * Payment section: a large auction-fee panel, then two rows of three cells with the price,
 * commission and fee breakdown.
 */
@Composable
private fun PaymentInfoComponent(context: Context, bean: SimilarVehiclesTransactionRecordDetailBean) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(colorFFFFFFFF)) {
        Spacer(modifier = Modifier.height(16.dp))
        CommonText(
            text = "支付信息",
            color = colorFF12151A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(colorFFF8F8F8, RoundedCornerShape(5.dp))
            .padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            CommonText(
                text = "拍卖费用",
                color = colorFF666666,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            // The currency sign is a separate 15-size text so it renders smaller than the 30-size
            // amount. The two are centred vertically in the 120dp row, not baseline-aligned.
            CommonText(
                text = "¥",
                color = colorFF12151A,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            // displayAuktatsum is used without a fallback, so an empty value leaves only the "¥"
            // visible.
            CommonText(
                text = bean.displayAuktatsum,
                color = colorFF12151A,
                fontSize = fontSize30,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "落槌价", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.fDeal.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "成交价", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                // This cell reads the same bidPrice field that the basic-info block shows as the
                // reference price.
                CommonText(
                    text = bean.bidPrice.nullOrEmptyReturn("--"),
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "佣金", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.fee.nullOrEmptyReturn("--"),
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
            // This cell is a Row so the label and the question-mark icon sit side by side.
            // weight(1f) keeps it at one third of the row, like its neighbours.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "交易服务费",
                    color = colorFF757474,
                    fontSize = fontSize14
                )
                Spacer(modifier = Modifier.width(4.5.dp))
                Image(
                    painter = painterResource(id = R.mipmap.icon_question_mark_0_200306),
                    contentDescription = "",
                    modifier = Modifier
                        .width(13.dp)
                        .clickDelay {
                            MLog.e("点击tips")
                        }
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "收购费", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.displayBuyerfee,
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                CommonText(text = "押金", color = colorFF757474, fontSize = fontSize14)
                Spacer(modifier = Modifier.height(2.dp))
                CommonText(
                    text = bean.displayPledge,
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
        }
    }
}
