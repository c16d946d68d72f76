/*
 * Shows a white sheet pinned to the bottom of a dialog window with a message and a buy-VIP button.
 * A ConstraintLayout holds three items: a 57dp header band, a close icon centred on that band, and
 * a body column that is also tied to the top, so it sits over the band. The body starts with a
 * 57dp spacer so that its content begins below the band. The close icon and back press both call
 * onDismiss, and the buy button calls onBuyClick.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF373747
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size

/**
 * The dialog stays on screen while the caller keeps composing it, so onDismiss must clear the
 * caller's state for the dialog to close.
 */
@Composable
fun KilometerInquiryDialog(
    onDismiss: () -> Unit,
    onBuyClick: () -> Unit
) {
    // Tapping outside does not dismiss the dialog, but back press does. Turning off the platform
    // default width lets the window span the full screen width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Filling the window and aligning to BottomCenter makes the content sit at the bottom edge
        // like a bottom sheet.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Only the top corners are rounded, because the sheet meets the bottom edge of the
            // screen.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                    )
            ) {
                // The three references are tied to their composables through the constraint
                // objects passed to constrainAs below.
                val (titleLayout, closeButton, bodyContent) = createRefs()

                // A 57dp full-width band; the close icon is placed on it.
                Box(
                    modifier = Modifier
                        .constrainAs(titleLayout, HeaderConstraint)
                )

                // 关闭按钮
                Icon(
                    painter = painterResource(id = R.mipmap.phase_sale__dialog_close),
                    contentDescription = "关闭",
                    modifier = Modifier
                        .constrainAs(closeButton, CloseButtonConstraint(titleLayout))
                        .clickable { onDismiss() },
                    tint = Color.Unspecified
                )
                // The body is linked to all four parent edges and keeps its content's height, so
                // it sets the height of the whole sheet.
                Column (
                    modifier = Modifier.constrainAs(bodyContent, BodyConstraint)
                ){
                    // This matches the 57dp header height, so the content below starts under the
                    // band that carries the close icon.
                    Spacer(
                        modifier = Modifier
                            .height(57.dp)
                    )

                    // 图标区域
                    Icon(
                        painter = painterResource(id = R.mipmap.phase_sale__dialog_ic_data),
                        contentDescription = "表情",
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .width(84.dp)
                            .height(84.dp)
                            .padding(top = 16.dp)
                    )

                    // 内容区域
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 14.dp, bottom = 21.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 主标题
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // The title is split into separate Texts so the number can take its
                            // own colour and the VIP image can sit inline.
                            Text(
                                text = "该车信息为付费内容，成交价小于",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFF373747)
                            )
                            // This number is drawn in red to stand out from the grey text around
                            // it.
                            Text(
                                text = "3000",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFFF71327)
                            )
                            Text(
                                text = "+",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFF373747)
                            )
                            // The badge is sized to 26 by 18dp so that it sits inline with the
                            // 16sp text.
                            Image(
                                painter = painterResource(id = R.mipmap.ic_vip),
                                contentDescription = "VIP",
                                modifier = Modifier
                                    .width(26.dp)
                                    .height(18.dp)
                            )
                            // All of the title pieces use 16sp bold, so only the colour differs
                            // between them.
                            Text(
                                text = "即可获取该车辆历史成交信息",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFF373747)
                            )

                        }
                        // This spacer gives 15dp between the title row and the price row.
                        Spacer(
                            modifier = Modifier
                                .height(15.dp)
                        )
                        // The price text has weight 1, so it takes all the space left over. Center
                        // arrangement therefore has no effect, and the distance text is pushed to
                        // the end of the row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The 2dp corner radius overrides RoundedButton's default of half the
                            // height, giving a nearly square tag instead of a pill shape.
                            RoundedButton(
                                onClick = {  },
                                text = "成交价",
                                containerColor = Color(0xFFE81313),
                                height = 27.dp,
                                width = 64.dp,
                                cornerRadius = 2.dp
                            )

                            // This spacer gives a fixed 8dp gap between the tag and the price.
                            Spacer(modifier = Modifier.width(8.dp))

                            // weight(1F) gives this text the width left after the 64dp tag, the
                            // 8dp gap and the distance text.
                            Text(
                                text = "2800.00万",
                                color = Color(0xFFE81313),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.weight(1F)
                            )
                            // This text is measured at its own width before the weighted price
                            // text gets the rest of the row.
                            Text(
                                text = "- 万公里数",
                                fontSize = 13.98.sp,
                                color = colorFF373747,
                            )
                        }
                        // This spacer gives 15dp between the price row and the buy button.
                        Spacer(
                            modifier = Modifier
                                .height(15.dp)
                        )



                        // 购买会员按钮
                        RoundedButton(
                            onClick = onBuyClick,
                            text = "购买VIP",
                            height = 47.dp,
                            width = 183.dp
                        )

                        // Together with the column's 21dp bottom padding, this leaves 37dp below
                        // the buy button.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

    }
}

/**
 * A filled button with rounded corners and white centred text; the whole box takes the tap.
 */
@Composable
private fun RoundedButton(
    onClick: () -> Unit,
    text: String,
    containerColor: Color = Color(0xFFE81313),
    height: Dp,
    width: Dp,
    cornerRadius: Dp = height / 2
) {
    // The Box has a fixed size and clickable is applied after the background, so the whole rounded
    // area takes taps. With the default cornerRadius, a 47dp button gets a 23.5dp radius, which
    // makes a pill shape.
    Box(
        modifier = Modifier
            .size(width = width, height = height)
            .background(containerColor, RoundedCornerShape(cornerRadius))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The text is always white at 15sp, whatever containerColor is used.
        Text(text = text, color = Color.White, fontSize = 15.sp)
    }
}
