/*
 * Renders one row of a selectable list by index: the row reads its Pair from items, shows the
 * String label and writes the whole Pair into the shared MutableState when clicked. Every row
 * reads that state while composing, so a click recomposes the rows and the check mark moves to the
 * newly chosen entry. Selection is matched on the Pair's first component, not on the Pair itself.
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

internal class SelectableItemContent(
    private val items: List<Pair<*, String>>,
    private val selectedItem: MutableState<Pair<*, String>>
) {
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so callers must pass indices in the range of items.
        val item = items[index]

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 21dp gap above each row separates consecutive entries.
            Spacer(modifier = Modifier.height(21.dp))
            // The full row width is the click target, not only the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClick { selectedItem.value = item },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all leftover width, which pushes the 16dp check mark
                // to the row's end.
                CommonText(
                    text = item.second,
                    modifier = Modifier.weight(1f),
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Medium
                )
                // Check mark only on the currently selected entry
                if (selectedItem.value.first == item.first) {
                    Image(
                        modifier = Modifier
                            .size(16.dp),
                        painter = painterResource(id = R.drawable.icon_recycle_selected),
                        contentDescription = "已选中${item.first}"
                    )
                }
            }
        }
    }

}
