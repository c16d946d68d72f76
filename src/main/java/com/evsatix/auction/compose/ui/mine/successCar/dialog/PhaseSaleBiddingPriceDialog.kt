/*
 * Shows a centered modal card that lists bid records, each row pairing a time with a price,
 * between a title bar and a confirm footer. The public composable opens a full-screen dialog and
 * hands layout to a ConstraintLayout content builder. That builder places the title, divider,
 * scrollable list, separator line and footer with small constraint objects from this package. Back
 * press and the footer tap both only call onDismiss, so the caller decides whether the dialog
 * stays shown.
 */
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F2F2
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.mine.successCar.mode.BiddingPriceBean

@Composable
fun PhaseSaleBiddingPriceDialog(priceRecord: SnapshotStateList<BiddingPriceBean>, onDismiss: ()-> Unit) {
    // Platform default width is off, so the card can span the screen minus its own 38dp side
    // margins. Taps outside are ignored, which leaves back press and the footer as the only ways
    // to request dismissal.
    Dialog(
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true, dismissOnClickOutside = false
        ),
        onDismissRequest = { onDismiss.invoke() }
    ) {
        val state = rememberScrollState()
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ConstraintLayout(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 38.dp)
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(10.dp)),
            ) {
                PhaseSaleBiddingPriceDialogContent(state, priceRecord, onDismiss)
            }
        }
    }
}

/**
 * Draws a 0.5dp parent-wide line whose bottom rests on the footer's top, separating the list from
 * the confirm button.
 */
private class PhaseSaleBiddingPriceDialogAboveYesConstraints(
    private val yesLayoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            width = Dimension.matchParent
            height = Dimension.value(0.5f.dp)
            start.linkTo(parent.start)
            bottom.linkTo(yesLayoutRef.top)
        }
    }
}

/**
 * The footer is 53.5dp tall and anchored to the card's bottom; with the 0.5dp line above it, the
 * two reserve 54dp.
 */
private object PhaseSaleBiddingPriceDialogFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            height = Dimension.value(53.5f.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}

private class PhaseSaleBiddingPriceDialogThrottledClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit
) {

    /**
     * Returns the modifier with a ripple-free clickable that ignores clicks arriving within time
     * ms of the last accepted one. Inside the lambda, the local time is the current clock and
     * this.time is the property. lastTime starts at 0, so the first click always passes. With time
     * 500: a click at 1000 is accepted and sets lastTime to 1000. A click at 1300 gives 800 < 1000
     * and is dropped. A click at 1500 gives 1000 >= 1000 and is accepted.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var lastTime by remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        return modifier.clickable(interactionSource, null, enable, onClickLabel, role) {
            val time = System.currentTimeMillis()
            // Only accept a click once [time] ms have passed since the last accepted one
            if (time - this.time >= lastTime) {
                onDismiss()
                lastTime = time
            }
        }
    }
}

/**
 * 出价记录弹窗内容：标题、分割线、可滚动的出价列表，底部“确定”关闭弹窗
 */
@Composable
private fun ConstraintLayoutScope.PhaseSaleBiddingPriceDialogContent(
    state: ScrollState,
    priceRecord: SnapshotStateList<BiddingPriceBean>,
    onDismiss: () -> Unit
) {
    val (title, divider, content, aboveYes, yes) = createRefs()
    Box(modifier = Modifier.constrainAs(title, TitleConstraint), contentAlignment = Alignment.Center) {
        Text(text = "出价记录", color = colorFF333333, fontSize = fontSize16)
    }
    Box(modifier = Modifier.constrainAs(divider, DividerConstraint(title)).background(colorFFF2F2F2))
    // The column is linked to both parent edges, so its padding keeps rows clear of the fixed
    // parts. The top padding is 40.5dp (40dp title plus 0.5dp divider), and the bottom is 54dp
    // (footer plus line). Because heightIn comes after padding, only the scrolling area is capped
    // at 300dp.
    Column(
        modifier = Modifier
            .constrainAs(content, ContentConstraint(title))
            .padding(top = 40.5.dp, bottom = 54.dp)
            .heightIn(max = 300.dp)
            .verticalScroll(state)
    ) {
        // Reading the snapshot list during composition recomposes the rows when entries change. An
        // empty list leaves only the padding.
        priceRecord.forEach { record ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                /**
                 * A null createTime shows blank text, and a null quotePrice leaves only the
                 * currency sign.
                 */
                Text(text = record.createTime ?: "", color = colorFF999999, fontSize = fontSize14)
                Text(text = "¥${record.quotePrice ?: ""}", color = colorFFE33342, fontSize = fontSize14)
            }
        }
    }
    Box(
        modifier = Modifier
            .constrainAs(aboveYes, PhaseSaleBiddingPriceDialogAboveYesConstraints(yes))
            .background(colorFFF2F2F2)
    )
    // The throttle object is rebuilt on every recomposition, but lastTime is held in remember
    // inside invoke, so the 500ms window carries across recompositions.
    Box(
        modifier = PhaseSaleBiddingPriceDialogThrottledClick(true, null, null, 500L, onDismiss)(
            Modifier.constrainAs(yes, PhaseSaleBiddingPriceDialogFooterConstraints)
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "确定", color = colorFFE33342, fontSize = fontSize16)
    }
}
