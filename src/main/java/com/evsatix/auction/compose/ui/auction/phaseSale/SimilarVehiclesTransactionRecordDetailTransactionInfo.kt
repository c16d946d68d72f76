/*
 * Builds two read-only cards for a similar-vehicle transaction record detail screen, one for
 * auction details and one for payment details. Each card reads a single
 * SimilarVehiclesTransactionRecordDetailBean. Both composables share one layout: a white
 * full-width Column with a medium-weight section title, then a tinted headline row that pins a
 * price to the right edge, then one or two rows of three equal-weight label/value cells. Bean
 * fields go straight into CommonText. Neither composable keeps state or writes back to the bean,
 * so recomposing with another bean simply redraws the text.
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
import com.evsatix.auction.compose.utils.clickDelay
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

/**
 * Lays out the auction section: a title, a pink sell-price strip, then site, company and time in
 * three columns. Every value is read directly from the bean passed in, with no remembered copy.
 */
@Composable
private fun TransactionInfoComponent(context: Context, bean: SimilarVehiclesTransactionRecordDetailBean) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(colorFFFFFFFF)) {
        // Vertical gaps come from Spacers rather than Column padding, so the white background set
        // above also paints the 16dp gap at the top.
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
        // Modifier order matters here. The background is applied before the padding, so the
        // 3dp-rounded tint spans the full width and only the content is inset by 14dp. With the
        // order swapped, the tint would stop 14dp short of each side.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(49.5.dp)
            .background(colorFFFFF7F8, RoundedCornerShape(3.dp))
            .padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            CommonText(text = "出让价", color = colorFF12151A, fontSize = fontSize14)
            // The weighted Spacer takes all the width the two texts leave over, which pushes the
            // price to the right edge whatever its length.
            Spacer(modifier = Modifier.weight(1f))
            // The yen sign sits outside the nullOrEmptyReturn call, so it is always prefixed to
            // whatever that call returns. For a sellPrice of "8500", the strip reads ¥8500.
            CommonText(
                text = "¥${bean.sellPrice.nullOrEmptyReturn("--")}",
                color = colorFFE33342,
                fontSize = fontSize20,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Three weight(1f) columns split the width left after 22.5dp of padding on each side. On a
        // 360dp-wide screen that is (360 − 45) / 3 = 105dp per cell, so each cell's width is set
        // by the row, not by its text.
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
 * Follows the same pattern as TransactionInfoComponent. It has a taller 120dp grey headline for
 * the auction fee, then two rows of three cells: hammer price, deal price and commission, then
 * service fee, purchase fee and deposit.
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
            // The currency symbol is its own 15sp text beside the 30sp amount. With
            // CenterVertically each child is centred on its own height, so the small symbol sits
            // level with the amount's middle rather than on its baseline.
            CommonText(
                text = "¥",
                color = colorFF12151A,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            // displayAuktatsum is passed straight through without nullOrEmptyReturn, as are
            // displayBuyerfee and displayPledge below. So these texts are exactly what the bean
            // properties yield, with no "--" substitution applied here.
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
            // fDeal, bidPrice and fee get the same "--" argument to nullOrEmptyReturn as the
            // auction section's fields, which keeps the placeholder consistent across both cards.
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
        // A 16dp gap separates this second row of cells from the first, against 10dp between the
        // headline and the first row.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This cell is a Row holding only a label and an icon, with no value line beneath. It
            // is therefore one line tall while its two neighbours are two lines, and the outer
            // CenterVertically centres it against them.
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
                // Only the width is fixed, at 13dp. The height is left to the Image's default
                // sizing from the painter.
                Image(
                    painter = painterResource(id = R.mipmap.icon_question_mark_0_200306),
                    contentDescription = "",
                    modifier = Modifier
                        .width(13.dp)
                        .clickDelay {
                            // The tap handler given to clickDelay only writes a log line through
                            // MLog.e. It changes nothing on screen and reads nothing from the
                            // bean.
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
