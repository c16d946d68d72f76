package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Search bar: brand-number input field with a throttled search button
@Composable
private fun SearchBarComponent(viewModel: MinePreferenceListViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes all width left after the 5dp gap and the 64dp button. A 16dp corner on a
            // 32dp-high box gives fully rounded ends.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(16.dp))
                    .padding(horizontal = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reads the same phrase as the placeholder for accessibility services.
                Image(
                    modifier = Modifier.size(13.dp),
                    painter = painterResource(id = R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车"
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The lambda is remembered per viewModel, so recompositions pass the same instance
                // and only a new viewModel replaces it.
                CommonTextField(
                    value = viewModel.mInputBrandNo.value,
                    onValueChange = remember(viewModel) {
                        {
                            // Writing the state makes the field recompose with the new text read
                            // back from mInputBrandNo.
                            viewModel.mInputBrandNo.value = it
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    singleLine = true,
                    textStyle = TextStyle(
                        color = colorFF303133,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    placeholder = "搜索您想要的车",
                    placeholderStyle = TextStyle(
                        color = colorFF999999,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13,
                    ),
                    contentAlignment = Alignment.CenterVertically
                )
            }
            Spacer(modifier = Modifier.width(5.dp))
            // RoundedCornerShape(50) is a percentage, so with a 32dp height the corners are 16dp
            // and the button is a pill matching the input box.
            CommonTextButton(
                modifier = Modifier
                    .width(64.dp)
                    .height(32.dp)
                    .background(
                        color = colorFFE33342, shape = RoundedCornerShape(50)
                    )
                    .onThrottleClick {
                        viewModel.clearBrandAndQuery()
                    },
                text = "搜索",
                color = colorFFFFFFFF,
                fontSize = fontSize14
            )
        }
        Spacer(modifier = Modifier.height(10.5.dp))
    }
}
