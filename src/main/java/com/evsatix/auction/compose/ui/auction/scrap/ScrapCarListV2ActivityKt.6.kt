package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.colorFF2598FF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

// Row of selectable accident types, keyed by each entry's filter code.
@Composable
private fun AccidentTypeFilterSection(model: ScrapCarListV2ViwModel) {
    Row(
        Modifier
            .fillMaxWidth(),
        Arrangement.Start, Alignment.CenterVertically
    ) {
        Text(
            text = "类型:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Compose requires each key in one LazyRow to be unique, so two entries with the same
            // filterCode would throw.
            val list = model.mAccidentTypeSourceData
            items(
                list,
                key = {
                    it.filterCode
                }
            ) { item ->
                Row(Modifier.noRippleClick {
                    model.refreshAccidentType(item)
                }.padding(horizontal = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Only the text color shows the selection; item.select sets it on each
                    // recomposition.
                    Text(
                        text = item.text,
                        fontSize = fontSize13,
                        color = if (item.select) {
                            colorFF2598FF
                        } else {
                            colorFF999999
                        }
                    )
                }

            }
        }
    }
    // This spacer sits outside the Row, so it adds 15dp below the filter row in the caller's
    // layout.
    Spacer(modifier = Modifier.height(15.dp))

}


@Composable
private fun BrandPlacePriceServiceSection(
    context: Context,
    model: ScrapCarListV2ViwModel,
    onDrawerOpen: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(colorFFFFFFFF)
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Search opens its own activity instead of a drawer, so it never calls onDrawerOpen.
        BrandWithPlaceNavItem("搜索", onClick = {
            context.startActivity(
                ScrapInputSearchActivity.newInstance(
                    context
                )
            )
        }
        )
        // The Int tells the caller which drawer to open: 1 for parking location, 2 for place of
        // registration.
        BrandWithPlaceNavItem("停放地", onClick = {
            onDrawerOpen(1)
        })
        BrandWithPlaceNavItem("户籍地", onClick = {
            onDrawerOpen(2)
        })
        // The filter screen gets the current model.totalFilter, so it opens with the current
        // filter state.
        FilterOtherItem(model) {
            context.startActivity(
                ScrapCarTotalFilterActivity.newInstance(
                    context,
                    model.totalFilter,
                )
            )
        }
    }
}
