/*
 * Draws the scrap auction page's top bar into a ConstraintLayoutScope supplied by the caller: a
 * back icon, a one-line title and three right-hand icons for attention, share and service. Icon
 * resources, title text, title color and icon backgrounds are read from viewModel state, so
 * changes there recompose the bar. Every icon gets its own throttled click modifier with a 1000 ms
 * window. On each run it writes contentTracker, resets the scope and creates its references, then
 * compares the scope's helper hash with the one taken before the reset and reports a change
 * through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Response
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity

/**
 * Takes everything the bar needs through the constructor and keeps no state of its own, so a
 * caller builds one instance and invokes it from composition.
 */
class ScrapAuctionTopBarContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val onBackClick: () -> Unit,
    private val pageViewState: State<ViewState<ScrapCarDetailV2Response?>?>,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // Assigns contentTracker on every run, so each pass is recorded in state shared with the
        // code that owns the tracker.
        contentTracker.value = Unit
        // Taken before reset, so the check at the end can tell whether this run produced different
        // helpers from the previous one.
        val scopeHashCode = scope.helpersHashCode
        // Clears the scope's previous helpers so the references below are created afresh for this
        // pass.
        scope.reset()
        with(scope) {
            val (
                refLeftIcon,
                refTitle,
                refRightIcon1,
                refRightIcon2,
                refRightIcon3,
                refCenter,
            ) = createRefs()
            //后退
            Image(
                painter = painterResource(id = viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier
                    .composed {
                        // Wrapped in composed so the remember calls inside invoke belong to this
                        // element, giving each icon its own last-click time; presses within 1000
                        // ms of the last accepted one are dropped.
                        BackThrottleClickModifier(
                            enable = true,
                            onClickLabel = null,
                            role = null,
                            time = 1000L,
                            onBackClick = onBackClick
                        ).invoke(this)
                    }
                    .constrainAs(refLeftIcon, BackIconConstraints)
                    .background(
                        if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        CircleShape
                    )
                    .padding(start = 10.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
            )
            // Placed between the back icon and the attention icon; a long title is cut to one line
            // with an ellipsis.
            CommonText(
                text = viewModel.mTitle.value,
                modifier = Modifier.constrainAs(refCenter, TitleConstraints(refLeftIcon, refRightIcon1)),
                color = viewModel.mTitleTextColor.value,
                fontSize = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            //收藏
            Image(
                painter = painterResource(id = viewModel.mAttentionIcon.intValue),
                contentDescription = "收藏",
                modifier = Modifier
                    .composed {
                        // Calls attentionCar only when the page state is ViewState.Success; for
                        // any other state, or null, the wait message is shown instead.
                        BackThrottleClickModifier(
                            enable = true,
                            onClickLabel = null,
                            role = null,
                            time = 1000L,
                            onBackClick = {
                                if (pageViewState.value is ViewState.Success) {
                                    viewModel.attentionCar()
                                } else {
                                    "数据未加载成功，请稍等".show()
                                }
                            }
                        ).invoke(this)
                    }
                    .constrainAs(refRightIcon1, ShareIconConstraint(refRightIcon3))
                    .background(
                        if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        CircleShape
                    )
                    .padding(8.dp)
            )

            //分享
            Image(
                painter = painterResource(id = viewModel.mShareIcon.intValue),
                contentDescription = "分享",
                modifier = Modifier
                    .composed {
                        // Uses the same guard as attention, so getCarShareUrl runs only for a
                        // ViewState.Success page state; this icon is anchored to the service icon,
                        // and the attention icon is anchored to this one.
                        BackThrottleClickModifier(
                            enable = true,
                            onClickLabel = null,
                            role = null,
                            time = 1000L,
                            onBackClick = {
                                if (pageViewState.value is ViewState.Success) {
                                    viewModel.getCarShareUrl()
                                } else {
                                    "数据未加载成功，请稍等".show()
                                }
                            }
                        ).invoke(this)
                    }
                    .constrainAs(refRightIcon3, ServiceIconConstraint(refRightIcon2))
                    .background(
                        if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        CircleShape
                    )
                    .padding(8.dp)
            )


            //人工客服
            Image(
                painter = painterResource(id = viewModel.mServiceIcon.intValue),
                contentDescription = "客服",
                modifier = Modifier
                    .composed {
                        // Has no page-state check: every accepted click shows the message and
                        // opens WebViewActivity with the online service URL under KEY_DETAIL.
                        BackThrottleClickModifier(
                            enable = true,
                            onClickLabel = null,
                            role = null,
                            time = 1000L,
                            onBackClick = {
                                "人工服务已上线，可联系客服".show()
                                context.startActivity<WebViewActivity> {
                                    putString(
                                        Constants.KEY_DETAIL,
                                        Constants.ONLINE_SERVICE_URL
                                    )
                                }
                            }
                        ).invoke(this)
                    }
                    .constrainAs(refRightIcon2, ParentEndConstraint)
                    .background(
                        if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        CircleShape
                    )
                    .padding(8.dp)
            )

        }
        // A different hash means this pass changed the layout helpers, so the owner is notified
        // through onHelpersChanged.
        if (scopeHashCode != scope.helpersHashCode) {//更新约束条件
            // SideEffect defers the callback until the composition is applied, so it never runs
            // during composition itself.
            SideEffect(onHelpersChanged)
        }
    }
}
