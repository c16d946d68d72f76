package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.theme.FontSize17

/**
 * 信用等级页面顶部栏：返回图标、居中标题和规则说明入口
 */
@Composable
private fun TopBarComponent(
    title: String,
    onBackClick: () -> Unit,
    onRuleNoteClick: () -> Unit
) {
    // ConstraintLayout lets the title center on the full bar width while the back icon and the
    // rule entry sit at the edges. The bar's height comes from its tallest child.
    ConstraintLayout(
        modifier = Modifier
            .background(Color00FFFFFF)
            .fillMaxWidth()
            .wrapContentHeight()
            .statusBarsPadding()
    ) {
        val (backIcon, titleTv, ruleNoteLayout) = createRefs()

        // 返回图标
        Image(
            painter = painterResource(id = R.drawable.icon_arrow_left_white),
            contentDescription = "返回",
            modifier = Modifier
                .constrainAs(backIcon) {
                    // Top and bottom links center the icon vertically. The 12dp padding comes
                    // after onClick, so that modifier spans the padded area, not only the icon.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .onClick(onClick = onBackClick)
                .padding(12.dp)
        )

        // 标题
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(titleTv) {
                    // Linking to both parent edges centers the title on the whole bar, not between
                    // its neighbours, so it stays put whatever their widths.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            color = ColorFFFFFFFF,
            fontSize = FontSize17,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // 规则说明
        Row(
            modifier = Modifier
                .constrainAs(ruleNoteLayout) {
                    // Pinned to the end and centered vertically. No end padding is added here.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickDelay(onClick = onRuleNoteClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_question_ffffff_260326),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )

            // Keeps a 2dp gap between the 12dp icon and the label.
            Spacer(modifier = Modifier.width(2.dp))

            CommonText(
                text = "规则说明",
                color = ColorFFFFFFFF,
                fontSize = FontSize13
            )
        }
    }
}
