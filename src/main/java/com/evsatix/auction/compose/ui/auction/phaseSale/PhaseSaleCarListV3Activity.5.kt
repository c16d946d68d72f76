package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay

@Composable
private fun SearchComponent(context: Context) {
    // The click handler sits on the outer row, so taps on the pill field open the search screen;
    // the field only displays a hint and accepts no typed input.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickDelay { context.call.startAuctionSearchActivity() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the field take whatever width is left after the 5dp gap and the 67dp
        // button. A 16dp radius on a 32dp height gives fully rounded ends.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(width = 1.dp, color = colorFFEDEDED, shape = RoundedCornerShape(16.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(R.drawable.icon_search_86909c),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(8.dp))
            CommonText(text = "搜索您想要的车", color = colorFF999999, fontSize = fontSize13)
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The 32dp height matches the row, and the 16dp radius is half of it, so the button's pill
        // shape lines up with the field's.
        CommonTextButton(text = "搜索", color = colorFFFFFFFF, fontSize = fontSize14, modifier = Modifier.size(67.dp, 32.dp).background(color = colorFFE33342, shape = RoundedCornerShape(16.dp)))
    }
}

@Composable
private fun EnergyFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // This spacer and the row are emitted straight into the caller's layout, so the 2.5dp gap is
    // vertical only when the caller stacks them in a column.
    Spacer(modifier = Modifier.height(2.5.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "能源:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.width(6.dp))
        EnergyButton(model, "全部", "2")
        Spacer(modifier = Modifier.width(7.dp))
        EnergyButton(model, "新能源", "1")
        Spacer(modifier = Modifier.width(10.dp))
        EnergyButton(model, "非新能源", "0")
    }
}
