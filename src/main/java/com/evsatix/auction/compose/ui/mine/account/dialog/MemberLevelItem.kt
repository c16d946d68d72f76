/*
 * Draws one member-level entry of a lazy list, taking name, return time, win count and
 * reverse-auction text from the bean at the given index and laying them over a background image
 * chosen by name. A name-based isGold flag switches the text, badge and star icons between two
 * color sets. Tapping the entry goes through clickDelay and hands a level index derived from the
 * name to onDismiss, so the caller decides what a selection does.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.mode.response.MemberLevelSampleItemBean
import com.evsatix.auction.compose.theme.colorFF302004
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFFFE2C4
import com.evsatix.auction.compose.theme.color1AFFFFFF
import com.evsatix.auction.compose.theme.colorFFFFFCF8
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.utils.clickDelay

/**
 * Holds the whole list and the callback so one instance can be invoked for each index of a lazy
 * list's item block; items is only read here.
 */
class MemberLevelItem(
    private val items: List<MemberLevelSampleItemBean>,
    private val onDismiss: (success: Boolean, index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise items[index] throws IndexOutOfBoundsException.
        val bean = items[index]
        // A null name falls back to empty text, which cannot contain the gold marker, so that
        // entry uses the non-gold colors.
        val textName = bean.name ?: ""
        // Only the name decides the color set, and the marker may appear anywhere in the name.
        val isGold = textName.contains("黄金")
        //这个item的背景
        Box(
            Modifier
                .clickDelay(time = 1000L) {
                    // The callback always reports true, with an index mapped from the name rather
                    // than the list position.
                    onDismiss(true, getLevelIndex(textName))
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // The image fills the width and takes its height from the 3.838889 aspect ratio, so a
            // 345 dp wide row is about 90 dp tall; the Box alignment centers the Column vertically
            // over it at the start edge.
            Image(
                painterResource(getBgImage(textName)),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.838889F)
            )

            // The 14.5 dp start inset keeps the text inside the artwork instead of at the image
            // edge.
            Column(
                Modifier.padding(start = 14.5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //title
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = textName,
                        color = if (isGold) colorFF302004 else colorFFFFFFFF,
                        fontSize = fontSize24,
                        fontWeight = FontWeight.Medium
                    )

                    // The badge is a pill: the 10 dp corner radius is half the 20 dp height, and
                    // because padding comes after background it pads the text inside the pill.
                    CommonTextButton(
                        text = bean.returnTime ?: "",
                        color = (if (isGold) colorFF302004 else colorFFFFFFFF),
                        fontSize = fontSize12,
                        modifier = Modifier
                            .height(20.dp)
                            .background(
                                color = (if (isGold) colorFFFFE2C4 else color1AFFFFFF),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(horizontal = 7.dp)
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(if (isGold) com.evsatix.auction.R.mipmap.icon_star_yellow_260126 else com.evsatix.auction.R.mipmap.icon_star_white_260126),
                        contentDescription = "",
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(modifier = Modifier.width(3.5.dp))
                    // A null sucessCount leaves only the prefix text, with no number.
                    CommonText(
                        text = "中标${bean.sucessCount ?: ""}",
                        color = (if (isGold) colorFF302004 else colorFFFFFCF8),
                        fontSize = fontSize12
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    Image(
                        painter = painterResource(if (isGold) com.evsatix.auction.R.mipmap.icon_star_yellow_260126 else com.evsatix.auction.R.mipmap.icon_star_white_260126),
                        contentDescription = "",
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(modifier = Modifier.width(3.5.dp))
                    // reverseAuction is shown as given, with no prefix, and is empty when null.
                    CommonText(
                        text = bean.reverseAuction ?: "",
                        color = (if (isGold) colorFF302004 else colorFFFFFCF8),
                        fontSize = fontSize12
                    )
                }
            }
        }
    }

}
