/*
 * Builds a modal confirmation dialog in Compose: a fixed 265 by 188 dp white card centred inside a
 * full-screen Dialog, holding a title, a message and a bottom row of buttons. CommonYesNoDialog
 * shows one button or two, depending on whether noButtonText is empty. CommonYesDialog reaches the
 * one-button layout by passing an empty noButtonText and a no-op onNoClick. Neither function keeps
 * visibility state, so the dialog stays on screen for as long as the caller keeps composing it,
 * and the callbacks are where the caller should stop doing so.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.background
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
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF7E7E7E
import com.evsatix.auction.compose.theme.ColorFFDADADA
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.theme.FontSize17
import com.evsatix.auction.compose.theme.FontSize18
import com.evsatix.auction.compose.utils.clickDelay

/**
 * Passing an empty noButtonText drops the cancel button and leaves only the confirm button at full
 * width. onNoClick still runs on a back press.
 */
@Composable
fun CommonYesNoDialog(
    title: String,
    content: String,
    yesButtonText: String = "确认",
    noButtonText: String = "取消",
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
) {
    // A back press routes to onNoClick, while taps outside the card are ignored. Turning off the
    // platform default width lets the Box fill the window, so the card keeps its own 265 dp width.
    Dialog(
        onDismissRequest = onNoClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card height is fixed, so the body gets whatever is left after the divider and
            // the button row: 188 - 1 - 53.5 = 133.5 dp for the spacers, title and content.
            Column(
                modifier = Modifier
                    .width(265.dp)
                    .height(188.dp)
                    .background(color = ColorFFFFFFFF, shape = RoundedCornerShape(5.dp))
            ) {
                // weight(1f) makes this column take the leftover height instead of its content
                // height, which keeps the divider and buttons pinned to the bottom of the card.
                Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    CommonText(
                        title, modifier = Modifier.fillMaxWidth(),
                        color = ColorFF000000, fontSize = FontSize18,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 15.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The content text sits centred in a row padded by 15 dp on each side, so
                        // it has 235 dp of width.
                        CommonText(content, color = ColorFF7E7E7E, fontSize = FontSize16)
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ColorFFDADADA
                )
                // An empty noButtonText is the only signal for the single-button layout. A blank
                // string with spaces still takes the two-button branch.
                if (noButtonText.isEmpty()) {
                    // 执行按钮
                    Row(
                        modifier = Modifier
                            .height(53.5.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 确认按钮
                        CommonTextButton(
                            text = yesButtonText,
                            color = ColorFFE33342,
                            fontSize = FontSize17,
                            modifier = Modifier.weight(1f).fillMaxHeight()
                                .clickDelay(time = 1000L) {
                                    // The confirm click is wrapped in clickDelay with a time of
                                    // 1000 ms, the same as the other buttons in this dialog.
                                    onYesClick.invoke()
                                }
                        )
                    }
                } else {
                    // Both buttons use weight(1f) around a 1 dp VerticalDivider, so each gets (265
                    // - 1) / 2 = 132 dp of width.
                    Row(
                        modifier = Modifier
                            .height(53.5.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 取消按钮
                        CommonTextButton(
                            text = noButtonText,
                            color = ColorFF000000,
                            fontSize = FontSize17,
                            modifier = Modifier.weight(1f).fillMaxHeight()
                                .clickDelay(time = 1000L) {
                                    // Cancel only calls onNoClick. Removing the dialog from
                                    // composition is left to the caller.
                                    onNoClick.invoke()
                                }
                        )
                        // fillMaxHeight makes the divider span the full 53.5 dp of the row,
                        // matching the height of the buttons.
                        VerticalDivider(
                            modifier = Modifier.fillMaxHeight(),
                            thickness = 1.dp,
                            color = ColorFFDADADA
                        )
                        // 确认按钮
                        CommonTextButton(
                            text = yesButtonText,
                            color = ColorFFE33342,
                            fontSize = FontSize17,
                            modifier = Modifier.weight(1f).fillMaxHeight()
                                .clickDelay(time = 1000L) {
                                    onYesClick.invoke()
                                }
                        )
                    }
                }
            }
        }
    }
}

/**
 * 普通弹框
 *
 * @param title 标题
 * @param content 显示内容
 * @param yesButtonText 确认按钮名称，默认为“确认”
 * @param onYesClick 确认按钮回调
 */
@Composable
fun CommonYesDialog(
    title: String,
    content: String,
    yesButtonText: String = "确认",
    onYesClick: () -> Unit,
) {
    // The empty noButtonText selects the single-button branch. With the empty onNoClick, a back
    // press here does nothing, so only the confirm button can close the dialog, through the
    // caller.
    CommonYesNoDialog(
        title = title,
        content = content,
        yesButtonText = yesButtonText,
        noButtonText = "",
        onYesClick = onYesClick,
        onNoClick = {}
    )
}
