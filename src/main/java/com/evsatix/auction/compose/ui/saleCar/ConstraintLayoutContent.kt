package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import kotlinx.coroutines.channels.Channel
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

/**
 * Lays out the content block and the bottom bar inside an existing ConstraintLayoutScope.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: PublishedDetailViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source recorded earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's refs and constraints so createRefs starts fresh on every
        // recomposition.
        scope.reset()
        // compose holds the view-state content; carPhotoFrame holds the bottom bar.
        val (compose, carPhotoFrame) = scope.createRefs()

        ViewStateComponent(
            modifier = with(scope) {
                // The constraint block is remembered so recompositions pass the same instance.
                Modifier
                    .constrainAs(compose, remember { ConstrainTopBlock })
            },
            stateLiveData = viewModel.viewState,
            retry = remember(viewModel) { RetryAction(viewModel) },
            content = ViewStateContent(
                scrollState,
                viewModel,
                context
            )
        )

        // The background colour switches with mIsTransform and is read on each recomposition.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(carPhotoFrame, remember { ConstrainBottomBlock })
            }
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
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                ) {
                    BottomState(viewModel){
                        onBackClick()
                    }
                }
            }
        }

        // After each composition, pass the freshly built constraints on to the layout.
        SideEffect(remember(scope, channel) {
            // Keyed on scope and channel only. start and end are captured from the first
            // composition and are not keys.
            ConstraintLayoutSideEffect(
                scope, start, end, channel
            )
        })
    }
}

/**
 * Draws the back icon and a one-line, ellipsized title. The icon background is dark only while
 * mIsTransform is true.
 */
@Composable
inline fun ConstraintLayoutScope.ConstraintLayoutContent(
    contentTracker: MutableState<Any?>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    viewModel: PublishedDetailViewModel,
    crossinline onBackClick: () -> Unit
) {
    contentTracker.value = Unit
    // Marks the source only when none is set yet, so an existing source is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the scope before createRefs, so refs from an earlier composition are not reused.
    reset()
    val (backIconRef, backTextRef) = createRefs()
    // 加载图片
    val painter = painterResource(id = viewModel.mBackIcon.intValue)
    // 设置加载的图片
    Image(
        painter = painter,
        contentDescription = "返回",
        modifier = Modifier
            .clickDelay(true, null, null, 1000L) { // 防止快速点击按钮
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
    // Runs after every successful composition, turning the current constraints into a set.
    SideEffect {
        val constraintSet = RawConstraintSet(containerObject.clone())
        // On the first pass start and end get the same set. Later sets go to the channel, and a
        // failed trySend drops that set.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            end.value = start.value
        }
    }
}
