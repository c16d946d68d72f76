/*
 * Maps a list index to the key that key derives from the item at that position.
 */
package com.evsatix.auction.compose.ui.auction.scrap

private class AccidentTypeFilterItemKey(
  private val key: (Any) -> Any,
  private val items: List<Any>
) : Function1<Int, Any> {
  override fun invoke(p1: Int): Any = key(items[p1])
}
