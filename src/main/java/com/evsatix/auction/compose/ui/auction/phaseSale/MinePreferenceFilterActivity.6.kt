package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.utils.clickDelay

// Brand filter: the brand label, and a throttled button that shows the number of selected brands.
@Composable
private fun BrandFilterComponent(context: Context, model: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box wraps the text, so the label keeps its own width at the column's start edge.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(text = "品牌", color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The label shows the count only when mBrand holds at least one entry. With three selected
        // it reads "选择品牌(已选3个)", and an empty selection shows the bare "选择品牌".
        CommonTextButton(
            text = if (model.mBrand.value.isNotEmpty()) "选择品牌(已选${model.mBrand.value.size}个)" else "选择品牌",
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .clickDelay {
                    // The ID is read inside the click handler, so each tap uses the value
                    // AppManager holds at that moment, not one captured when the button was
                    // composed.
                    val brandContactID = AppManager.brandContactID
                    onJumpBrandModel(1, brandContactID)
                }
        )
    }
}
