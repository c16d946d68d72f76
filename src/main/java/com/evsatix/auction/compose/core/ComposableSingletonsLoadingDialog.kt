/*
 * Holds the fixed composable lambdas for the loading dialog: a 100dp white card, clipped to 10dp
 * rounded corners, whose content centers the Loading composable. Keeping them as fields of an
 * object lets every LoadingDialog call pass the same lambda instances instead of building new
 * ones.
 */
package com.evsatix.auction.compose.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.colorFFFFFFFF

internal object ComposableSingletonsLoadingDialog {
    @JvmField
    val loadingContent: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(1.0f),
            contentAlignment = Alignment.Center
        ) {
            // The Box fills the card, so Center puts the indicator in the middle of the 100dp
            // square.
            Loading()
        }
    }

    @JvmField
    val dialogContent: @Composable () -> Unit = {
        Card(
            modifier = Modifier.size(100.dp).clip(RoundedCornerShape(10.dp)),
            shape = CardDefaults.shape,
            colors = CardDefaults.cardColors(containerColor = colorFFFFFFFF),
            elevation = CardDefaults.elevatedCardElevation(),
            content = loadingContent
        )
    }
}
