/*
 * Shows a modal confirmation card for placing a bid in a phase sale with scrap. The card has a
 * title, a bid-price row, a 合手价 row and a cancel/confirm button bar. The dialog holds no state and
 * never hides itself: the caller keeps it on screen by calling this composable and removes it,
 * typically from inside onDismiss or onBidPrice. Back press and the cancel button both lead to
 * onDismiss. The confirm button leads only to onBidPrice. A tap outside the card does nothing.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF7E7E7E
import com.evsatix.auction.compose.theme.colorFFDADADA
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize18
import com.evsatix.auction.compose.utils.clickDelay

/**
 * bidPrice and totalMoney are shown verbatim with a 元 suffix appended, with no parsing or
 * formatting. An empty string therefore renders as just "元", and a value like "1,200.00" appears
 * exactly as passed.
 */
@Composable
fun PhaseSaleWithScrapBidPriceDialog(
    bidPrice: String,
    totalMoney: String,
    onDismiss: () -> Unit,
    onBidPrice: () -> Unit,
) {
    // Because dismissOnClickOutside is false, onDismissRequest fires only on back press. Turning
    // off usePlatformDefaultWidth removes the platform width cap on the dialog window, so the Box
    // below can fill it and center the fixed-size card.
    Dialog(
        onDismissRequest = { onDismiss() }, // 点击外部手动处理是否关闭
        properties = DialogProperties(
            dismissOnBackPress = true, //	指定后退按钮按下时是否会触发onDismissRequest。
            dismissOnClickOutside = false, //指定点击对话框外部是否会触发onDismissRequest。
            usePlatformDefaultWidth = false //是否应将此对话框的宽度限制在平台默认值。
        )
    ) {
        // The full-window Box lets contentAlignment center the card both ways. Without fillMaxSize
        // the Box would shrink to the card's size and there would be nothing to center within.
        Box(
            modifier = Modifier.fillMaxSize(),// Dialog 窗口填充屏幕
            contentAlignment = Alignment.Center
        ) {
            // The card is fixed at 265x188 dp. The content column uses weight 1, so it gets
            // whatever height is left after the 1 dp divider and the 53.5 dp button bar: 188 - 1 -
            // 53.5 = 133.5 dp. Changing the button bar height or divider thickness shrinks or
            // grows the text area by the same amount.
            Column(
                modifier = Modifier
                    .width(265.dp)
                    .height(188.dp)
                    .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 内容
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 顶部间距
                    Spacer(modifier = Modifier.height(30.dp))
                    // 出价确认
                    CommonText(
                        text = "出价确认",
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorFF000000,
                        fontSize = fontSize18
                    )
                    // 与出价金额距离
                    Spacer(modifier = Modifier.height(8.dp))
                    // 出价金额
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 57.dp,
                                top = 0.dp,
                                end = 15.dp,
                                bottom = 0.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each label has a fixed 70 dp width, so the value text in both rows
                        // starts at the same x: 57 dp padding plus 70 dp. The rows are 57 + 70 +
                        // 100 = 227 dp wide out of 265, leaving 38 dp of which 15 dp is the end
                        // padding.
                        CommonText(
                            text = "出价：",
                            modifier = Modifier.width(70.dp),
                            color = colorFF7E7E7E,
                            fontSize = fontSize16
                        )
                        // The value slot is 100 dp wide, so how a long amount lays out depends on
                        // how CommonText handles text wider than that.
                        CommonText(
                            text = "${bidPrice}元",
                            modifier = Modifier.width(100.dp),
                            color = colorFF7E7E7E,
                            fontSize = fontSize16
                        )
                    }
                    // 与合手价距离
                    Spacer(modifier = Modifier.height(2.dp))
                    // 合手价
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 57.dp,
                                top = 0.dp,
                                end = 15.dp,
                                bottom = 0.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This label uses the same 70 dp width as the bid label, even though its
                        // text is longer, so the two amounts stay vertically aligned.
                        CommonText(
                            text = "合手价：",
                            modifier = Modifier.width(70.dp),
                            color = colorFF7E7E7E,
                            fontSize = fontSize16
                        )
                        CommonText(
                            text = "${totalMoney}元",
                            modifier = Modifier.width(100.dp),
                            color = colorFF7E7E7E,
                            fontSize = fontSize16
                        )
                    }
                }
                // 横分割线
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = colorFFDADADA
                )
                // Both buttons have weight 1, so they split the width left after the 1 dp vertical
                // divider evenly: (265 - 1) / 2 = 132 dp each.
                Row(
                    modifier = Modifier
                        .height(53.5.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The cancel button is wired through clickDelay rather than an onClick
                    // parameter, so the tap handling comes from that modifier.
                    CommonTextButton(
                        text = "取消",
                        color = colorFF000000,
                        fontSize = fontSize17,
                        modifier = Modifier
                            .weight(1.0f)
                            .fillMaxHeight()
                            .clickDelay {
                                // Cancel calls the same onDismiss as a back press, so the caller
                                // handles both closing paths in one place.
                                onDismiss.invoke()
                            }
                    )
                    // 竖分割线
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 1.dp,
                        color = colorFFDADADA
                    )
                    // The confirm button is styled in the red colorFFE33342, which sets it apart
                    // from the black cancel label.
                    CommonTextButton(
                        text = "确定",
                        color = colorFFE33342,
                        fontSize = fontSize17,
                        modifier = Modifier
                            .weight(1.0f)
                            .fillMaxHeight()
                            .clickDelay {
                                // Confirm calls only onBidPrice and not onDismiss. If the caller
                                // does not stop showing the dialog inside onBidPrice, the dialog
                                // stays open after the bid is submitted.
                                onBidPrice.invoke()
                            }
                    )
                }
            }
        }
    }
}
