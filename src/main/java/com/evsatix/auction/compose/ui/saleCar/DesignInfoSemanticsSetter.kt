/*
 * Serves as a semantics block that stores the measurer in the receiver's designInfoProvider
 * property.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * 设置设计信息提供者
 */
internal class DesignInfoSemanticsSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The measurer itself is assigned, so no separate provider object is created.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
