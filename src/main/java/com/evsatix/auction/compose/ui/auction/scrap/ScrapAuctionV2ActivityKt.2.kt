package com.evsatix.auction.compose.ui.auction.scrap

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
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF636263
import com.evsatix.auction.compose.theme.colorFF040203
import com.evsatix.auction.compose.theme.colorFFE2DEDE
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Car sample section: brand, model tags, location, registration and validity details,
// and the member manager contact row with a copy button.
@Composable
private fun CarSampleComponent(viewModel: ScrapAuctionV2ViewModel){
    // Only the top corners are rounded, so the card's bottom edge meets whatever follows without a
    // gap in the curve.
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
            textColor = colorFF12151A,
            textFontSize = fontSize17,
            textFontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(7.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The model tag only appears for a non-null, non-empty modelNo, so the `?: ""`
            // fallback inside is never used.
            if (!(viewModel.mCarDetailBean.value.modelNo.isNullOrEmpty())){
                VehicleAccidentModelTag(
                    text = viewModel.mCarDetailBean.value.modelNo ?: "",
                    textFontSize = fontSize10,
                    padding = 2.dp
                )
            }

            // The flag is compared as the string "1". Any other value, including null or the
            // integer-like text "01", hides the tag.
            if (viewModel.mCarDetailBean.value.nevFlag == "1"){
                VehicleAccidentModelTag(
                    text = "新能源",
                    priorRadius = 5.5.dp,
                    padding = 1.dp,
                    textFontSize = fontSize9,
                )
            }

            // This tag has no condition and is always shown.
            VehicleAccidentModelTag(
                text = "暗标",
                padding = 2.dp,
                textFontSize = fontSize10
            )

            // The weighted spacer takes all width the tags leave over, so the finished label sits
            // at the right edge. The spacedBy(4.dp) gap still applies on both sides of this
            // spacer.
            Spacer(modifier = Modifier.weight(1f))

            if (viewModel.mIsAuctionFinish.value){
                CommonText(
                    text = "拍卖已结束",
                    textColor = colorFFE33342,
                    textFontSize = fontSize14
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The four column weights add up to 1.0, so they split whatever the three 0.5dp dividers
        // leave. On a 360dp row, 358.5dp remains, giving about 104dp to each 0.29 column and about
        // 75dp to each 0.21 column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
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
                        textColor = colorFF636263,
                        textFontSize = fontSize12
                    )
                    // The parking place is clipped to one line with an ellipsis so a long value
                    // cannot grow the row's height in this narrow column.
                    CommonText(
                        text = viewModel.mCarDetailBean.value.place ?: "",
                        textColor = colorFF040203,
                        textFontSize = fontSize14,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The divider has a fixed 14dp height rather than the row's height, so it stays short
            // and centred between the labels.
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
                        textColor = colorFF636263,
                        textFontSize = fontSize12
                    )
                    // The registration place gets the same one-line ellipsis as the parking place.
                    // The date and validity columns below set no line limit.
                    CommonText(
                        text = viewModel.mCarDetailBean.value.registeAdress ?: "",
                        textColor = colorFF040203,
                        textFontSize = fontSize14,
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
                        textColor = colorFF636263,
                        textFontSize = fontSize12
                    )
                    CommonText(
                        text = viewModel.mCarDetailBean.value.displayFirstTime,
                        textColor = colorFF040203,
                        textFontSize = fontSize14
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
                        textColor = colorFF636263,
                        textFontSize = fontSize12
                    )
                    // The unit suffix is always appended. A null ycarDays gives "--自然日", while "7"
                    // gives "7自然日".
                    CommonText(
                        text = (viewModel.mCarDetailBean.value.ycarDays ?: "--") + "自然日",
                        textColor = colorFF040203,
                        textFontSize = fontSize14
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(1.dp))

        // The Box's 8dp horizontal padding keeps the tinted contact strip inset from the card
        // edges instead of running full width.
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
                // A null clientTele leaves the label text with nothing after the colon.
                CommonText(
                    text = "会员经理手机/微信：${viewModel.mCarDetailBean.value.clientTele ?: ""}",
                    textColor = colorFFE33342,
                    textFontSize = fontSize13
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The copy icon carries a content description for accessibility. The copy itself
                // is performed by the view model, not here.
                Image(
                    painter = painterResource(id = R.mipmap.icon_copy_260320),
                    contentDescription = "复制",
                    modifier = Modifier
                        .size(11.dp)
                        .onThrottleClick {
                            viewModel.copy()
                        }
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}
