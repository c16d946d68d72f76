/*
 * Shows a fixed-size modal card warning that the current vehicle has precautions, listing each
 * entry from viewModel.mPrecautions as a red bulleted title over its grey body text in a
 * scrollable, shadowed panel. Below the list are two buttons: a filled red one that calls
 * onCheckReport and an outlined one that calls onBidPrice. The dialog keeps no visibility state of
 * its own, so the caller decides when it is shown and must hide it in onDismiss or in either
 * button callback if that is wanted. The list is the only data read from the view model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF4F4F4F
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize18
import com.evsatix.auction.compose.theme.fontSize20
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Description :车辆存在注意事项
 */
@Composable
fun PhaseSalePrecautionsDialog(
    viewModel: PhaseSaleAuctionV3ViewModel,
    onDismiss: () -> Unit,
    onCheckReport: () -> Unit,
    onBidPrice: () -> Unit,
) {
    // A back press routes to onDismiss, but a tap outside the card does nothing. Turning off the
    // platform default width lets the full-screen box below centre the 330 dp card without a
    // narrower window clipping it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,        // 按返回键是否关闭（默认true）
            dismissOnClickOutside = false,    // 点击弹窗外部是否关闭
            usePlatformDefaultWidth = false   // 是否使用平台默认宽度
        )
    ) {
        // Fills the whole dialog window so that Alignment.Center can place the fixed-size card in
        // the middle of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card has a fixed size of 330 by 489.5 dp with a white background and 5 dp
            // corners. Because it is a Box, the header image and the column that follows are
            // stacked, and the column's text is drawn over the image.
            Box(
                modifier = Modifier
                    .width(330.dp)
                    .height(489.5.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(5.dp)
                    ),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The 330/140 ratio at the full 330 dp width gives a 140 dp banner. The background
                // shape does not clip children, so the top corners are clipped here to match the
                // card's 5 dp corners, while the bottom corners stay square where the banner meets
                // the white body.
                Image(
                    painter = painterResource(id = R.mipmap.icon_phase_sale_precautions_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 330f / 140f, matchHeightConstraintsFirst = false)
                        .clip(
                            RoundedCornerShape(
                                topStart = 5.dp,
                                topEnd = 5.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop
                )

                // Fixed heights in this column add up to 133 dp: the spacers of 25, 23, 14 and
                // 24.5 dp plus the 46.5 dp button row. Together with the two text lines,
                // everything else of the 489.5 dp card goes to the weighted list box.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Top inset that places the title inside the banner area rather than at the
                    // card edge.
                    Spacer(
                        modifier = Modifier
                            .height(25.dp)
                    )

                    //当前车辆存在注意事项
                    CommonText(
                        text = "当前车辆存在注意事项",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = colorFF12151A,
                        fontSize = fontSize18,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                    )

                    //请仔细阅读以下内容
                    CommonText(
                        text = "请仔细阅读以下内容",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = colorFF999999,
                        fontSize = fontSize14,
                        textAlign = TextAlign.Center,
                    )

                    // Gap between the subtitle and the precautions panel.
                    Spacer(
                        modifier = Modifier
                            .height(23.dp)
                    )

                    // weight(1f) gives this box all the column height that the fixed parts leave
                    // over. The list therefore never pushes the buttons off the card, and longer
                    // content scrolls inside the box instead.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 15.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        //注意事项列表
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .shadow(
                                    elevation = 6.dp,
                                    shape = RoundedCornerShape(4.dp),
                                    clip = false,
                                    ambientColor = Color.Black.copy(alpha = 0.4f),
                                    spotColor = Color.Black.copy(alpha = 0.4f)
                                )
                                .background(
                                    color = colorFFFFFFFF,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(
                                    horizontal = 10.dp,
                                    vertical = 8.5.dp
                                ),
                            userScrollEnabled = true
                        ) {
                            // One column per precaution, keyed by position. The index is used only
                            // to decide whether a separator follows. An empty list produces no
                            // rows and leaves just the padded white panel.
                            itemsIndexed(
                                viewModel.mPrecautions,
                            ) { index, bean ->

                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The title gets a leading middle dot and is drawn bold in the
                                    // red accent, so each entry reads as a bullet heading.
                                    CommonTextWithLineHeigh(
                                        text = "· ${bean.titleName}",
                                        color = colorFFE33342,
                                        lineHeight = fontSize20,
                                        fontSize = fontSize14,
                                        fontWeight = FontWeight.Bold,
                                    )

                                    // A null value falls back to an empty string, so the entry
                                    // still shows its title with an empty body line under it.
                                    CommonTextWithLineHeigh(
                                        text = bean.value ?: "",
                                        color = colorFF4F4F4F,
                                        lineHeight = fontSize20,
                                        fontSize = fontSize14,
                                    )
                                    // 非最后一项时留出空行分隔
                                    if (index < viewModel.mPrecautions.size - 1) {
                                        // A line of spaces acts as a blank spacer line between
                                        // entries, and it is skipped after the last one. With
                                        // three precautions, for example, indices 0 and 1 satisfy
                                        // index < 2 and get the gap, while index 2 does not.
                                        // Sharing the same 20 line height keeps the gap equal to
                                        // one text line.
                                        CommonTextWithLineHeigh(
                                            text = "    ",
                                            color = colorFF12151A,
                                            lineHeight = fontSize20,
                                            fontSize = fontSize14,
                                        )
                                    }


                                }
                            }
                        }
                    }

                    // Fixed gap between the list panel and the buttons, so a full list never
                    // touches them.
                    Spacer(
                        modifier = Modifier
                            .height(14.dp)
                    )

                    // After 15 dp of padding on each side, 300 dp remains. The 10 dp spacing and
                    // two weight(1f) children give each button (300 − 10) / 2 = 145 dp, and
                    // fillMaxHeight makes both of them 46.5 dp tall. The click handlers are
                    // attached through onThrottleClick and only forward to the callbacks; neither
                    // one closes the dialog.
                    Row(
                        modifier = Modifier
                            .height(46.5.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        //维修记录查询
                        CommonTextButton(
                            text = "维修记录查询",
                            color = colorFFFFFFFF,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.W500,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .background(
                                    color = colorFFE33342,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .onThrottleClick(
                                    onClick = {
                                        onCheckReport.invoke()
                                    }
                                )
                        )

                        //我已知晓，去出价
                        CommonTextButton(
                            text = "我已知晓，去出价",
                            color = colorFFE33342,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.W500,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .border(
                                    width = 0.5.dp,
                                    color = colorFFE33342,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .onThrottleClick(
                                    onClick = {
                                        onBidPrice.invoke()
                                    }
                                )
                        )
                    }

                    // Bottom inset below the buttons, the last fixed height counted in the card's
                    // 489.5 dp.
                    Spacer(
                        modifier = Modifier
                            .height(24.5.dp)
                    )
                }

            }
        }
    }
}
