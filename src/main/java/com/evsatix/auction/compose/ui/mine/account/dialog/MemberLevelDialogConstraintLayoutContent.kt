/*
 * Lays out the member-level dialog's message text and a close icon inside an existing
 * ConstraintLayout scope. Each invocation first writes Unit to the shared contentTracker state,
 * then creates two references from the scope. The text is attached to the first reference and the
 * close image to the second. Taps on the icon go through ThrottleClickModifier with a 1000 ms
 * window. So onDismiss receives (false, -1) only for taps at least 1000 ms after the last accepted
 * one.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize16

/**
 * Draws the member-level dialog body inside a ConstraintLayout scope.
 */
class MemberLevelDialogConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onDismiss: (isConfirm: Boolean, index: Int) -> Unit
) {

    // 实际内容的 Composable 方法
    @Composable
    operator fun invoke() {
        // 标记内容追踪状态更新
        contentTracker.value = Unit

        // 创建引用
        val (createRefTopLeft, createRefClose) = scope.createRefs()

        // 创建文本
        CommonText(
            text = "缴纳保证金成为VIP会员后，即可进行报价",
            modifier = with(scope) {
                // constrainAs needs the ConstraintLayoutScope receiver, hence with(scope); the
                // placement rules themselves come from TitleConstraints.
                Modifier.constrainAs(createRefTopLeft, TitleConstraints)
            },
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
        )

        // 关闭图标，点击时做防重复点击处理
        Image(
            painter = painterResource(R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = with(scope) {
                // The 5 dp padding comes before the click modifier in the chain, so the clickable
                // region is the area inside that padding.
                Modifier.constrainAs(createRefClose, CloseIconConstraints)
            }.padding(5.dp).composed {
                // composed supplies a composable context so ThrottleClickModifier can remember its
                // last-click time at this call site; the arguments are: enabled, no click label,
                // no role, a 1000 ms window and onDismiss.
                ThrottleClickModifier(
                    true,
                    null,
                    null,
                    1000L,
                    onDismiss
                )(this)
            }
        )
    }
}
