/*
 * Semantics lambda that attaches the given DesignInfoProvider to the semantics node it is applied
 * to, through the designInfoProvider property.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * 回调实现：在语义属性中将 [measurer] 设为设计信息提供者。
 */
class DesignInfoBinder(
    private val measurer: DesignInfoProvider,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
