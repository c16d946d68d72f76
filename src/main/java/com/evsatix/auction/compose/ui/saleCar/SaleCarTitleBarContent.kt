/*
 * Draws a back icon and a one-line title inside a ConstraintLayout. The icon resource, its
 * background, the title text and the title color are all read from PublishedDetailViewModel state,
 * so the bar restyles whenever those values change. Content must run in a ConstraintLayoutScope,
 * because it creates both refs and attaches them with constrainAs. The title's constraint is built
 * from the back icon's ref. Back taps go to the onBackClick given to the constructor.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel

class SaleCarTitleBarContent(
    private val viewModel: PublishedDetailViewModel,
    private val onBackClick: () -> Unit
) {

    @Composable
    fun ConstraintLayoutScope.Content() {
        val (refBack, refTitle) = createRefs()

        val painter = painterResource(id = viewModel.mBackIcon.intValue)
        val modifier = Modifier
            .composed {
                // Throttles back taps: now - 1000 >= lastClickTime means a gap of at least 1000ms,
                // so taps at 2000ms and 2500ms fire once. lastClickTime is updated only after
                // onBackClick returns.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    val now = System.currentTimeMillis()
                    if (now - 1000 >= lastClickTime) {
                        onBackClick()
                        lastClickTime = now
                    }
                }
            }
        val constraint = BackIconConstraint
        // The background follows mIsTransform, using color73000000 in a circle when it is true and
        // color00FFFFFF otherwise. Padding comes after background, so it pads the icon inside the
        // circle.
        Image(
            painter = painter,
            contentDescription = "返回",
            modifier = modifier.constrainAs(refBack, constraint)
                .background(
                    color = if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        )

        // 标题部分
        val titleModifier = Modifier
        val TITLE = viewModel.mTitle.value
        // Keyed on refBack, so the same constraint object is reused across recompositions and
        // rebuilt only if refBack changes.
        val titleConstraint = remember(refBack) {
            BackTitleConstraint(refBack)
        }
        CommonText(
            text = TITLE,
            modifier = titleModifier.constrainAs(refTitle, titleConstraint),
            color = viewModel.mTitleTextColor.value,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

    }
}
