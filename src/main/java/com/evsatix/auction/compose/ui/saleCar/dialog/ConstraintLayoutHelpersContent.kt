/*
 * Builds a dialog header of a title and a close icon, laid out full width with ConstraintLayout.
 * The header is exposed as an object that implements the composable function type, so it can be
 * stored or passed like a lambda. It shares ContentConstrainScope and CloseIconConstraints with
 * the other header class, so a change to either constraint object moves both headers.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.utils.clickDelay

/**
 * Same header content as ConstraintLayoutContent: the title and a close icon.
 */
class ConstraintLayoutHelpersContent(
    private val title: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (titleId, closeId) = createRefs()
            CommonText(
                text = title,
                modifier = Modifier.constrainAs(titleId, ContentConstrainScope),
                color = ColorFF12151A,
                fontSize = FontSize16,
                fontWeight = FontWeight.Medium
            )
            // The modifier order sets position and tap handling: constrainAs first, then a 5 dp
            // padding, then clickDelay calling onDismiss.
            Image(
                painter = painterResource(id = R.drawable.icon_close_666666),
                contentDescription = "关闭弹框",
                modifier = Modifier
                    .constrainAs(closeId, CloseIconConstraints)
                    .padding(5.dp)
                    .clickDelay(onClick = onDismiss)
            )
        }
    }
}
