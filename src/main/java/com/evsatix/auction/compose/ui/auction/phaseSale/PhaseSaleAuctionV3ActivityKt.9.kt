package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Bean
import com.evsatix.auction.compose.theme.colorFFFC730F
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay

// Bidding-status area: shows a certification button, a re-certification button
// or the regular vehicle status view, depending on the car's chujia state.
@Composable
fun VehicleChuJiaStatusComponent(context: Context, model: PhaseSaleAuctionV3ViewModel) {
    // The unchecked cast throws if mCarDetailBean holds null or any other bean type, so this
    // component works only after the V3 detail has been loaded.
    val bean = model.mCarDetailBean.value as PhaseSaleCarDetailV3Bean
    // chujia is compared as a string, so "3" shows the free-certification button and "4" the
    // re-certification button.
    if (bean.chujia == "3") { //免费认证
        CommonTextButton(
            text = "免费认证",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            weight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth().height(44.dp).background(colorFFFC730F, shape = RoundedCornerShape(6.dp))
                .clickDelay {
                    InnerWebActivity.open(context, "免费认证")
                },
        )
    }else if (bean.chujia == "4") { //重新认证
        CommonTextButton(
            text = "重新认证",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            weight = FontWeight.Medium,
            modifier = Modifier.fillMaxWidth().height(44.dp).background(colorFFFC730F, shape = RoundedCornerShape(6.dp))
                .clickDelay {
                    InnerWebActivity.open(context, "免费认证")
                },
        )
    } else {
        // Any other chujia value, including null, falls through to the regular status view.
        VehicleStatusComponent(context, model)
    }
}
