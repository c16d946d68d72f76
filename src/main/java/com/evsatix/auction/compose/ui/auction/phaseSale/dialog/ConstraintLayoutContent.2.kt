package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 * Header of the car level dialog: the title and a close icon that hides the dialog.
 * Meant to be placed inside a ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(viewModel: MinePreferenceFilterViewModel) {
    // txtTitle and imgClose tie each child to one of the constraint blocks below, and each ref is
    // used by exactly one child.
    val (txtTitle, imgClose) = createRefs()
    CommonText(text = viewModel.mCarLevelDialogTitle.value,
        modifier = Modifier.constrainAs(txtTitle, titleConstraintBlock),
        color = colorFF303133,
        fontSize = fontSize16,
        fontWeight = FontWeight.Medium
    )

    val close: Painter = painterResource(R.drawable.icon_close_666666)
    Image(
        painter = close,
        contentDescription = "关闭弹框",
        // Clicks are throttled to one per second
        modifier = with(CloseClickModifier(true, null, null, 1000L, viewModel)) {
            // onThrottleClick is a member extension of CloseClickModifier, so it resolves only
            // inside this with block.
            Modifier
                .constrainAs(imgClose, closeIconConstraintBlock)
                .onThrottleClick()
        }
    )
}

/**
 * The title is centered across the parent and pinned to its top.
 */
private val titleConstraintBlock: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
}

/**
 * The close icon is pinned to the parent's end and centered vertically, with no link to the title.
 */
private val closeIconConstraintBlock: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
