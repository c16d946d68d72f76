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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.renmetor.base.extend.checkLength
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFFEF7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailBean

/**
 * Renders the used-car price section for one SimilarVehiclesTransactionRecordDetailBean. It is
 * private, so it is used only from within this file. Every value comes straight from the bean;
 * nothing is computed or cached here.
 */
@Composable
private fun SecondPriceComponent(bean: SimilarVehiclesTransactionRecordDetailBean) {
    // Stacks a header bar, a notice strip, a spec card and three price cards. Each card repeats
    // one fixed layout, so a spacing change in one card should be copied to the others to keep
    // them aligned.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Background comes before padding, so the white fill spans the full width while the title
        // is inset 16dp.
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
        // Background is also applied before padding here, so the tinted strip runs edge to edge
        // and only the text is inset by 16dp horizontally and 11dp vertically.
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
        // Padding comes before background, so the white rounded card is inset 8dp from each screen
        // edge instead of filling the width. Swapping the two modifiers would make the card
        // full-width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Spacer(modifier= Modifier.height(16.dp))
            // The row adds 7.5dp on top of the card's 8dp, which puts the spec columns 15.5dp from
            // the screen edge, close to the 16dp header inset.
            Row(modifier= Modifier
                .fillMaxWidth()
                .padding(7.5f.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // All three columns take weight 1f, so each gets one third of the row width
                // whatever length its value text has.
                Column(modifier= Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    CommonText(
                        text = "排量",
                        color = colorFF757474,
                        fontSize = fontSize14,
                    )
                    Spacer(modifier= Modifier.height(2.dp))
                    // Display is left to nullOrEmptyReturn with "--" passed as the fallback text.
                    // The same pattern is used for the year and color fields.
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
                    // Unlike the other spec fields, this value goes through checkLength(7) instead
                    // of nullOrEmptyReturn. Its fallback and length handling therefore come from
                    // that helper, not from a "--" passed here.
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
                // This empty third weight keeps the two columns in this row at one third of the
                // width each, so they line up under the three columns above. Without it, the two
                // would split the row in halves.
                Spacer(modifier= Modifier.weight(1f))
            }
            Spacer(modifier= Modifier.height(14.5f.dp))
        }
        Spacer(modifier= Modifier.height(13.5f.dp))
        // This is the first of three price cards with the same structure: a 45dp title, a divider,
        // then three condition rows. The 一般, 良好 and 优秀 rows show one, two and three star icons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 0.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // The title box has a fixed height of 45dp, and the text is centered vertically within
            // it. Longer titles are not given extra height.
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
            // The divider is padded 8dp inside the card, so it lines up with the title and row
            // text instead of touching the card edges.
            HorizontalDivider(
                modifier= Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 0.dp),
                thickness = 0.5.dp,
                color = colorFFE6E6E6
            )
            Spacer(modifier= Modifier.height(14.5f.dp))
            // The 8dp row padding plus the 8dp card padding gives 16dp from the screen edge,
            // matching the header inset.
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
                // The first row shows a different star drawable from the gold one used in the
                // higher rows. An empty string is passed as the content description.
                Image(
                    painterResource(R.drawable.icon_star_cccccc_260327), "",
                    modifier= Modifier.size(12.dp)
                )
                // The weighted spacer takes all the remaining width, so the price is pushed to the
                // right edge whatever the label and star count.
                Spacer(modifier= Modifier.weight(1f))
                // "¥" is concatenated outside the call, so it is shown even when nullOrEmptyReturn
                // yields "--". The "万" argument is handed to the helper rather than appended here.
                CommonText(
                    text = "¥"+bean.normal_dealer_low_buy_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The gap above the 良好 row is 7dp, while the gap above the 优秀 row is 17dp. The same
            // uneven spacing is repeated in every price card.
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
                // Prices are drawn as text only. No arithmetic or comparison is done between the
                // three conditions, so their order depends entirely on the bean values.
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
        // This card has the same layout as the one above but reads the dealer-price fields. Only
        // the title and the bean fields differ.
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
        // This card again has the same layout, this time for the individual-price fields. Spacing
        // above it is 9.5dp, matching the gap before the previous card.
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
                CommonText(
                    text = "¥"+bean.excellent_individual_price.nullOrEmptyReturn("--","万"),
                    color = colorFF000000,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier= Modifier.height(15.dp))
        }
        // The bottom spacer keeps 15dp below the last card, so the section does not end flush
        // against whatever follows it.
        Spacer(modifier= Modifier.height(15.dp))
    }
}
