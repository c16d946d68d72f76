package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.utils.clickDelay

//选择车辆登记状态
@Composable
private fun SelectVehicleRegistrationStatusComponent(viewModel: ReleaseVehicleViewModel) {
    // Renders the registration-status picker. It keeps no state of its own: it reads and writes
    // the view model's int states, so a tap recomposes all three buttons with the new highlight.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.5.dp))
        CommonText(text = "选择车辆登记状态", textColor = ColorFF12151A, textSize = FontSize14, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(14.5.dp))
        // weight(1f) on each button splits the row into three equal widths after the two 8.dp
        // gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button compares the status against its own code three times (text, fill and
            // border colour), and the click handler sets that same code. Changing a code means
            // updating all four places.
            CommonTextButton(
                text = "已上牌",
                textColor = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFE33342 else ColorFF12151A,
                textSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        // The buttons use status codes 1, 2 and 3. Any other value, such as one
                        // never set, leaves every button unselected.
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 1
                        viewModel.mNewCarUnboarded.intValue = 0
                    }
            )
            CommonTextButton(
                text = "商品车",
                textColor = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFE33342 else ColorFF12151A,
                textSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 2
                        viewModel.mNewCarUnboarded.intValue = 0
                    }
            )
            CommonTextButton(
                text = "新车未上牌",
                textColor = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFE33342 else ColorFF12151A,
                textSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 3
                        // Only "新车未上牌" (status 3) sets mNewCarUnboarded to 1, and the other two
                        // options set it back to 0. The flag therefore always matches the last
                        // tapped option, with no separate reset needed.
                        viewModel.mNewCarUnboarded.intValue = 1
                    }
            )
        }
        Spacer(modifier = Modifier.height(17.5.dp))
    }
}
