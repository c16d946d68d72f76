/*
 * Maps a list index to the content type that contentType gives for the item there.
 */
package com.evsatix.auction.compose.ui.auction.scrap

private class AccidentTypeFilterItemContentType(
  private val contentType: (Any) -> Any?,
  private val items: List<Any>
) : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? {
    return contentType(items[p1])
  }
}
