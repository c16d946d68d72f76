/*
 * Exposes the given Measurer2 as the designInfoProvider in a semantics block. The file-level
 * suppressions allow it to set a library property that is not otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

// ========== 辅助类定义 ==========
class DesignInfoSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
