/*
 * Bundles a free-release config with a free-transaction detail; each may be null and is null by
 * default.
 */
package com.evsatix.auction.mode.zip

import com.evsatix.auction.mode.response.FreeReleaseConfigResponse
import com.evsatix.auction.mode.response.FreeTransactionResponse

class FreeTransactionConfigDetailZip (val config: FreeReleaseConfigResponse? = null, val detail: FreeTransactionResponse? = null)
