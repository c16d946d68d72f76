/*
 * Renders one entry of a similar-vehicle transaction list as a lazy-list item. invoke receives the
 * item index and runs itemContent, which looks up items[index] and draws SimilarVehicleComponent
 * followed by a 10dp gap. The index must be below items.size, and the changed flags passed to
 * invoke are replaced by 0.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordBean

class SimilarVehicleRecordItem(
    private val items: List<SimilarVehiclesTransactionRecordBean>,
    private val context: Context,
    private val modelId: String,
    private val flag: String
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val itemContent: @Composable (Int) -> Unit = { index ->
        val transactionRecord = items[index]
        val jumpAction = remember(context, transactionRecord, modelId, flag) {
            {
                // The click builds an intent from newInstance with the record id, modelId and
                // flag, then starts it from context. remember keys the lambda on all four values,
                // so it is reused across recompositions until one of them changes.
                val intent = SimilarVehiclesTransactionRecordDetailActivity.newInstance(
                    context,
                    transactionRecord.id,
                    modelId,
                    flag
                )
                context.startActivity(intent)
            }
        }
        SimilarVehicleComponent(transactionRecord, jumpAction)
        Spacer(modifier = Modifier.height(10.dp))
    }

    // A compiled composable lambda takes the composer and the change flags as trailing parameters
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (itemContent as (Int, Composer, Int) -> Any?)(index, composer, 0)
    }
}
