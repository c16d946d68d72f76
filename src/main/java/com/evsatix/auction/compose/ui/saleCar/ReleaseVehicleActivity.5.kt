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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTextFieldType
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
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// The "other information" block of the vehicle release form, with its labelled rows,
// option buttons, location and accident pickers, price and notes fields.
@Composable
private fun OtherInformationComponent(
    viewModel: ReleaseVehicleViewModel,
    onCheckReportClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp),
            text = "车况/补充/其他等",
            color = ColorFF12151A,
            fontSize = FontSize14,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(11.5.dp))
        // The 0.5dp divider spans the full width. It ignores the 10dp side padding used by the
        // title and the rows.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(6.5.dp))

        // Each labelled row pairs a required marker and a grey label at the start with its control
        // at the end. Rows use 10dp side padding so that they line up with the section title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 8.5.dp, bottom = 8.5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "车辆所有人",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            // The weight spacer takes all free width, which pushes the option buttons to the end
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // An option button is drawn as selected only when the state equals its own code. A
            // selected button gets red text, a pale red fill and a red 0.5dp border. Otherwise it
            // gets dark text, a grey-blue fill and a transparent border of the same width. Every
            // yes/no and day-count option below repeats this pattern, so a style change has to be
            // made in each copy.
            CommonTextButton(
                text = "公户",
                color = if (viewModel.mVehicleOwner.value == "2") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mVehicleOwner.value == "2") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mVehicleOwner.value == "2") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // Tapping the option that is already selected returns early, so no write
                        // happens. A choice can be switched to the other option but never cleared
                        // back to unset. The first button stores "2" and the second stores "1".
                        // Any other value, including one never set, leaves both buttons
                        // unhighlighted.
                        if (viewModel.mVehicleOwner.value == "2") return@onThrottleClick
                        viewModel.mVehicleOwner.value = "2"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "私户",
                color = if (viewModel.mVehicleOwner.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mVehicleOwner.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mVehicleOwner.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // Same early return as the other owner button. Re-selecting "1" writes
                        // nothing.
                        if (viewModel.mVehicleOwner.value == "1") return@onThrottleClick
                        viewModel.mVehicleOwner.value = "1"
                    }
            )
        }
        Spacer(modifier = Modifier.height(5.5.dp))
        // The whole padded row is the tap target for choosing a location.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.5.dp, bottom = 10.5.dp)
                .onThrottleClick {
                    // The row only raises the dialog flag. It never writes mVehicleParkingLocation
                    // itself.
                    viewModel.showSelectVehicleParkingLocationDialog.value = true
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "车辆停放地",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // An empty location shows the prompt text instead. The state still holds the empty
            // string.
            CommonText(
                text = viewModel.mVehicleParkingLocation.value.ifEmpty { "请选择" },
                color = ColorFF12151A,
                fontSize = FontSize14,
            )
            Image(
                painter = painterResource(R.drawable.icon_arrow_right_03081a),
                contentDescription = "选择车辆停放地",
                modifier = Modifier.size(15.dp),
            )
        }

        // The whole padded row is the tap target. It only raises the accident type dialog flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.5.dp, bottom = 10.5.dp)
                .onThrottleClick {
                    viewModel.showSelectAccidentTypeDialog.value = true
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "事故类型",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // mAccidentType holds a pair, and only its second element is shown. An empty second
            // element shows the prompt, whatever the first element holds.
            CommonText(
                text = viewModel.mAccidentType.value.second.ifEmpty { "请选择" },
                color = ColorFF12151A,
                fontSize = FontSize14,
            )
            Image(
                painter = painterResource(R.drawable.icon_arrow_right_03081a),
                contentDescription = "选择事故类型",
                modifier = Modifier.size(15.dp),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无拆检",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // "有" stores "1" and "无" stores "0". With any other value, neither button is
            // highlighted.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // A tap on the current choice is ignored, so the answer can be changed but
                        // not cleared.
                        if (viewModel.mWhetherDisassembleInspect.value == "1") return@onThrottleClick
                        viewModel.mWhetherDisassembleInspect.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mWhetherDisassembleInspect.value == "0") return@onThrottleClick
                        viewModel.mWhetherDisassembleInspect.value = "0"
                    }
            )
        }

        Spacer(modifier = Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无雨淋",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // "有" stores "1" and "无" stores "0". With any other value, neither button is
            // highlighted.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mRainShine.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mRainShine.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mRainShine.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // A tap on the current choice is ignored, so the answer can be changed but
                        // not cleared.
                        if (viewModel.mRainShine.value == "1") return@onThrottleClick
                        viewModel.mRainShine.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mRainShine.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mRainShine.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mRainShine.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mRainShine.value == "0") return@onThrottleClick
                        viewModel.mRainShine.value = "0"
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无重大事故",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // "有" stores "1" and "无" stores "0". With any other value, neither button is
            // highlighted.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mMajorAccident.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mMajorAccident.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mMajorAccident.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // A tap on the current choice is ignored, so the answer can be changed but
                        // not cleared.
                        if (viewModel.mMajorAccident.value == "1") return@onThrottleClick
                        viewModel.mMajorAccident.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mMajorAccident.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mMajorAccident.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mMajorAccident.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mMajorAccident.value == "0") return@onThrottleClick
                        viewModel.mMajorAccident.value = "0"
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "维保记录",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            // The weight spacer pushes the query button to the end. The fixed 5dp spacer after it
            // adds no visible gap, because nothing sits between the two spacers.
            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.width(5.dp))

            // This button has no selected state, unlike the option rows, and is always drawn in
            // the highlighted style. It passes the tap to onCheckReportClick and stores nothing in
            // viewModel.
            CommonTextButton(
                text = "维保查询",
                color = ColorFFE33342,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = ColorFFFDF0F1,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        ColorFFE33342,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        onCheckReportClick.invoke()
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "过户时效（天）",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The stored value is the day count written as text: "30", "60" or "90". Each button
            // finds out whether it is selected by comparing the state with its own label. Adding a
            // new day count therefore needs a matching button, or that value will show no
            // selection.
            CommonTextButton(
                text = "30",
                color = if (viewModel.mTransferTimeLimit.value == "30") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "30") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "30") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // As with the other options, a tap on the current day count is ignored,
                        // and a tap on another one replaces it.
                        if (viewModel.mTransferTimeLimit.value == "30") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "30"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "60",
                color = if (viewModel.mTransferTimeLimit.value == "60") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "60") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "60") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mTransferTimeLimit.value == "60") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "60"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "90",
                color = if (viewModel.mTransferTimeLimit.value == "90") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "90") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "90") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mTransferTimeLimit.value == "90") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "90"
                    }
            )
        }

        Spacer(modifier = Modifier.height(8.5.dp))
        // This row has no vertical padding. Its spacing comes from the 36dp field height and the
        // spacers above and below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "可成交价",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))

            // The price is kept as the raw entered text, not as a number. maxLength 7 caps it at
            // seven characters, so the largest all-digit entry is 9999999. The field is fixed at
            // 158dp by 36dp with right-aligned text, so the digits end next to the unit label.
            CommonTextField(
                value = viewModel.mNegotiablePrice.value,
                onValueChange  = {
                    viewModel.mNegotiablePrice.value = it
                },
                modifier = Modifier
                    .width(158.dp)
                    .height(36.dp)
                    .background(
                        ColorFFF7F7F7,
                        RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 9.dp),
                textStyle = TextStyle(
                    color = ColorFF12151A,
                    fontSize = FontSize14,
                    textAlign = TextAlign.End
                ),
                placeholder = "请输入可成交价",
                placeholderStyle = TextStyle(
                    color = ColorFF999999,
                    fontSize = FontSize14,
                    textAlign = TextAlign.End
                ),
                singleLine = true,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                contentAlignment = Alignment.CenterEnd,
                maxLength = 7,
                type = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY
            )
            // The unit label reuses the text button style but is given no click handler.
            CommonTextButton(
                modifier = Modifier.padding(start = 9.5.dp),
                text = "元",
                color = ColorFF12151A,
                fontSize = FontSize14
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            // The label and the icon share one tap target. It only sets showEnterWarehouseTipView
            // to true. Nothing in this block sets it back to false.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .onThrottleClick {
                        viewModel.showEnterWarehouseTipView.value = true
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonText(
                    text = "是否入易众仓库",
                    color = ColorFF4F4F4F,
                    fontSize = FontSize14,
                )
                // The icon reports its bounds in window coordinates whenever its position changes,
                // for example while the form scrolls. This keeps mEnterWarehouseBounds in step
                // with where the icon is drawn. Only the 12dp icon is measured, not the label
                // beside it, so anything placed from these bounds lines up with the icon alone.
                Image(
                    painter = painterResource(id = R.mipmap.icon_wran_260321),
                    contentDescription = "是否入易众仓库",
                    modifier = Modifier
                        .size(12.dp)
                        .onGloballyPositioned { coordinates ->
                            viewModel.mEnterWarehouseBounds.value = coordinates.boundsInWindow()
                        },
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // "是" stores "1" and "否" stores "0". With any other value, neither button is
            // highlighted.
            CommonTextButton(
                text = "是",
                color = if (viewModel.mEnterWarehouse.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mEnterWarehouse.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnterWarehouse.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // A tap on the current choice is ignored, so the answer can be changed but
                        // not cleared.
                        if (viewModel.mEnterWarehouse.value == "1") return@onThrottleClick
                        viewModel.mEnterWarehouse.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "否",
                color = if (viewModel.mEnterWarehouse.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mEnterWarehouse.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnterWarehouse.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mEnterWarehouse.value == "0") return@onThrottleClick
                        viewModel.mEnterWarehouse.value = "0"
                    }
            )
        }

        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "特殊说明",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            // Nothing follows this weight spacer, so the row holds only the marker and the label.
            Spacer(modifier = Modifier.weight(1f))

        }

        Spacer(modifier = Modifier.height(6.dp))
        // Notes are stored exactly as entered. No maxLength is passed here, unlike the price
        // field. The field spans the full width below its label row rather than sitting at the
        // row's end.
        CommonTextField(
            value = viewModel.mSpecialNotes.value,
            onValueChange  = {
                viewModel.mSpecialNotes.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            textStyle = TextStyle(
                color = ColorFF12151A,
                fontSize = FontSize14,
                textAlign = TextAlign.Start
            ),
            placeholder = "请描述车辆其他信息",
            placeholderStyle = TextStyle(
                color = ColorFF757474,
                fontSize = FontSize14,
                textAlign = TextAlign.Start
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            contentAlignment = Alignment.TopStart
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
