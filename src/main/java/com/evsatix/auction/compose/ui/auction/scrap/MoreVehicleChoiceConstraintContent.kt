/*
 * Composes one vehicle card inside a `ConstraintLayoutScope`: the picture in the top-left half, a
 * location badge at the bottom-left and the end-time badge at the bottom-right. Each call first
 * writes to the shared tracker state, then records the scope's helper hash and resets the scope
 * before creating fresh references and constraining the children. After composing, it compares the
 * hash again and, if it differs, reports the change to the owner through `onHelpersChanged`. The
 * file-level suppressions let this code reach `reset` and `helpersHashCode`, which are not public
 * members of the scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean

/**
 * 图片 + 位置 + 剩余时间。
 * 每次组合都会写入 [contentTracker]；辅助线变化时通过 [onHelpersChanged] 通知。
 */
internal class MoreVehicleChoiceConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val carBean: ScrapCarV2Bean,
) {
    @Composable
    operator fun invoke() {
        // Writes to the tracker on every composition, so anything observing that state sees each
        // pass, even though the value is always `Unit`.
        contentTracker.value = Unit
        // The hash is read before `reset`, because `reset` clears the references and helpers it is
        // computed from.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears what the previous pass registered, so that `createRefs` below starts again from a
        // clean scope.
        scope.reset()
        with(scope) {
            // 第四个引用虽未使用，仍需创建
            val (imageRef, placeRef, timeRef, unusedRef) = createRefs()
            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Half of the parent's width; with a 300dp parent the image is 150dp wide, and
                    // the 6:4 ratio gives it a height of 100dp.
                    width = Dimension.percent(0.5f)
                    height = Dimension.ratio("6:4")
                },
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )
            Row(
                modifier = Modifier.constrainAs(placeRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                    .background(
                        color = color4D000000,
                        shape = RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A width of 10dp with an aspect ratio of 0.8 makes the icon 12.5dp tall.
                Image(
                    painter = painterResource(id = R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(2.5.dp))
                // A null place shows as empty text, and the badge then holds only the icon.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }
            Box(
                modifier = Modifier.constrainAs(timeRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                    .background(
                        color = color66000000
                    ),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10,
                )
            }
        }
        // `SideEffect` runs the callback only after this composition is applied, never during it,
        // and only on passes where the helper hash changed.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
