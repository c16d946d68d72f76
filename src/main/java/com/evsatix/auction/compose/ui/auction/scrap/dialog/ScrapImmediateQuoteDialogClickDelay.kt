/*
 * Builds a Compose modifier that makes an element clickable with no press indication and sends
 * each click to bidPriceClickAction, along with the view model, the time interval and a stored
 * click timestamp. It is called like a composable lambda with a Composer. Inside one replace group
 * it caches the timestamp state and the interaction source so they persist across recompositions,
 * attaches clickable, then closes the group.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/**
 * 延迟点击方法处理类
 *
 * @param enable 点击事件开关
 * @param onClickLabel 点击事件的标签
 * @param role 手势的角色标记[Role]
 * @param time 延迟点击时间间隔
 */
class ScrapImmediateQuoteDialogClickDelay(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapAuctionV2ViewModel
) : Function3<Modifier, Composer, Int, Modifier> {

    override operator fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // 作为可组合 lambda 被调用，需自行包裹可替换组
        composer.startReplaceGroup(-754148955)
        // 点击的时间戳
        val clickTime = composer.cache(false) { mutableLongStateOf(0L) }
        // 一个客户端之间的交互 [InteractionSource]
        val interactionSource = composer.cache(false) { MutableInteractionSource() }

        // indication = null means nothing is drawn on press. The same cached timestamp state
        // reaches the handler on every recomposition.
        val modifier = composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = bidPriceClickAction(viewModel, time, clickTime)
        )
        // This must pair with startReplaceGroup above so the composer's groups stay balanced.
        composer.endReplaceGroup()
        return modifier
    }
}
