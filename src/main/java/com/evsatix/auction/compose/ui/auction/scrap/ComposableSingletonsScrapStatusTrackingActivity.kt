/*
 * Holds a shared Compose lambda for a list's top item. The lambda draws only a fixed-height
 * spacer, so list content starts below a gap instead of at the top edge.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsScrapStatusTrackingActivity {
  // Top spacing item for the status tracking list
  internal val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
      Spacer(
        modifier =
          Modifier.
              height(17.5.dp)
      )
  }
}
