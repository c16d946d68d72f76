/*
 * Builds an auction page inside a caller's ConstraintLayout: a content area driven by the view
 * state fills the whole layout, and a header is laid over its top edge. Content must run inside
 * the ConstraintLayout whose scope was passed in, because both references are created from that
 * scope. The view model drives the page: mViewState feeds the content wrapper, and mIsTransform
 * switches the header between an opaque bar with a countdown row and a transparent bar without
 * one. mIsAuctionFinish and mCountdownTime choose the countdown text.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * scrollState, context and coroutineScope are passed only to the content area, while onBackClick
 * and pageViewState go only to the header's inner layout.
 */
class PhaseSaleAuctionPageConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val onBackClick: () -> Unit,
    private val pageViewState: State<ViewState<PhaseSaleCarDetailV3Response>>
) {

    @Composable
    public fun Content() {
        // Both references come from the outer scope, and the names do not match their use:
        // statusBar places the content and bottomTabBar places the header at the top.
        val (statusBar, bottomTabBar) = scope.createRefs()
        // The load block calls initPageData before checkLocalDialogState whenever
        // ViewStateComponent runs it.
        ViewStateComponent(
            modifier = with(scope) {
                // The content is tied to all four parent edges and fills the space under the
                // header.
                Modifier.constrainAs(statusBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            },
            viewStateLiveData = viewModel.mViewState,
            loadDataBlock = {
                viewModel.initPageData()
                viewModel.checkLocalDialogState()
            }
        ) {
            // 内容区域
            PhaseSaleAuctionContent(scrollState, viewModel, context, coroutineScope)
        }
        // Declared after the content, so it draws over it. It is pinned only to start, end and
        // top, so it keeps its own height at the top edge.
        Box(
            modifier = with(scope) {
                // The background is applied before statusBarsPadding, so its colour also fills the
                // status-bar inset while the header's children start below that inset.
                Modifier.constrainAs(bottomTabBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            }.background(
                if (viewModel.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF // 变换时透明背景
            ).statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Stacks the title bar above the countdown row. When mIsTransform is true the row is
            // left out, so the header shrinks to the title bar alone and turns transparent.
            Column(
                modifier = Modifier.fillMaxWidth().clickDelay(time = 100L) { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)
                ) {
                    // The helper gets this inner layout's scope, not the page scope, and is
                    // invoked at once, so the references it creates are constrained inside this
                    // full-width box with 5dp vertical padding.
                    PhaseSaleConstraintLayoutContent(this, viewModel, onBackClick, pageViewState, context)()
                }
                // 倒计时区域
                if (!viewModel.mIsTransform.value) Row(
                    modifier = Modifier.fillMaxWidth().background(ColorFFE33342).padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clock icon is decorative and has an empty content description. The text
                    // beside it shows the finished message once mIsAuctionFinish is true, and
                    // otherwise shows the prefix followed by mCountdownTime's string form.
                    Image(
                        painter = painterResource(com.evsatix.auction.R.mipmap.icon_clock_260320),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(Modifier.width(2.dp))
                    // 根据拍卖结束状态显示不同文本
                    CommonText(
                        text = if (viewModel.mIsAuctionFinish.value) "拍卖已结束" else "距结束：${viewModel.mCountdownTime.value.toString()}",
                        color = ColorFFFFFFFF,
                        fontSize = FontSize13,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
