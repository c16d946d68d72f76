package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF4F4F4F
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

// Basic vehicle information section: plate, frame, model, engine, usage, registration and energy rows.
@Composable
private fun BasicInformationComponent(viewModel: ReleaseVehicleViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = "基本信息",
                fontSize = fontSize14,
                color = ColorFF12151A,
                fontWeight = FontWeight.Bold
            )
            // The note that licence data was recognized automatically shows only while the status
            // is 1.
            if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1)
                CommonText(
                    text = "（自动识别行驶证信息，如有不符可修改）",
                    fontSize = fontSize12,
                    color = ColorFF757474
                )
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        // The 9.5.dp gap together with the 0.5.dp divider adds up to 10.dp between the header and
        // the first row.
        Spacer(modifier = Modifier.height(9.5.dp))
        // The plate row exists only while mSelectVehicleRegistrationStatus is exactly 1. Any other
        // value drops it from the layout entirely rather than hiding it, so the rows below move
        // up.
        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every row carries the required marker with an empty content description,
                // including the rows gated on status 1.
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "车牌号",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                // The plate field takes all remaining width through weight(1f) and right-aligns
                // its text. It therefore needs no Spacer, unlike the frame-number row.
                CommonTextField(
                    value = viewModel.mCarNo.value,
                    onValueChange = { viewModel.mCarNo.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        textAlign = TextAlign.End,
                        fontSize = fontSize14,
                        color = ColorFF12151A,
                    ),
                    placeHolderTextStyle = TextStyle(
                        textAlign = TextAlign.End,
                        fontSize = fontSize14,
                        color = ColorFF999999,
                    ),
                    placeholder = "请输入车牌号",
                    singleLine = true,
                    alignment = Alignment.CenterEnd,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                )
            }
        // This 4.dp gap stays even when the plate row is absent, so the frame-number row never
        // touches the divider spacing directly.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "车架号",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            Spacer(modifier = Modifier.weight(1F))
            // The frame-number field has a fixed 176.dp width and 36.dp height. The weighted
            // Spacer before it pushes the field and the search button to the right edge. The row
            // has no vertical padding, so the 36.dp field sets the row's height.
            CommonTextField(
                value = viewModel.mVinCode.value,
                onValueChange = { viewModel.mVinCode.value = it },
                modifier = Modifier
                    .width(176.dp)
                    .height(36.dp)
                    .background(ColorFFF7F7F7, RoundedCornerShape(2.dp)),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                placeHolderTextStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                placeholder = "请输入车架号",
                singleLine = true,
                alignment = Alignment.Center,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            )
            // The search button sits after the frame-number field. It forwards the clickDelay
            // callback argument to searchVehicleType.
            CommonTextButton(
                text = "搜车型",
                color = ColorFFE33342,
                fontSize = fontSize14,
                modifier = Modifier
                    .padding(start = 5.5.dp)
                    .clickDelay {
                        viewModel.searchVehicleType(it)
                    }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "车型",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            // The model field stays freely editable even though its placeholder points the user to
            // the search button above. mBrandNo is written by typing here as well as by anything
            // the view model sets.
            CommonTextField(
                value = viewModel.mBrandNo.value,
                onValueChange = { viewModel.mBrandNo.value = it },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                placeHolderTextStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                placeholder = "请点击上方查车型帮您快速输入",
                singleLine = true,
                alignment = Alignment.CenterEnd,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "发动机号",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            CommonTextField(
                value = viewModel.mEngineNumber.value,
                onValueChange = { viewModel.mEngineNumber.value = it },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                placeHolderTextStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                placeholder = "请输入发动机号",
                singleLine = true,
                alignment = Alignment.CenterEnd,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            )
        }
        // The usage, household and registration-date selectors share the same status == 1 gate as
        // the plate row and the auto-recognition hint. All of them appear or disappear together
        // when the status changes.
        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) {
            // The whole row acts as the tap target. The click argument goes to selectUseNature.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.selectUseNature(it) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "使用性质",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                // mUseNature is a pair, and only its second element is shown. An empty second
                // element shows the "请选择" prompt instead.
                CommonText(
                    text = viewModel.mUseNature.value.second.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                // The right arrow is fixed at 15.dp so all three selector rows line up at the
                // trailing edge.
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择使用性质",
                    modifier = Modifier.size(15.dp)
                )
            }
            // The whole row acts as the tap target. The click argument goes to
            // selectHouseholdRegistration.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.selectHouseholdRegistration(it) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "户籍地",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                // An empty household registration string shows the "请选择" prompt.
                CommonText(
                    text = viewModel.mPlaceHouseholdRegistration.value.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择户籍地",
                    modifier = Modifier.size(15.dp)
                )
            }
            // The whole row acts as the tap target. The click argument goes to
            // selectRegistrationDate.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.selectRegistrationDate(it) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "注册日期",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                // An empty registration date string shows the "请选择" prompt.
                CommonText(
                    text = viewModel.mRegistrationDate.value.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择注册日期",
                    modifier = Modifier.size(15.dp)
                )
            }
        }
        // Tapping the energy row outside the chips calls viewModel.clearFocus(). The row has no
        // text field of its own.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp)
                .onClick { viewModel.clearFocus() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "能源类型",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            Spacer(modifier = Modifier.weight(1F))
            // Energy type is compared as a string. "0" highlights this chip and "1" highlights the
            // next one. Any other value, including an empty string, leaves both chips
            // unhighlighted.
            CommonTextButton(
                text = "非新能源",
                fontSize = fontSize14,
                color = if (viewModel.mEnergyType.value == "0") ColorFFE33342 else ColorFF12151A,
                modifier = Modifier
                    .background(
                        if (viewModel.mEnergyType.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnergyType.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(horizontal = 3.dp, vertical = 2.dp)
                    .onClick {
                        // Tapping the chip hands the energy value to the view model. The chip
                        // colors follow mEnergyType on the next recomposition.
                        viewModel.selectEnergyType("0")
                    }
            )
            Spacer(modifier = Modifier.width(5.dp))
            CommonTextButton(
                text = "新能源",
                fontSize = fontSize14,
                color = if (viewModel.mEnergyType.value == "1") ColorFFE33342 else ColorFF12151A,
                modifier = Modifier
                    .background(
                        if (viewModel.mEnergyType.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnergyType.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(horizontal = 3.dp, vertical = 2.dp)
                    .onClick {
                        viewModel.selectEnergyType("1")
                    }
            )
        }
    }
}
