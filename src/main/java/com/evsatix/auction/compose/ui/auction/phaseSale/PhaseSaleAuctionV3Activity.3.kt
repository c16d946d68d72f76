package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.theme.colorFF040203
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF636263
import com.evsatix.auction.compose.theme.colorFFE2DEDE
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Car detail card: the title, the model tags, the auction status, the info grid and the
// contact line with a copy action.
@Composable
fun CarSampleComponent(viewModel: PhaseSaleAuctionV3ViewModel) {
    // Only the top two corners are rounded. The bottom edge of the card stays square.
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
        // A null brandNo renders as an empty line, so the spacing below the title stays the same.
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
            // The model tag is left out when modelNo is null or empty, so no blank tag is drawn.
            // The `?: ""` only satisfies the nullable type.
            if (!viewModel.mCarDetailBean.value.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    text = viewModel.mCarDetailBean.value.modelNo ?: "",
                    fontSize = fontSize10,
                    paddingVertical = 2.dp
                )
            }
            // Only the exact string "1" shows this tag. A null nevFlag, or any other value, hides
            // it.
            if ("1" == viewModel.mCarDetailBean.value.nevFlag) {
                VehicleAccidentModelTag(
                    text = "新能源",
                    fontSize = fontSize9,
                    paddingHorizontal = 5.5.dp,
                    paddingVertical = 1.dp
                )
            }
            // This tag has no condition and is shown on every card, unlike the two tags above.
            VehicleAccidentModelTag(
                text = "暗标",
                fontSize = fontSize10,
                paddingVertical = 2.dp
            )
            // The weighted spacer takes all width the tags leave free, which pushes the finished
            // label to the right end. spacedBy still adds its 4dp gap on each side of the spacer.
            Spacer(modifier = Modifier.weight(1f))
            // The finished label is drawn only while mIsAuctionFinish holds true. Otherwise the
            // spacer leaves that end of the row empty.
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
            // The four cell weights 0.29, 0.29, 0.21 and 0.21 add up to 1. The dividers take no
            // weight, so these shares split the width left after the three dividers. The two place
            // cells get the wider shares because only their values are cut to one line with an
            // ellipsis.
            Column(
                modifier = Modifier
                    .weight(0.29F)
                    .padding(start = 8.dp, end = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The wrapping column keeps each label and its value together as one block,
                // centered inside the weighted cell.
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
                    CommonText(
                        text = viewModel.mCarDetailBean.value.place ?: "",
                        color = colorFF040203,
                        fontSize = fontSize14,
                        maxLines = 1,
                        ellipsis = TextOverflow.Ellipsis
                    )
                }
            }
            // The divider has a fixed 14dp height rather than the row height, so it stays a short
            // mark between cells however tall the values are.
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
                        ellipsis = TextOverflow.Ellipsis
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
                    // This value has no null fallback and no line limit, unlike the two place
                    // values.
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
                    // A null ycarDays shows "--" in front of the unit suffix. A value of "15"
                    // gives "15自然日". An empty string leaves only the suffix.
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
                // A null clientTele still shows the label, with nothing after the colon. The copy
                // icon stays visible either way.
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
                            // Copying is left to the view model. This card only forwards the tap.
                            viewModel.copyClientTele()
                        },
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}
