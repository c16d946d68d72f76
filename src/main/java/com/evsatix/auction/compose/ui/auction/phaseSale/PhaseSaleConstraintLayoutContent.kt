/*
 * Builds a top bar inside a ConstraintLayout. It places a back button at the left, a one-line
 * title, and four round icon buttons for preference, attention, share and service, chained
 * leftward from the right edge. Icons, title text and color, and the background shade all come
 * from state on the view model, read during composition so a change there recomposes the bar. Each
 * button's modifier starts with a PhaseSale…ClickDelay object built inside composed from the
 * callback, page state, view model or context it is given. invoke must run inside the content of
 * the ConstraintLayout whose scope was passed in.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

/**
 * Keeps the scope it was built with. createRefs and constrainAs act on that scope, so an instance
 * belongs to one ConstraintLayout.
 */
internal class PhaseSaleConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val onBackClick: () -> Unit,
    private val pageViewState: State<ViewState<PhaseSaleCarDetailV3Response>>,
    private val context: Context
) {

    // 定义位置更新 Lambda
    private val BackPositionLambda: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    /**
     * Pins the service button 5.dp from the right edge and centres it vertically. It anchors the
     * right-to-left chain, so moving it also shifts share, attention and preference, and with them
     * the title's end.
     */
    private val ServicePositionLambda: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end, 5.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    /**
     * Every background reads mIsTransform with == true, so any other value, null included, gives
     * color00FFFFFF. Because background comes before padding, the circle covers the icon plus its
     * padding: the back image is 18.dp wider and 16.dp taller than its icon, and each other image
     * is 16.dp larger both ways. Each icon id is read with intValue and passed to painterResource,
     * so it must name a drawable resource.
     */
    @Composable
    operator fun invoke() {
        // createRefs and constrainAs are members of ConstraintLayoutScope, so they only resolve
        // inside this with block.
        with(scope) {
            // The title links its start to back and its end to preference, with
            // preferredWrapContent width. When it fits, it keeps its natural width and sits
            // centred in the gap from back.end + 5.dp to preference.start − 8.dp. When it is
            // longer, it shrinks to that gap and maxLines 1 with Ellipsis cuts it, so all six
            // names must stay in this one destructuring.
            val (back, preference, attention, service, share, title) = createRefs()

            //  ----------------------- 左上角返回 -------------------------
            Image(
                modifier = Modifier
                    .composed {
                        // Built inside composed, so it is created per element during composition
                        // and may make composable calls. Its result takes the current modifier and
                        // returns the one the chain continues from, which puts it outermost, ahead
                        // of constrainAs, background and padding.
                        PhaseSaleBackClickDelay(
                            onBackClick = onBackClick
                        )(this)
                    }
                    .constrainAs(
                        ref = back, constrainBlock = BackPositionLambda
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(
                        start = 10.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                painter = painterResource(id = viewModel.mBackIcon.intValue),
                contentDescription = "返回"
            )

            // ---------------------- 顶部title ------------------------------
            CommonText(
                text = viewModel.mTitle.value,
                modifier = Modifier
                    .constrainAs(
                        ref = title,
                        constrainBlock = {
                            end.linkTo(preference.start, 8.dp)
                            start.linkTo(back.end, 5.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.preferredWrapContent
                        }
                    ),
                color = viewModel.mTitleTextColor.value,
                fontSize = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // ---------------------------------喜好----------------------------------------------------
            Image(
                modifier = Modifier
                    .composed {
                        // Unlike the back button's object, which gets only onBackClick, this one
                        // receives pageViewState and viewModel. The preference button sits 5.dp
                        // left of attention.
                        PhaseSalePreferenceClickDelay(
                            pageViewState = pageViewState,
                            viewModel = viewModel
                        )(this)
                    }
                    .constrainAs(
                        ref = preference,
                        constrainBlock = {
                            end.linkTo(attention.start, 5.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp),
                painter = painterResource(id = viewModel.mPreferenceIcon.intValue),
                contentDescription = "喜好"
            )
            // ---------------------------------收藏----------------------------------------------------
            Image(
                modifier = Modifier
                    .composed {
                        // Built the same way as the preference button's object. Attention sits
                        // 5.dp left of share, which ties it into the chain that ends at service.
                        PhaseSaleAttentionClickDelay(
                            pageViewState = pageViewState,
                            viewModel = viewModel
                        )(this)
                    }
                    .constrainAs(
                        ref = attention,
                        constrainBlock = {
                            end.linkTo(share.start, 5.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp),
                painter = painterResource(id = viewModel.mAttentionIcon.intValue),
                contentDescription = "收藏"
            )
            // ---------------------------------分享----------------------------------------------------
            Image(
                modifier = Modifier
                    .composed {
                        // Takes the same inputs as the two before it, and share sits 5.dp left of
                        // service. The service button below gets only the Context, so its modifier
                        // object receives neither the view model nor the page state.
                        PhaseSaleShareClickDelay(
                            pageViewState = pageViewState,
                            viewModel = viewModel
                        )(this)
                    }
                    .constrainAs(
                        ref = share,
                        constrainBlock = {
                            end.linkTo(service.start, 5.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp),
                painter = painterResource(id = viewModel.mShareIcon.intValue),
                contentDescription = "分享"
            )
            // ---------------------------------客服-----------------------------------------------------
            Image(
                modifier = Modifier
                    .composed { PhaseSaleServiceClickDelay(context = context)(this) }
                    .constrainAs(
                        ref = service,
                        constrainBlock = ServicePositionLambda
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp),
                painter = painterResource(id = viewModel.mServiceIcon.intValue),
                contentDescription = "客服"
            )
        }
    }
}
