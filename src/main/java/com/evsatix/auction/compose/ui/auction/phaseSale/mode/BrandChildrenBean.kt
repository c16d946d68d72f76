/*
 * Holds a brand child entry (title and id) that can draw itself as a selectable list row. The row
 * is clickable with no ripple and reports the bean itself through onChildrenClick, accepting at
 * most one click per 100 ms by way of a remembered timestamp. Selection is decided by the caller
 * and only changes the title color and whether a trailing icon appears.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF262626
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize10

/**
 * As a data class, equality and hashCode come from title and id.
 */
data class BrandChildrenBean(
    val title: String,
    val id: String
) {
    @Composable
    fun BrandChildrenComponent(isSelected:Boolean, onChildrenClick:(BrandChildrenBean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .composed {
                // Remembered inside composed, so each row keeps its own last click time. Starting
                // at 0 lets the first click through. For clicks at 1000 and 1050 ms, the second
                // fails because 1050-100 = 950 < 1000.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                val interactionSource = remember  { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null,
                    onClick =
                        {
                            // Throttle: accept at most one click per 100 ms
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - 100 >= lastClickTime) {
                                // Passes the receiving bean, so the caller knows which row was
                                // tapped without needing an index.
                                onChildrenClick(this@BrandChildrenBean)
                                lastClickTime = currentTime
                            }
                        },
                )
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // weight(1f) lets the title fill the width left over by the optional icon, which keeps
            // the icon at the right edge.
            CommonText(
                title,
                modifier = Modifier.weight(1f),
                color = if (isSelected) colorFFE33342 else colorFF262626,
                fontSize = fontSize10
            )
            if (isSelected) {
                Image(painter = painterResource(R.mipmap.icon_recycle_right), contentDescription = "", modifier = Modifier.size(12.dp))
            }
        }
    }
}
