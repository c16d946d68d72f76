/*
 * Builds two private Compose sections of a similar-vehicle transaction record detail screen, plus
 * a private composable that renders the whole pager with fixed arguments.
 * VehicleBasicInfoComponent lays out the bean's picture, title, name, description and
 * whyafterYearHao text, showing an empty string wherever a field is null. It places fixed-text
 * rating, tag, data-card and heading rows between them. SecondPriceComponent draws a block built
 * only from literal strings. Shared pieces such as DotLineComponent, DetailsBriefComponent,
 * VehicleAuctionDataComponent and rememberScaledLoadImagePainter come from elsewhere in the
 * package.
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

/**
 * Stacks the vehicle summary top to bottom on a white background. Only five bean fields (pic,
 * title, name, description, whyafterYearHao) reach the screen. The rating score, photo count and
 * view count are fixed literals, so changing the bean never changes them.
 */
@Composable
private fun VehicleBasicInfoComponent(
    context: Context,
    bean: SimilarVehiclesTransactionRecordDetailBean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color_FFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The modifiers apply size first and padding second, so the slot stays 70 by 70 dp
            // while the picture is drawn in the inner 60 by 70 dp. FillBounds stretches the image
            // to that area without keeping its aspect ratio. A null pic is passed on as an empty
            // string.
            Image(
                modifier = Modifier
                    .size(70.dp)
                    .padding(start = 10.dp),
                painter = rememberScaledLoadImagePainter(context = context, url = bean.pic ?: ""),
                contentScale = ContentScale.FillBounds,
                contentDescription = ""
            )
            // weight(1f) gives the title all the row width left after the 70 dp image. Text longer
            // than two lines is cut with an ellipsis, so the row height stays bounded.
            Text(
                text = bean.title ?: "",
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f),
                fontSize = 14.sp,
                color = color_0d0d0d,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Text(
            text = bean.name ?: "",
            modifier = Modifier.padding(top = 10.dp, start = 10.dp, bottom = 5.dp),
            fontSize = 14.sp,
            color = color_0d0d0d,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = bean.description ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            fontSize = 12.sp,
            color = color_0d0d0d
        )
        // Holds a rating strip on a coloured background: a label pinned to the left edge, a score
        // centred across the full width and an arrow icon pinned to the right edge.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .wrapContentHeight()
                .background(color_ff592e)
        ) {
            // One reference per child. Each child is linked only to the parent, never to a
            // sibling, so the centred score can slide under the side items if its text grows.
            val (tvLevel, tvCk, tvBottom) = createRefs()
            Text(
                text = "车况评级",
                modifier = Modifier
                    .constrainAs(tvLevel) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .wrapContentSize()
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
            // Linking start and end to both parent edges centres this text over the whole strip,
            // not over the gap between label and icon. No colour is set here, so it takes the
            // default text colour while its neighbours are white. The score is always the literal
            // 0.
            Text(
                text = "车况评分：0",
                modifier = Modifier
                    .constrainAs(tvCk) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 14.sp
            )
            // The 10 dp end padding sits inside the 28 dp size, so the drawable is cropped into an
            // 18 by 28 dp area. constrainAs supplies the constraints in any modifier position.
            Image(
                modifier = Modifier
                    .size(28.dp)
                    .padding(end = 10.dp)
                    .constrainAs(tvBottom) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.ic_triangle),
                contentScale = ContentScale.Crop,
                contentDescription = ""
            )
        }
        // The first divider has vertical padding; the second one below has only top padding, so
        // the spacing around the two data cards is not symmetric.
        DotLineComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp)
        )
        // A fixed tag row with a text label, an icon and a blue colour pair. Nothing from the bean
        // is passed in.
        DetailsBriefComponent(
            tvText = "检测贷",
            imgId = R.drawable.ic_jczd_auction_details,
            tvTextColor = color_1677ff,
            backgroundColor = Color_E6F2FF
        )
        // Both cards carry weight(1f), so they split the width left after the 10 dp spacer into
        // equal halves. That leaves SpaceEvenly no spare room to spread.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The "\n" in tvDesc breaks the description over two lines. The photo count shown is
            // the literal 5, not a bean value.
            VehicleAuctionDataComponent(
                tvTitle = "车辆映像见证",
                tvDesc = "6小时内照片数\n5张",
                enabled = true,
                backgroundColor = Color_FFE3DF,
                tvTitleColor = color_0d0d0d,
                iconId = R.drawable.ic_camera_auction_details,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 5.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            VehicleAuctionDataComponent(
                tvTitle = "车辆在线查看",
                tvDesc = "直播查看次数\n共0次",
                enabled = true,
                backgroundColor = Color_E0F5F2,
                tvTitleColor = color_0d0d0d,
                iconId = R.drawable.ic_supervisor_eyes_auction_details,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 5.dp)
            )
        }
        DotLineComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 5.dp)
        )
        // Heading for the consignment process text that follows.
        Text(
            text = "送拍流程：",
            fontSize = 16.sp,
            color = color_0d0d0d,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp)
        )
        // The one multi-line body taken from the bean. A 24 sp line height on 14 sp text spaces
        // the lines out. A null field leaves an empty text that still takes the bottom padding.
        Text(
            text = bean.whyafterYearHao ?: "",
            fontSize = 14.sp,
            color = color_0d0d0d,
            lineHeight = 24.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
        )
    }
}

/**
 * Renders SimilarVehiclesTransactionRecordDetailPager with three fixed strings and a lambda that
 * does nothing. The block shows whatever the pager builds from those inputs.
 */
@Composable
private fun Pre() {
    SimilarVehiclesTransactionRecordDetailPager("123", "456", "886", {})
}

/**
 * Takes the detail bean but builds every text from literals: the title, the bid-duration badge, an
 * explanation paragraph and a vehicle count. The layout therefore looks the same for every bean.
 */
@Composable
private fun SecondPriceComponent(bean: SimilarVehiclesTransactionRecordDetailBean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color_FFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title to the left edge and the duration badge to the right
            // edge. The row has 15 dp start and 10 dp end padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 10.dp, top = 15.dp)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "二价投标",
                    fontSize = 14.sp,
                    color = color_0d0d0d,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(vertical = 5.dp)
                )
                // background comes before padding in the modifier chain, so the tinted box takes
                // in the 10 by 5 dp padding around the text and reads as a pill-shaped badge. The
                // duration is always the literal 0 seconds.
                Text(
                    text = "投标时长：0秒", textAlign = TextAlign.Center, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium, color = color_0d0d0d,
                    modifier = Modifier
                        .background(color_ffe3df)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )
            }
            // An explanation paragraph in a grey colour. It fills the width between 15 dp side
            // margins and wraps freely, with no line limit.
            Text(
                text = "二价投标指的是车商将车辆在某价格进行封存，车辆拍卖时，为出价车商提供自身出价及所抚车辆中抚价较高的车辆价格",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                fontSize = 12.sp,
                color = Color_7C7C7C
            )
            // A centred count line in the accent colour used by the rating strip. The count is the
            // literal 5, and TextStyle.Default adds nothing beyond the explicit size, weight and
            // colour.
            Text(
                text = "共有车5台", modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .wrapContentHeight(),
                color = color_ff592e,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = TextStyle.Default,

                )
        }
    }
}
