/*
 * Draws a full-width title bar with ConstraintLayout: a back icon and a single-line title, placed
 * by BackIconConstraint and BackTitleConstraint. The icon resource, title text, title color and
 * icon background all come from view model state, so changes to that state recompose the bar.
 * Tapping the icon calls onBackClick through clickDelay with a time of 1000 ms.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

/**
 * 标题布局
 */
class TransactionDetailsConstraintLayoutContent(
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // createRefs gives references for the two children, and the title's constraint
            // receives back_icon so the title can be placed relative to the icon.
            val (
                back_icon,
                title,
            ) = createRefs()
            // The background is color73000000 when mIsTransform is true and color00FFFFFF
            // otherwise; because background comes before padding, the circle also covers the
            // padded area.
            Image(
                painter = painterResource(id = viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier.clickDelay(time = 1000L, onClick = onBackClick)
                    .constrainAs(back_icon, BackIconConstraint)
                    .background(if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF, CircleShape)
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            )
            CommonText(
                text = viewModel.mTitle.value,
                modifier = Modifier.constrainAs(title, BackTitleConstraint(back_icon)),
                color = viewModel.mTitleTextColor.value,
                fontSize = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
