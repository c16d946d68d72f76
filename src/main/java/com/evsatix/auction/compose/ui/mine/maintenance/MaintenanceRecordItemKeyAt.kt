package com.evsatix.auction.compose.ui.mine.maintenance

import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordBean

/**
 * Lambda 表达式被编译为一个匿名类，这个类实现了 Function1 接口，并且通过 invoke 方法来执行 Lambda 中的具体逻辑。
 * { key(items[it]) } 等价于 { index: Int -> key(items[index]) }
 */
internal class MaintenanceRecordItemKeyAt(
    private val key: (item: MaintenanceRecordBean) -> Any,
    private val items: MutableList<MaintenanceRecordBean>
) : (Int) -> Any {
    //invoke 方法重载了 Function1 接口中的 invoke 方法。
    override fun invoke(position: Int): Any {
        // Reads the list when called, so later changes to it are seen. The position must be within
        // its bounds.
        return key(items[position])
    }
}
