package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 点击防抖动修饰符
 */
 class ClearSelectionThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ProvincesCityViewModel
):Function3<Modifier,Composer,Int,Modifier> {


    /**
     * Has the (Modifier, Composer, Int) shape of a composed-modifier factory. The last click time and
     * interaction source are cached in the composer, so they survive recomposition.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // 可替换组，保证记住的状态槽位稳定
        composer.startReplaceGroup(-754148955)
        // 上次点击时间
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        // indication is null, so no ripple shows. The shared lastClickTime goes to ClearSelectionClick.
        val result = modifier.clickable(
            interactionSource = composer.cache(false) { MutableInteractionSource() },
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ClearSelectionClick(
                time = time,
                lastClickTime = lastClickTime,
                viewModel = viewModel
            )
        )
        // Must pair with startReplaceGroup above, or the group stack is unbalanced.
        composer.endReplaceGroup()
        return result
    }
}
