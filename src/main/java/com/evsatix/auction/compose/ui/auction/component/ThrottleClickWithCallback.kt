package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 添加回调的方式
 * */
class ThrottleClickWithCallback (
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onResultBack: (Set<Pair<String, String>>) -> Unit,
    private val viewModel: ProvincesCityViewModel
):Function3<Modifier,Composer,Int,Modifier> {


    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // 可替换组，保证记住的状态槽位稳定
        composer.startReplaceGroup(-754148955)
        // 上次点击时间
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        // The click fires only when now - time >= last accepted click. With time 500 and last
        // 1000, a click at 1400 is dropped and one at 1500 fires. The first click always passes
        // because lastClickTime starts at 0.
        val result = modifier.clickable(
            interactionSource = composer.cache(false) { MutableInteractionSource() },
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentClickTime = System.currentTimeMillis()
                val lastAcceptedClickTime = lastClickTime.longValue
                if (currentClickTime - time >= lastAcceptedClickTime) {
                    // Reads the selection at click time. Dropped clicks leave lastClickTime unchanged,
                    // so the window runs from the last accepted click.
                    onResultBack(viewModel.mSelected.value)
                    // 记录本次点击的时间
                    lastClickTime.longValue = currentClickTime
                }

            }

        )
        // Must pair with startReplaceGroup above.
        composer.endReplaceGroup()
        return result
    }
}
