package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean

class MinePreferenceFilterItemContent(
    private val items: List<MinePreferenceFilterListBean>,
    private val context: Context,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // When bits 0x6 of changed are 0, the composer compares itemScope itself: 4 means changed,
        // 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Same for index in bits 0x30: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Runs unless the masked bits equal 146 (0x92). Example: changed=0 with both values
        // unchanged gives dirty=18, masked 18, so the body still runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // index must lie within items, or this throws during composition.
            val item = items[index]
            composer.startReplaceGroup(1357999990)
            sourceInformation(
                composer,
                "CN(index,item)*142@5982L43:MinePreferenceFilterListActivity.kt#v8ggdh"
            )
            // Displayed numbering starts at 1.
            FilterItemCompose(
                index + 1,
                item,
                context,
                composer,
                MinePreferenceFilterListBean.`$stable` shl 3
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Returning here keeps skipToGroupEnd on the skipped path only.
            return
        }
        composer.skipToGroupEnd()
    }
}
