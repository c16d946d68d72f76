/*
 * Composable content for a ConstraintLayout that draws a top-centered title and a close icon
 * pinned to the top end. A click on the icon is throttled to one per second and reports 1 to
 * onDismiss. It must run inside the supplied ConstraintLayoutScope, because it creates its
 * references and constraints from that scope. It writes contentTracker before laying anything out.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.fontSize16

class UpdateMemberLevelTitleContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onDismiss: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This write happens on every composition of this content, before the references are
        // created.
        contentTracker.value = Unit

        // Destructuring gives two fresh references from the scope; the title box and the close
        // icon are constrained through them.
        val (tvTitle, ivClose) = scope.createRefs()

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(tvTitle) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            },
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "会员升级",
                fontSize = fontSize16,
                color = colorFF333333
            )
        }

        Image(
            modifier = with(scope) {
                // The padding comes before the click modifier, so the 5dp ring around the icon
                // lies outside the clickable area.
                Modifier
                    .constrainAs(ivClose) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            }
                .padding(5.dp)
                .composed { ThrottledCloseModifier(true, null, null, 1000L, onDismiss)(this) },
            painter = painterResource(R.drawable.icon_close_666666),
            contentDescription = "关闭弹框"
        )
    }
}
