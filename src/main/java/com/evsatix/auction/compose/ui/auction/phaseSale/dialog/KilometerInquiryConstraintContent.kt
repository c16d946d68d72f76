/*
 * Lays out a dialog body inside a ConstraintLayoutScope supplied by the caller. It shows a
 * centered title, a close icon placed against that title, and a column holding a divider, a hint
 * line and a nested ConstraintLayout for the purchase options. The parent builds the outer
 * ConstraintLayout and its scope, then calls the instance as a composable. Each call writes the
 * tracker state, resets the scope and recreates all three refs. Dismissing and buying are passed
 * out through the onDismiss and onBuyClick callbacks.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF9E9E9E
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16

/**
 * The scope must belong to the enclosing ConstraintLayout that hosts this content, because every
 * ref below is created and constrained through it.
 */
class KilometerInquiryConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onBuyClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writes the tracker on every composition of invoke, before any layout work, so the state
        // is assigned each time this content is rebuilt.
        contentTracker.value = Unit
        // Clears the refs from the previous composition, so createRefs below starts fresh instead
        // of adding to earlier ones.
        scope.reset()
        with(scope) {
            val (titleRef, closeRef, bottomRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(titleRef, TitleBarConstraints),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = "公里数记录查询",
                    color = colorFF333333,
                    fontSize = fontSize16
                )
            }
            Image(
                painter = painterResource(id = R.drawable.icon_close_666666),
                contentDescription = "关闭弹框",
                modifier = Modifier
                    .constrainAs(closeRef, CloseIconConstraints(titleRef))
                    .padding(3.dp)
                    .clickDelay(onClick = onDismiss)
            )
            Column(
                modifier = Modifier
                    .constrainAs(bottomRef, ContentConstraints)
                    .padding(top = 57.dp, bottom = 67.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFFEAEAEA,
                    thickness = 0.5.dp
                )
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = "请按需选择购买，购买完成后即可查看此车的公里数记录",
                        color = colorFF9E9E9E,
                        fontSize = fontSize12,
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // A separate ConstraintLayout gives the purchase content its own scope, kept apart
                // from the outer refs.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
                ) {
                    // onBuyClick is passed straight through, and this class adds no handling of
                    // its own.
                    ConstraintLayoutContent(onBuyClick = onBuyClick)
                }
            }
        }
    }
}
