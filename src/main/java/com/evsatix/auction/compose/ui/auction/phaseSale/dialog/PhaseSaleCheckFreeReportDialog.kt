package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFD6B20
import com.evsatix.auction.compose.theme.colorFFFEA645
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Composable function to display a dialog for checking a free report before bidding.
 * @param onDismiss Lambda function to be invoked when the dialog is dismissed.
 * @param onBidPrice Lambda function to be invoked when the user chooses to bid a price directly.
 * @param onCheckReport Lambda function to be invoked when the user chooses to check the report.
 */
@Composable
fun PhaseSaleCheckFreeReportDialog(
    onDismiss: () -> Unit,
    onBidPrice: () -> Unit,
    onCheckReport: () -> Unit
) {
    // Dialog component
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Box to hold the content of the dialog and align it to the center
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Column to arrange the content vertically
            Column(
                modifier = Modifier
                    .width(330.dp)
                    .height(181.5.dp)
                    .background(colorFFFFFFFF, RoundedCornerShape(5.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card has a fixed height of 181.5dp, so the spacers, message and button row
                // must share it. 31.5 + 28.5 + 46.5 (button row) = 106.5dp, which leaves 75dp for
                // the message. A longer message, or a font that wraps to more lines, will not make
                // the card taller. Instead it pushes the buttons toward or past the bottom edge of
                // the white rounded background. When changing a spacer, the row height or the card
                // height, adjust the others to match.
                Spacer(modifier = Modifier.height(31.5.dp))
                // Text displaying the message to the user
                CommonTextWithLineHeigh(
                    text = "此车已生成车辆历史报告，可免费查看，是否前往查看？",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = colorFF12151A,
                    fontSize = fontSize16,
                    lineHeight = fontSize24
                )
                // No spacer follows the button row, and the heights add up exactly to the card
                // height (31.5 + 75 + 28.5 + 46.5 = 181.5). As a result, the row sits flush with
                // the card's bottom edge. Neither button calls onDismiss, and a tap outside does
                // not dismiss the dialog. Only a back press reaches onDismiss, so the caller must
                // close the dialog itself inside onBidPrice or onCheckReport.
                Spacer(modifier = Modifier.height(28.5.dp))
                // Row to hold the buttons
                Row(
                    modifier = Modifier
                        .height(46.5.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Button to bid a price without checking the report
                    CommonTextButton(
                        text = "不看，直接报价",
                        color = colorFFE33342,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .border(
                                width = 0.5.dp,
                                color = colorFFE33342,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .onThrottleClick { onBidPrice() },
                    )
                    // Button to go and check the report
                    CommonTextButton(
                        text = "去看看",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(colorFFFEA645, colorFFFD6B20),
                                    start = Offset(0f, 0f),
                                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                                ),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .onThrottleClick { onCheckReport() },
                    )
                }
            }
        }
    }
}
