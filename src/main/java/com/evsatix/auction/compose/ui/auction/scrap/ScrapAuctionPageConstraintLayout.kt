/*
 * Builds the scrap auction page as two layers stacked in one ConstraintLayout: a body that depends
 * on the view model's view state, with a top bar drawn over it. ViewStateComponent renders the
 * body using the page's initial-load action and the scroll state, context and coroutine scope
 * created here. The bar reads the view model's transform, finish and countdown values to pick its
 * background, decide whether the countdown strip shows and choose its text.
 */
package com.evsatix.auction.compose.ui.auction.scrap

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

@Composable
fun ScrapAuctionPage(viewModel: ScrapAuctionV2ViewModel, onBackClick: () -> Unit) {
    // Remembered here and handed to the body content, so the scroll position persists across
    // recompositions of this page.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Passed to the bar's inner content so the bar can react to view-state changes as well.
    val pageViewState = viewModel.mViewState.observeAsState()
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Both refs are constrained with empty blocks, so both children sit at the layout's
        // top-left and overlap, and the one declared later draws on top.
        val (pageState, mainState) = createRefs()
        // 页面状态显示
        ViewStateComponent(
            viewStateLiveData = viewModel.mViewState,
            loadDataBlock = InitPageDataAction(viewModel),
            modifier = Modifier
                .constrainAs(pageState) {}
        ) { ScrapAuctionBoxContent(it, scrollState, viewModel, context, coroutineScope) }

        // Declared after the body so it overlays the body; its background switches between two
        // theme colours depending on mIsTransform.
        Box(modifier = Modifier
            .constrainAs(mainState) {}
            .background(if (viewModel.mIsTransform.value) color00FFFFFF else colorFFFFFFFF)
            .statusBarsPadding(), contentAlignment = Alignment.BottomCenter) {
            // The clickable with an empty handler takes taps on the bar so they do not reach the
            // body underneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = true, onClick = {}),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                ) { ScrapAuctionConstraintContent(this, viewModel, onBackClick, pageViewState) }
                // The countdown strip appears only when mIsTransform is false, so the bar is
                // shorter while transformed.
                if (!viewModel.mIsTransform.value) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFE33342)
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_clock_260320),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // Once mIsAuctionFinish is true, the ended message replaces the countdown;
                        // otherwise the text shows mCountdownTime as the view model supplies it.
                        CommonText(
                            if (viewModel.mIsAuctionFinish.value)
                                "拍卖已结束"
                            else "距结束：${viewModel.mCountdownTime.value}",
                            color = colorFFFFFFFF,
                            fontSize = fontSize13,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}
