package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Sticky header shown above the car list while the input filter layout is visible:
// a search bar, a reset row for filter criteria, and a throttled tappable summary
// line showing how many filter conditions are selected.
@Composable
private fun TopStickHeaderComponent(
    context: Context,
    model: PhaseSaleCarListV3ViewModel,
    onScrollTop: () -> Unit
) {
    // Reading the state's value here makes the header recompose when the filter layout is toggled.
    // While it is false, nothing is emitted and the header takes no space.
    if (model.isShowInputFilterLayout.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchComponent(context)
            Spacer(
                modifier = Modifier
                    .height(1.dp)
            )
            FilterCriteriaResetComponent(model)
            // The background comes before the padding, so the 10dp inset is white too. Taps go
            // through the throttled click, so rapid repeats do not call onScrollTop on every tap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFFFFFF)
                    .padding(10.dp)
                    .onThrottleClick(onClick = onScrollTop),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The trailing space here and the leading space in " 条件" set off the count, since
                // the texts sit flush in the row.
                CommonText(
                    text = "共筛选 ",
                    color = colorFF303133,
                    fontSize = fontSize12,
                )
                // The count is a separate text only so it can take its own red color. It shows the
                // size of mFilterRecord, so an empty record reads "0".
                CommonText(
                    text = model.mFilterRecord.size.toString(),
                    color = colorFFE33342,
                    fontSize = fontSize12,
                )
                CommonText(
                    text = " 条件",
                    color = colorFF303133,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Medium,
                )
                // The icon is rotated a quarter turn clockwise and has an empty description.
                Image(
                    painter = painterResource(id = R.mipmap.icon_triangle_260317), contentDescription = "",
                    modifier = Modifier
                        .size(6.5.dp)
                        .rotate(90f)
                )
            }
        }
    }
}
