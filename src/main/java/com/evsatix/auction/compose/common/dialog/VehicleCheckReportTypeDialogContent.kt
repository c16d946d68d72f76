/*
 * Builds a dialog body for picking a report type inside a caller's ConstraintLayout: a centred
 * title, a close icon and a scrolling list of price rows read from a SnapshotStateList. Content()
 * places the three children with its own constraint refs and renders each bean as a tappable row.
 * The row is styled by index parity and by whether the bean has a report path. Taps are passed
 * back through onDismiss and onSelected; nothing here hides the dialog or changes the list itself.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFEF7F7
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize18
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.utils.clickDelay


/**
 * The caller owns all of these state objects and the list; this class only reads them.
 */
internal class VehicleCheckReportTypeDialogContent(
    private val scope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val scrollState: ScrollState,
    private val dataList: SnapshotStateList<VehicleHistoryReportTypePriceBean>,
    private val onSelected: (VehicleHistoryReportTypePriceBean) -> Unit
) {
    /**
     * Must be called from composition inside the ConstraintLayout that owns scope, because every
     * constrainAs below is resolved against that layout.
     */
    @Composable
    fun Content() {
        // Resetting first restarts the scope's reference bookkeeping, so the three refs below are
        // created afresh on every recomposition rather than piling up.
        scope.reset()
        // Only line2 and closed are linked to each other; list gets no constraints and is
        // positioned purely by padding.
        val (line2, closed, list) = scope.createRefs()
        // The close icon links its top and bottom to the title box, so it is centred vertically on
        // the title row and pinned to the right edge.
        val modifier = scope.run {
            Modifier.constrainAs(closed) {
                top.linkTo(line2.top)
                absoluteRight.linkTo(parent.absoluteRight)
                bottom.linkTo(line2.bottom)
            }
        }
        // The title box spans the full parent width with no vertical link, so it sits at the top
        // and its text is centred horizontally.
        Box(
            modifier = scope.run {
                Modifier.constrainAs(line2) {
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    absoluteRight.linkTo(parent.absoluteRight)
                }
            },
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "维修记录查询",
                color = colorFF333333,
                fontSize = fontSize16
            )
        }
        //关闭按钮
        Image(
            modifier = modifier
                .padding(3.dp)
                .clickDelay {
                    // Only reports the tap; the caller decides how the dialog is removed.
                    onDismiss.invoke()
                },
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框"
        )

        // With an empty constraint block the list sits at the parent's top-left.
        val listModifier = scope.run {
            Modifier
                .constrainAs(list) {}
        }
        // The fixed 77dp top and 67dp bottom padding keep the list clear of the area around the
        // title and the bottom of the dialog.
        Box(
            modifier = listModifier.padding(
                start = 15.dp,
                top = 77.dp,
                end = 15.dp,
                bottom = 67.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Scroll position lives in the caller's scrollState, so it survives recomposition of
            // this content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Iterating the SnapshotStateList during composition subscribes to it, so adding
                // or removing beans recomposes the rows. i alternates 0,1,0,1 with the index, e.g.
                // index 2 gives 0 and reuses the first background and icon.
                dataList.forEachIndexed { index, data ->
                    val i = index % 2
                    // The 10dp bottom padding comes before background, so it is an uncoloured gap
                    // between rows. The 41/12dp padding comes after it, so it is inside the
                    // coloured area. clickDelay comes after both, so it only covers the area
                    // inside the inner padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp)
                            .background(
                                if (i == 0) colorFFF7F7F7 else colorFFFEF7F7,
                                RoundedCornerShape(2.dp)
                            )
                            .padding(
                                horizontal = 41.dp,
                                vertical = 12.dp
                            )
                            .clickDelay {
                                // Hands the whole bean back unchanged; which field matters is up
                                // to the caller.
                                onSelected(data)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(modifier = Modifier) {
                            // A null desc becomes an empty string, so the label falls back to the
                            // bare suffix.
                            CommonText(
                                text = (data.desc ?: "") + "历史报告",
                                color = colorFF12151A,
                                fontSize = fontSize12,
                            )
                            // Null or empty reportPath shows the price line; any non-empty path
                            // shows the free label instead.
                            if (data.reportPath.isNullOrEmpty()) {
                                Row(
                                    modifier = Modifier,
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // A null price renders as empty text while the unit and label
                                    // still appear.
                                    CommonText(
                                        text = data.price ?: "",
                                        color = colorFFE33342,
                                        fontSize = fontSize18,
                                        fontWeight = FontWeight.Bold
                                    )
                                    Spacer(modifier = Modifier.width(2.dp))
                                    CommonText(
                                        text = "元",
                                        color = colorFF12151A,
                                        fontSize = fontSize9,
                                        modifier = Modifier.padding(
                                            bottom = 2.dp
                                        ),
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    CommonText(
                                        text = "报告",
                                        color = colorFF8A8A8A,
                                        fontSize = fontSize9,
                                        modifier = Modifier.padding(
                                            bottom = 2.dp
                                        )
                                    )
                                }
                            } else {
                                CommonText(
                                    text = "免费",
                                    color = colorFFE33342,
                                    fontSize = fontSize18,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        // The weighted spacer takes the remaining width, pushing the icon to the
                        // row's right end.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(
                                id = if (i == 0) {
                                    // The icon follows the same parity as the background, so both
                                    // always switch together.
                                    R.mipmap.icon_report1_260123
                                } else {
                                    R.mipmap.icon_report2_260123
                                }
                            ),
                            contentDescription = "",
                            Modifier.size(34.dp)
                        )
                    }
                }
            }
        }
    }
}
