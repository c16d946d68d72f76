/*
 * Draws a full-width header row with a tappable back image on the left and a one-line title beside
 * it, placed with ConstraintLayout. The image resource, its circular background and the title's
 * text and color are all read from the view model's state, so the bar redraws when those values
 * change. The image is positioned by BackIconConstraint, and the title is laid out relative to the
 * image's reference through BackTitleConstraint.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.compose.utils.clickDelay

/**
 * 详情顶部导航栏：返回图标 + 标题。
 * 使用 constraintlayout-compose Dsl 原生组件实现。
 */
class BackBar(
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // createRefs returns one reference per destructured name. backIcon is also passed to
            // BackTitleConstraint so the title can anchor to the image.
            val (backIcon, title) = createRefs()
            // Modifier order matters here. clickDelay comes first, so the tap area covers the
            // whole padded circle. The background is applied before padding, so the circle
            // includes the 10 or 8 dp padding around the icon. When mIsTransform is true the
            // circle uses color73000000; otherwise it uses color00FFFFFF.
            Image(
                painter = painterResource(viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier
                    .clickDelay(time = 1000L, onClick = onBackClick)
                    .constrainAs(backIcon, BackIconConstraint)
                    .background(
                        color = if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        shape = CircleShape,
                    )
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            )
            val value = viewModel.mTitle.value
            // maxLines 1 with an ellipsis cuts a long title to fit the width that
            // BackTitleConstraint leaves after the icon.
            CommonText(
                text = value,
                modifier = Modifier
                    .constrainAs(title, BackTitleConstraint(backIcon)),
                color = viewModel.mTitleTextColor.value,
                fontSize = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
