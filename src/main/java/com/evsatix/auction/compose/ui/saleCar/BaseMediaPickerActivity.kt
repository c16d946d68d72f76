package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.BaseComposeActivity

/**
 * The compose page activity of this package: its subclasses read their extras in onIntentData
 * and draw the page in PageContent, as BaseComposeActivity sets out.
 */
abstract class BaseMediaPickerActivity : BaseComposeActivity()
