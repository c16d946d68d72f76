/*
 * Builds the sale-car detail screen as a full-size ConstraintLayout: a view-state-driven content
 * area that fills the parent, with a full-width bar drawn over it and padded below the status bar.
 * Loaded data goes to SaleCarDetailsContent along with the shared scroll state. The bar reads the
 * view model's mIsTransform, mBackIcon, mTitle and mTitleTextColor states, so changing them
 * recomposes its background, icon and title. Taps on the back icon reach onBackClick through a
 * 1000 ms click delay.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * Lays out the content block and the bottom bar: the detail under the view state, and the bar
 * with the back icon and title.
 */
class ConstraintLayoutContent(
    private val viewModel: PublishedDetailViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onBackClick: () -> Unit
) {
    /**
     * As a composable operator, an instance is drawn by calling it like a function inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // compose holds the content area and carPhotoFrame holds the bar; both need refs
            // before constrainAs can place them.
            val (compose, carPhotoFrame) = createRefs()

            // InitPageDataAction(viewModel) is given as the load block, and the content lambda
            // receives the loaded data and forwards its own receiver scope to
            // SaleCarDetailsContent.
            ViewStateComponent(
                modifier = Modifier.constrainAs(compose, FillParentConstraints),
                viewStateLiveData = viewModel.viewState,
                loadDataBlock = InitPageDataAction(viewModel)
            ) { data ->
                SaleCarDetailsContent(scrollState, viewModel, context).invoke(this, data)
            }

            // Declared after the content, so the bar draws above it. Reading mIsTransform.value
            // here makes the background switch between the two theme colors on recomposition.
            Box(
                modifier = Modifier.constrainAs(carPhotoFrame, FullWidthTopStartConstraint)
                    .background(
                        color = if (viewModel.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF
                    )
                    .statusBarsPadding(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onClick { },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The nested ConstraintLayout supplies the ConstraintLayoutScope receiver that
                    // the extension below needs.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                    ) {
                        // With two arguments and a scope receiver, this resolves to the extension
                        // function below, not the four-argument class constructor.
                        ConstraintLayoutContent(viewModel) {
                            onBackClick()
                        }
                    }
                }
            }
        }
    }
}

/**
 * crossinline is needed because onBackClick runs inside the clickDelay lambda, where a non-local
 * return is not allowed.
 */
@Composable
inline fun ConstraintLayoutScope.ConstraintLayoutContent(
    viewModel: PublishedDetailViewModel,
    crossinline onBackClick: () -> Unit
) {
    // The title is constrained against backIconRef, so the icon's ref must exist before the title
    // is placed.
    val (backIconRef, backTextRef) = createRefs()
    // 加载图片
    val painter = painterResource(id = viewModel.mBackIcon.intValue)
    // 设置加载的图片
    Image(
        painter = painter,
        contentDescription = "返回",
        modifier = Modifier
            .clickDelay(1000L) { // 防止快速点击按钮
                // In the modifier chain, background comes before padding, so the circle also
                // covers the padded area around the icon.
                onBackClick()
            }
            .constrainAs(backIconRef, BackIconConstraint)
            .background(
                if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                CircleShape
            )
            .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
    )
    // 标题
    CommonText(
        modifier = Modifier.constrainAs(backTextRef, BackIconTextConstraint(backIconRef)),
        text = viewModel.mTitle.value,
        color = viewModel.mTitleTextColor.value,
        fontSize = fontSize17,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
