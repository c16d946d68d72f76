package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFFFC730F
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.clickDelay

/**
 * Chooses what fills the status slot from the chujia code of the current car detail bean.
 */
@Composable
fun VehicleChuJiaStatusComponent(context: Context, model: ScrapAuctionV2ViewModel) {
    // Codes are compared as exact strings, so "3" and "4" each replace the status view with a
    // full-width button, and every other value falls through to VehicleStatusComponent.
    when (model.mCarDetailBean.value.chujia) {
        "3" -> {
            CommonTextButton(
                text = "免费认证",
                textColor = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = colorFFFC730F,
                        shape = RoundedCornerShape(6.dp)
                    )//添加背景和圆角
                    .clickDelay(time = 1000L) {
                        // Both buttons pass 1000 ms to clickDelay.
                        context.startActivity(Intent(context, CarSourceIdentificationActivity::class.java))
                    }
            )
        }
        "4" -> {
            CommonTextButton(
                text = "重新认证",
                textColor = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = colorFFFC730F,
                        shape = RoundedCornerShape(6.dp)
                    )//添加背景和圆角
                    .clickDelay(time = 1000L) {
                        // The "4" button opens CarOptimizationActivity, not the identification
                        // screen that "3" opens.
                        context.startActivity(Intent(context, CarOptimizationActivity::class.java))
                    }
            )
        }

        else -> {
            VehicleStatusComponent(context, model)
        }
    }
}
