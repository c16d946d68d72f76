package com.evsatix.auction.compose.ui.auction.scrap

// Default contentType: always null
private object AccidentTypeFilterContentTypeDefault : Function1<Any, Any?> {
  /**
   * The argument is ignored, so every item gets the same result.
   */
  override fun invoke(p1: Any): Any? = null
}
