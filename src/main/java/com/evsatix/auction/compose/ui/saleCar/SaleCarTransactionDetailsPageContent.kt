/*
 * Builds the sale-car transaction details screen as a composable function object whose invoke lays
 * out two layers inside a ConstraintLayout. The first is a ViewStateComponent that renders
 * viewModel.viewState through TransactionDetailBoxContent and reloads through
 * RefreshTransactionDetailAction. The second is a box holding a BackBar that shares the same view
 * model and forwards onBackClick. The bar's background is chosen from viewModel.mIsTransform on
 * each composition.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.compose.utils.onClick

/**
 * 卖车成交详情页内容
 */
class SaleCarTransactionDetailsPageContent(
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Because mIsTransform.value is read here during composition, a change to it that Compose
     * observes recomposes this function and switches the bar background.
     */
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Two references are created: refTop binds the detail list and refBottom binds the bar
            // box.
            val (refTop, refBottom) = createRefs()
            // 列表
            ViewStateComponent(
                modifier = Modifier.constrainAs(refTop, FillParentConstraints),
                viewStateLiveData = viewModel.viewState,
                loadDataBlock = RefreshTransactionDetailAction(viewModel)
            ) { detail ->
                TransactionDetailBoxContent(scrollState, viewModel, context).invoke(this, detail)
            }
            // This box is emitted after the list, so wherever the two overlap it is drawn above
            // the list.
            Box(
                modifier = Modifier.constrainAs(refBottom, FullWidthTopStartConstraint)
                    .background(
                        if (viewModel.mIsTransform.value) {
                            // The branch is taken when mIsTransform.value is true.
                            color00FFFFFF
                        } else {
                            // The branch is taken when mIsTransform.value is false.
                            colorFFFFFFFF
                        }
                    )
                    .statusBarsPadding(),
                contentAlignment = Alignment.BottomCenter
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onClick {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 底部栏的约束布局
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                    ) {
                        // A new BackBar is constructed and invoked right away on every composition
                        // of this box.
                        BackBar(viewModel, onBackClick)()
                    }
                }
            }
        }
    }
}
