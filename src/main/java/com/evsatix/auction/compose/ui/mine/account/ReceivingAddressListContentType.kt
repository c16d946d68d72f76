package com.evsatix.auction.compose.ui.mine.account

/**
 * 按位置取 item 的 contentType
 *
 */
class ReceivingAddressListContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
        /**
         * index 为 item 在 items 中的位置
         */
        override fun invoke(index: Int) = (contentType(items[index]))
}
