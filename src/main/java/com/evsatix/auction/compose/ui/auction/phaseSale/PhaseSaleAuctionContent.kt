/*
 * Builds the auction page's top bar as a nested constraint layout. A full-size outer layout holds
 * one full-width bar, and inside the bar the elements chain leftward from the right edge: share
 * anchors to the parent's end, collection to share, and preference to collection. The title slot
 * then fills the gap between back and preference. Taps on the three right-hand icons pass through
 * clickDelay to view model calls.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * PhaseSaleAuctionContent 是竞拍页的内容 Composable。
 *
 * 它创建一个铺满的 [ConstraintLayout]，顶部栏中 back、标题、preference、collection、share
 * 通过约束在同一行排列。
 */
@Composable
internal fun PhaseSaleAuctionContent(
    scrollState: ScrollState,
    viewModel: PhaseSaleAuctionV3ViewModel,
    context: Context,
    coroutineScope: CoroutineScope
) {
    // The outer layout fills the available space, and ConstrainTopStartToParent places the top bar
    // at its top-start corner.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val topBarRef = createRef()

        ConstraintLayout(modifier = Modifier.constrainAs(topBarRef, ConstrainTopStartToParent)) {
            // All five references are created first so that a block can link to a sibling emitted
            // later. For example, preference links to collectionRef before the collection Icon is
            // declared.
            val (backRef, titleRef, preferenceRef, collectionRef, shareRef) = createRefs()

            // A tint of Color.Unspecified keeps the drawable's own colours. The back icon has no
            // click handler here.
            Icon(
                painter = painterResource(id = R.drawable.icon_k_back),
                tint = Color.Unspecified,
                contentDescription = "顶部返回图标",
                modifier = Modifier.constrainAs(backRef, ConstrainTopStartIcon),
            )
            // 标题区域，位于返回图标和 preference 图标之间
            Box(modifier = Modifier.constrainAs(titleRef, ConstrainBetweenBackAndPreference(
                backIcon = backRef,
                preferenceIcon = preferenceRef
            )))
            // This icon's visibility comes from the view model through
            // ConstrainBeforeCollectionIcon. When the icon is gone, the title's 30dp end margin
            // collapses to 0.
            Icon(
                painter = painterResource(id = R.drawable.icon_k_preference),
                tint = Color.Unspecified,
                contentDescription = "优选车源图标",
                modifier = Modifier
                    .constrainAs(preferenceRef, ConstrainBeforeCollectionIcon(
                        collectionIcon = collectionRef,
                        viewModel = viewModel
                    ))
                    .clickDelay { viewModel.preferenceCar() }
            )
            // The collection icon sits 13.5dp before share. The gap falls to 0 only if share is
            // gone.
            Icon(
                painter = painterResource(id = R.drawable.icon_k_collection),
                tint = Color.Unspecified,
                contentDescription = "收藏图标",
                modifier = Modifier
                    .constrainAs(collectionRef, ConstrainBeforeShareIcon(
                        shareIcon = shareRef
                    ))
                    .clickDelay { viewModel.attentionCar() }
            )
            // Share is the chain's anchor at the parent's end, so moving it also shifts
            // collection, preference and the title's right edge.
            Icon(
                painter = painterResource(id = R.drawable.icon_k_share),
                tint = Color.Unspecified,
                contentDescription = "分享图标",
                modifier = Modifier
                    .constrainAs(shareRef, ConstrainTopEndIcon)
                    .clickDelay { viewModel.getCarShareUrl() }
            )
        }
    }
}
