package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF15181C
import com.evsatix.auction.compose.theme.colorFF18A265
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

@Composable
private fun BrandPlacePriceServiceSection(
    context: Context, model: PhaseSaleCarListV3ViewModel, onDrawerOpen: () -> Unit
) {


    //品牌/停放地
    Row(
        modifier = Modifier
            .background(colorFFFFFFFF)
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrandWithPlaceNavItem("搜索", {
            context.startActivity(PhaseSaleInputSearchActivity.newInstance(context))
        })
        BrandWithPlaceNavItem("品牌", {
            // toList() hands the filter screen a new list, so later changes to mBrand do not reach
            // the event.
            context.startActivity(
                PhaseSaleBrandFilterActivity.newInstance(
                    context, "phaseSaleBrandFilterToList", VehicleBrandEvent(model.mBrand.toList())
                )
            )
        })
        // The parking place filter opens the drawer on this screen instead of starting an
        // activity.
        BrandWithPlaceNavItem("停放地", {
            onDrawerOpen()
        })
        FilterOtherItem(model, {
            context.startActivity(
                PhaseSaleTotalFilterActivity.newInstance(
                    context, model.totalFilter
                )
            )
        })
    }

}

@Composable
private fun BrandWithPlaceNavItem(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(29.dp)
            .width(70.dp)
            .background(colorFFF7F7F7, RoundedCornerShape(2.dp))
            .padding(horizontal = 5.dp)
            .onThrottleClick(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.width(2.dp))
        // Width 7 dp at a 10:13 ratio gives a height of about 9.1 dp.
        Image(
            painter = painterResource(R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(10f / 13f)
        )
    }
}

@Composable
private fun PriceWithServiceSelectionTopChildItem(
    modifier: Modifier,
    title: String,
    selectionSorting: Boolean? = null,
    showIcon: Any? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied before the throttled click, so any padding it adds sits
    // outside the clickable area.
    Row(
        Modifier
            .then(modifier)
            .onThrottleClick(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A null selectionSorting means a plain title: medium weight and dark text. True switches
        // the text to green and false keeps it dark, both at W400.
        Text(
            modifier = Modifier,
            text = title,
            fontSize = fontSize13,
            fontWeight = if (null == selectionSorting) FontWeight.Medium else FontWeight.W400,
            color = if (null == selectionSorting) colorFF15181C else if (selectionSorting) colorFF18A265 else colorFF15181C
        )
        // The arrow is drawn only when both showIcon and selectionSorting are non-null. A Boolean
        // showIcon picks the green or gray down arrow. Any other non-null value falls through to
        // the triangle chosen by selectionSorting.
        if (null != showIcon && null != selectionSorting) {
            Spacer(Modifier.width(2.dp))
            if (showIcon is Boolean) {
                // Width 7 dp at a 12:7 ratio gives a height of about 4.1 dp.
                Image(
                    painter = painterResource(
                        if (showIcon) R.mipmap.icon_triangle_down_green_260320
                        else R.mipmap.icon_triangle_down_gray_260320
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(7.dp)
                        .aspectRatio(12f / 7f)
                )
            } else {
                // Width 7 dp at a 13:10 ratio gives a height of about 5.4 dp.
                Image(
                    painter = painterResource(if (selectionSorting) R.mipmap.icon_triangle_260317 else R.mipmap.icon_triangle_2_260320),
                    contentDescription = null,
                    modifier = Modifier
                        .width(7.dp)
                        .aspectRatio(13f / 10f)
                )
            }

        }

    }
}
