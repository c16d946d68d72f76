/*
 * Builds the body of a push-notice explanation dialog inside a caller's ConstraintLayout. It
 * stacks a fixed-height title, a divider, a scrollable block of rules text, a second divider and a
 * full-width confirm button. Only the title and the button row are pinned to the parent's top and
 * bottom. The content box is anchored to the title's top and uses padding to keep clear of both.
 * The caller supplies the scroll state and the dismiss action that runs when the button is tapped.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

@Composable
internal fun ConstraintLayoutScope.MinePreferenceFilterPushNoteDialogConstraintLayout(
    scrollState: ScrollState,
    onDismiss: () -> Unit = {},
) {
    // The five references are destructured by position, so each composable below must take the one
    // that matches its place in this list.
    val (titleRef, topLineRef, contentRef, bottomLineRef, buttonRefs) = createRefs()

    // 标题
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.constrainAs(titleRef) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            // The content box's 50dp top padding matches this 50dp height; changing one without
            // the other makes the text overlap the title or leave a gap under it.
            height = Dimension.value(50.dp)
            width = Dimension.matchParent
        }
    ) {
        CommonText(
            text = "推送说明",
            fontSize = fontSize16,
            color = colorFF333333,
            fontWeight = FontWeight.Bold,
        )
    }

    // 顶部分割线
    HorizontalDivider(
        modifier = Modifier.constrainAs(topLineRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(titleRef.bottom)
            width = Dimension.matchParent
        }, thickness = 0.5.dp, color = colorFFE6E6E6
    )

    // 内容
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .constrainAs(contentRef) {
                start.linkTo(parent.start)
                // The content is tied to the title's top, not its bottom, so its padding sets
                // where the text sits: the 50dp top clears the title, and the 100.5dp bottom is
                // the 100dp button row plus the 0.5dp bottom divider.
                top.linkTo(titleRef.top)
                end.linkTo(parent.end)
                height = Dimension.wrapContent
                width = Dimension.matchParent
            }
            .padding(
                top = 50.dp,
                bottom = 100.5.dp
            ),
    ) {

        // Scrolling is on this inner column, so long text scrolls within the padded area while the
        // title and the button stay in place.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CommonTextWithLineHeigh(
                text = "1.同一套喜好的多维条件之间交集关系推送:举例，设置区域吉林，品牌红旗，则推送吉林地区的红旗\n2.多套喜好之间并集关系推送:举例，喜好一设置区域吉林;喜好二设置区域全国，品牌红旗，则推送吉林所有车，和全国所有红旗",
                fontSize = fontSize14,
                color = colorFF000000,
                lineHeight = fontSize16,
            )
        }
    }


    // 底部分割线
    HorizontalDivider(
        modifier = Modifier.constrainAs(bottomLineRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The divider sits on the button row's top edge, inside the 100.5dp kept free by the
            // content's bottom padding.
            bottom.linkTo(buttonRefs.top)
            width = Dimension.matchParent
        }, thickness = 0.5.dp, color = colorFFE6E6E6
    )

    // 按钮
    Row(
        modifier = Modifier.constrainAs(buttonRefs) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            // With a preferred value the row is 100dp when there is room, but it can shrink under
            // tighter constraints, and then it no longer matches the content's fixed bottom
            // padding.
            height = Dimension.preferredValue(100.dp)
            width = Dimension.matchParent
        },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        CommonTextButton(
            text = "我知道了",
            fontSize = fontSize16,
            color = colorFFE33342,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickDelay {
                    // The tap handler goes through clickDelay, and closing the dialog is left
                    // entirely to the caller's onDismiss; the default does nothing.
                    onDismiss()
                },
        )
    }
}
