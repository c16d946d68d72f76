/*
 * Draws one row of a single-choice list inside a lazy list, showing a pair's second value as text
 * and a check image when its first value matches the selected pair. Clicking a row writes that
 * pair into the shared MutableState, so rows that read it recompose and the check mark moves.
 * Pairs are matched by first alone, which therefore acts as the identifier.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize14

/**
 * items is read by the lazy list's index; selectedItem is held by the caller and shared by every
 * row.
 */
class SelectItemContent(
    private val items: List<Pair<*, *>>,
    private val selectedItem: MutableState<Pair<*, *>>
) {

    /**
     * The operator lets an instance be called like an itemContent lambda with a scope and an
     * index.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(21.dp))

            Row(
                modifier = Modifier.fillMaxWidth().onClick { selectedItem.value = item },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // second must be a String or the cast fails; weight(1f) takes the spare width,
                // pushing the check image to the end.
                CommonText(
                    text = item.second as String,
                    modifier = Modifier.weight(1f),
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Medium
                )
                // For example, selecting (2, "B") shows the image on every row whose first is 2,
                // duplicates included.
                if (selectedItem.value.first == item.first) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_recycle_selected),
                        contentDescription = "已选中${item.first}",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}
