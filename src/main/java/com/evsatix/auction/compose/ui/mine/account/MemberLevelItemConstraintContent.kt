package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF302004
import com.evsatix.auction.compose.theme.colorFFFFE2C4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color1AFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Content body for the member level card inside a ConstraintLayout; it rebuilds the constraints on
 * each run and hands them on as a RawConstraintSet.
 */
class MemberLevelItemConstraintContent (
    private val contentTracker: MutableState<Unit>,  private val compositionSource: Ref<CompositionSource>,  private val scope: ConstraintLayoutScope,  private val channel: Channel<RawConstraintSet>,  private val start: MutableState<RawConstraintSet?>,  private val end: MutableState<RawConstraintSet?>, private val  viewModel: MemberLevelViewModel
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; otherwise the whole group is skipped.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }

            // Written on every run so readers of this state observe that the content recomposed.
            this.contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source already set elsewhere is kept.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Reset before createRefs so references and constraints from an earlier run do not
            // pile up.
            scope.reset()
            composer.startReplaceGroup(-800341943);
            sourceInformation(composer, "C370@15917L47,372@16086L364,369@15876L575,380@16513L47,382@16682L260,379@16472L492,394@17347L296,389@16985L680,406@18044L291,401@17686L978,422@18981L302,418@18685L620:MemberLevelActivity.kt#ev1tgu")
            with(scope) {
                val (bg1Ref, bg3Ref, nameRef, returnTimeRef, updateLevelRef) = scope.createRefs()

                Image(
                    painterResource(viewModel.mDisplayBg3.intValue),
                    "",
                    modifier = Modifier
                        .constrainAs(bg3Ref){
                        // Width spans the parent minus both 14.5dp margins; the ratio then sets
                        // height, e.g. 345dp wide gives 135dp tall.
                        width = Dimension.fillToConstraints
                        height = Dimension.ratio("345:135")

                        top.linkTo(parent.top,18.dp)
                        start.linkTo(parent.start, 14.5.dp)
                        end.linkTo(parent.end, 14.5.dp)
                    }
                )

                Image(
                    painterResource(viewModel.mDisplayBg1.intValue),
                    "",
                    modifier = Modifier
                        .constrainAs(bg1Ref){
                        width = Dimension.value(137.dp)
                        // Fixed 137dp width with ratio 332:274 gives about 113.1dp height.
                        height = Dimension.ratio("332:274")

                        // Pinned to the parent top, so it rises 18dp above the top of bg3.
                        top.linkTo(parent.top)
                        end.linkTo(bg3Ref.end)
                    }
                )

                CommonText(
                    text = viewModel.mMemberLevelBean.value.name ?: "",
                    modifier = Modifier
                        .constrainAs(nameRef){
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent

                        top.linkTo(bg3Ref.top,30.dp)
                        start.linkTo(bg3Ref.start,15.dp)
                    },
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize24,
                    fontWeight = FontWeight.Medium
                )

                CommonTextButton(
                    text = viewModel.mMemberLevelBean.value.returnTime ?: "",
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize12,
                    modifier = Modifier
                        .constrainAs(returnTimeRef){
                        height = Dimension.value(20.dp)
                        width = Dimension.wrapContent

                        top.linkTo(nameRef.bottom, 5.dp)
                        start.linkTo(nameRef.start)
                    }
                        .background(if (viewModel.mPageIndex.intValue == 0) colorFFFFE2C4 else color1AFFFFFF, RoundedCornerShape(10.dp))
                        .padding(horizontal = 7.dp)
                )

                CommonText(
                    text = viewModel.mUpdateLevelText.value,
                    modifier = Modifier
                        .constrainAs(updateLevelRef){
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent

                        bottom.linkTo(bg3Ref.bottom,15.dp)
                        start.linkTo(bg3Ref.start,15.dp)
                    },
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize12,
                )
            }

            composer.endReplaceGroup()
            // First composition stores the constraint set directly; later ones are sent through the channel
            SideEffect({
                // Copied so later resets of the scope do not alter the stored or sent set.
                val set = RawConstraintSet(scope.containerObject.clone())
                if (this.start.value == null || this.end.value == null) {
                    this.start.value = set
                    // Both ends hold the same set, so the first layout has nothing to animate
                    // between.
                    this.end.value = this.start.value
                } else {
                    // trySend never suspends; if the channel cannot take the set, it is dropped.
                    this.channel.trySend(set)
                }

            }, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            composer.skipToGroupEnd()
        }
    }

}
