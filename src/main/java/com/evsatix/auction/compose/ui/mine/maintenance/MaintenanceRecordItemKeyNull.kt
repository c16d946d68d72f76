package com.evsatix.auction.compose.ui.mine.maintenance

/**
 * Lambda 表达式被编译为一个匿名类，这个类实现了 Function1 接口，并且通过 invoke 方法来执行 Lambda 中的具体逻辑。
 * items 默认的 contentType：对任意条目都返回 null。
 */
internal object MaintenanceRecordItemKeyNull : (Any) -> Nothing? {
    //invoke 方法重载了 Function1 接口中的 invoke 方法。
    override fun invoke(item: Any): Nothing? {
        // The same null for every item puts all rows in one content type.
        return null
    }
}
