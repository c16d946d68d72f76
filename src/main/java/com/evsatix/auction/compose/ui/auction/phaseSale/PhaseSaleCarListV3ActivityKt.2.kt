package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * 创建 帶三角形 的筛选按钮
 */
@Composable
private fun CarLevelWithArrowButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean, hasChildren: Boolean
) {
    // Background, border, text colour and arrow icon all switch on hasChildren. The border is
    // always drawn and only turns transparent, so it stays the same size in both states.
    Row(
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                color = if (hasChildren) colorFFFDF0F1 else colorFFF7F7F7, shape = RoundedCornerShape(2.dp)
            )
            .border(
                width = 0.5.dp, if (hasChildren) colorFFE33342 else color00FFFFFF, shape = RoundedCornerShape(2.dp)
            )
            .composed {
                // Throttled click without ripple: clicks within 100 ms of the last accepted one are ignored
                val lastClickTime = remember { mutableLongStateOf(0L) }
                // Both are remembered inside composed, so each button keeps its own click time and
                // source across recompositions.
                val source = remember { MutableInteractionSource() }
                clickable(interactionSource = source, indication = null) {
                    val now = System.currentTimeMillis()
                    // The time is updated only on accepted clicks, so a burst of fast taps cannot
                    // keep extending the block. The first click always passes because the stored
                    // time starts at 0. For example, with a last accept at 1000 ms, a tap at 1050
                    // is ignored and one at 1100 is accepted.
                    if (now - lastClickTime.longValue >= 100L) {
                        lastClickTime.longValue = now
                        model.clickedCarLevel(bean)
                    }
                }
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center
    ) {
        Text(
            bean.filterText,
            fontSize = fontSize12,
            color = if (hasChildren) colorFFE33342 else colorFF303133
        )
        Spacer(Modifier.width(1.5.dp))
        // The 17:12 ratio on a 7 dp width gives an arrow about 4.9 dp tall. filterText also serves
        // as its content description.
        Image(
            painterResource(
                if (hasChildren) R.drawable.icon_equilateral_triangle_e84654_down
                else R.drawable.icon_equilateral_triangle_303133_down
            ),
            bean.filterText,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(ratio = (17f / 12f))
        )
    }

}

/**
 * 跑车
 * 支持选子项
 */
@Composable
private fun CarLevelPaoButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    // The button is highlighted only while this level's children list is non-empty. The other
    // levels below follow the same rule.
    val hasChildren = model.mCarLevelPaoChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * suv
 * 支持选子项
 */
@Composable
private fun CarLevelSUVButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelSUVChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * 轿车
 * 支持选子项
 */
@Composable
private fun CarLevelJiaoButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelJiaoChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * 商务车
 * 支持选子项
 */
@Composable
private fun CarLevelShangButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelShangChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}
