package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

import kotlinx.coroutines.channels.Channel

/**
 * 这是ConstraintLayout布局构建阶段的核心执行区域。所有子组件的约束关系（`constrainAs`）和UI描述都在这里声明。
 */
class ProvincialMunicipalDistrictConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<IntArray>,
    private val end: MutableState<IntArray>,
    private val title: String,
    private val viewModel: ProvincialMunicipalDistrictViewModel,
    private val isShowArea: Boolean,
    private val onSelected: (String, String, String) -> Unit,
    private val selectProvinceIndex: MutableIntState,
    private val selectCityIndex: MutableIntState,
    private val selectDistrictIndex: MutableIntState,
    private val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Runs as the ConstraintLayout content: each pass resets the scope, re-declares the title,
     * confirm and cancel children, and then schedules a constraint sync.
     */
    override fun invoke(composer: Composer, flags: Int) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // A flags value of 2 in the low bits means no argument changed, so a skipping composer
        // jumps to the group end and nothing is re-emitted.
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // The measure policy reads this state, so writing it on every content pass invalidates and
        // forces a new measure.
        contentTracker.value = Unit

        // 来源未知时，标记为由内容组合
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // This clears the references from the previous pass, so createRefs hands out references
        // again in the same order each time.
        constraintScope.reset()
        val scope = constraintScope
        composer.startReplaceGroup(-1384964584)
        sourceInformation(composer, "C128@5177L376,123@4931L640,144@5873L309,138@5589L1946,180@7838L313,174@7553L775:ProvincialMunicipalDistrictDialog.kt#oz6xoz")
        // 创建标题、确定、取消三个布局引用
        val createRefs = scope.createRefs()
        // The destructuring order decides which reference goes to the title, confirm and cancel
        // children, so reordering it swaps their constraints.
        val (titleRef, confirmRef, cancelRef) = createRefs

        // 标题的约束条件
        sourceInformationMarkerStart(composer, -44669380, "CC(remember):ProvincialMunicipalDistrictDialog.kt#9igjgp")
        // None of the three constraint blocks capture per-pass values, so each is built once and
        // reused. The remember calls must keep the title, confirm, cancel order or the blocks are
        // read from the wrong slots.
        var titleConstraints: Any? = composer.rememberedValue()
        if (titleConstraints === Composer.Empty) {
            val block: ConstrainScope.() -> Unit = {
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top, margin = 15.5.dp)
            }
            titleConstraints = block
            composer.updateRememberedValue(block)
        }
        sourceInformationMarkerEnd(composer)
        CommonText(
            text = title,
            modifier = with(scope) { Modifier.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit) },
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )

        sourceInformationMarkerStart(composer, -44647175, "CC(remember):ProvincialMunicipalDistrictDialog.kt#9igjgp")
        var confirmConstraints: Any? = composer.rememberedValue()
        if (confirmConstraints === Composer.Empty) {
            val block: ConstrainScope.() -> Unit = {
                end.linkTo(parent.end, margin = 18.dp)
                top.linkTo(parent.top, margin = 8.5.dp)
            }
            confirmConstraints = block
            composer.updateRememberedValue(block)
        }
        sourceInformationMarkerEnd(composer)
        CommonTextButton(
            text = "确定",
            fontColor = colorFFE33342,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) { Modifier.constrainAs(confirmRef, confirmConstraints as ConstrainScope.() -> Unit) }
                .padding(horizontal = 13.5.dp, vertical = 0.dp)
                .clickDelay(
                    enabled = true,
                    delayTime = 1000L
                ) {
                    // The view info is rebuilt on every click, and the three index states are read
                    // only at click time, so the values reported match the current selection.
                    val viewInfo = viewModel.buildSelectViewInfo(isShowArea, onSelected)
                    onSelected(
                        viewInfo.selectedValueProvince(selectProvinceIndex.intValue),
                        viewInfo.selectedValueCity(selectCityIndex.intValue),
                        viewInfo.selectedValueArea(selectDistrictIndex.intValue)
                    )
                }
        )

        sourceInformationMarkerStart(composer, -44584291, "CC(remember):ProvincialMunicipalDistrictDialog.kt#9igjgp")
        var cancelConstraints: Any? = composer.rememberedValue()
        if (cancelConstraints === Composer.Empty) {
            val block: ConstrainScope.() -> Unit = {
                start.linkTo(parent.start, margin = 18.dp)
                top.linkTo(parent.top, margin = 8.5.dp)
            }
            cancelConstraints = block
            composer.updateRememberedValue(block)
        }
        sourceInformationMarkerEnd(composer)
        CommonTextButton(
            text = "取消",
            fontColor = colorFF8A8A8A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) { Modifier.constrainAs(cancelRef, cancelConstraints as ConstrainScope.() -> Unit) }
                .padding(horizontal = 13.5.dp, vertical = 0.dp)
                .clickDelay(
                    delayTime = 1000L
                ) {
                    // Cancel only dismisses and never calls onSelected.
                    onDismiss()
                }
        )

        composer.endReplaceGroup()
        sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
        // The sync object is rebuilt only when the scope or channel instance changes; the start
        // and end states from the first build are kept otherwise.
        val changed = composer.changedInstance(this.constraintScope) or composer.changedInstance(this.channel)
        val constraintLayoutScope = this.constraintScope
        val startState = this.start
        val endState = this.end
        val channel = this.channel
        var rememberedValue: Any? = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = ProvincialMunicipalDistrictConstraintSync(constraintLayoutScope, startState, endState, channel)
            composer.updateRememberedValue(rememberedValue)
        }
        sourceInformationMarkerEnd(composer)
        val constraintSyncObject = rememberedValue as () -> Unit
        // SideEffect runs after each successful composition, so the sync sees every constrainAs
        // declared above.
        SideEffect(constraintSyncObject, composer, 0)
        if (isTraceInProgress()) { traceEventEnd() }
    }
}
