package com.evsatix.auction.compose.ui.mine.maintenance

import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordBean

/**
 * Lambda 表达式被编译为一个匿名类，这个类实现了 Function1 接口，并且通过 invoke 方法来执行 Lambda 中的具体逻辑。
 * { contentType(items[it]) } 等价于 { index: Int -> contentType(items[index]) }
 */
internal class MaintenanceRecordItemContentTypeAt(
    private val contentType: (item: MaintenanceRecordBean) -> Any?,
    private val items: MutableList<MaintenanceRecordBean>
) : (Int) -> Any? {
    //invoke 方法重载了 Function1 接口中的 invoke 方法。
    override fun invoke(position: Int): Any? {
        // Same indexing as the key lookup: the position must be within bounds, and the list is
        // read live.
        return contentType(items[position])
    }

}
