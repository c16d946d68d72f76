package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

/**
 * 标题布局
 */
class TransactionDetailsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker invalidates the measure policy that reads it, so each recomposition
        // of this content forces a remeasure.
        contentTracker.value = Unit
        // Captured before reset so it can be compared after the refs and constraints below are
        // rebuilt.
        val helpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()
        with(constraintScope) {
            val (
                back_icon,
                title,
            ) = createRefs()
            Image(
                painter = painterResource(id = viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier.composed(factory = ThrottledClickModifier(enable = true, time = 1000L, onBackClick = onBackClick))
                    .constrainAs(back_icon, remember { BackIconConstrainBlock })
                    .background(if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF, CircleShape)
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            )
            CommonText(
                text = viewModel.mTitle.value,
                modifier = Modifier.constrainAs(title, remember(back_icon) { TitleConstrainBlock(back_icon) }),
                color = viewModel.mTitleTextColor.value,
                fontSize = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                textOverflow = TextOverflow.Ellipsis,
            )
        }
        // onHelpersChanged is scheduled only when the helpers changed, and it runs after the
        // composition is applied, never during it.
        if (constraintScope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
    }
}
