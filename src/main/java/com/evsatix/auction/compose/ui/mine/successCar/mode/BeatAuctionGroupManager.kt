/*
 * Holds auction items by uuid and files their uuids into groups keyed by date, for listing. Add,
 * update and delete keep both maps in step: a uuid sits in the group of its item's current date,
 * and a group is dropped when its list empties. Dates keep first-insertion order.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import java.util.concurrent.ConcurrentHashMap

class BeatAuctionGroupManager {
    // 按日期分组存储 Key，并保持日期的加入顺序（利用 LinkedHashMap）
    private val groupMap = LinkedHashMap<String, MutableList<String>>()
    // 全局存储项目数据
    private val itemMap = ConcurrentHashMap<String, BeatAuctionItem>()

    /**
     * 批量添加数据，已存在的 uuid 会被跳过
     */
    fun addItems(newItems: List<BeatAuctionItem>) {
        // Within one batch the first item carrying a uuid wins, and later ones are skipped.
        newItems.forEach { item ->
            if (!itemMap.containsKey(item.uuid)) {
                itemMap[item.uuid] = item
                groupMap.getOrPut(item.date) { mutableListOf() }.add(item.uuid)
            }
        }
    }

    /**
     * 更新单个节点数据（包含分组跳转逻辑）
     */
    fun updateItem(updatedItem: BeatAuctionItem) {
        // An unknown uuid is treated as an add, so it lands at the end of its date group.
        val oldItem = itemMap[updatedItem.uuid] ?: run {
            // 如果是新数据，执行添加
            addItems(listOf(updatedItem))
            return
        }

        // 1. 处理分组变化：如果日期变了，从旧组移除，往新组追加
        if (oldItem.date != updatedItem.date) {
            groupMap[oldItem.date]?.remove(updatedItem.uuid)
            // 如果旧组空了，删除该日期 Key
            if (groupMap[oldItem.date]?.isEmpty() == true) {
                groupMap.remove(oldItem.date)
            }
            // 追加到新组
            itemMap[updatedItem.uuid] = updatedItem
            // A moved uuid goes to the end of its target group. For example, with A:[u1] and
            // B:[u2], moving u1 to B gives B:[u2, u1] and removes A.
            groupMap.getOrPut(updatedItem.date) { mutableListOf() }.add(updatedItem.uuid)
        } else {
            // 2. 只是内容变化，组内顺序不变，直接替换
            itemMap[updatedItem.uuid] = updatedItem
        }
    }

    /**
     * 批量更新数据
     */
    fun updateItems(updatedItems: List<BeatAuctionItem>) {
        val affectedOldDates = mutableSetOf<String>()

        updatedItems.forEach { updatedItem ->
            val oldItem = itemMap[updatedItem.uuid]

            if (oldItem != null) {
                if (oldItem.date != updatedItem.date) {
                    // 日期变化，从旧组移除
                    val oldDate = oldItem.date
                    groupMap[oldDate]?.remove(updatedItem.uuid)
                    affectedOldDates.add(oldDate)
                    // 如果旧组空了，删除该日期 Key
                    if (groupMap[oldDate]?.isEmpty() == true) {
                        groupMap.remove(oldDate)
                    }
                }
            }

            // 替换数据；新数据或日期变化时追加到新组
            itemMap[updatedItem.uuid] = updatedItem
            // A uuid repeated later in the same batch is compared with the earlier entry, which is
            // already written to itemMap.
            if (oldItem == null || oldItem.date != updatedItem.date) {
                groupMap.getOrPut(updatedItem.date) { mutableListOf() }.add(updatedItem.uuid)
            }
        }
    }

    /**
     * 删除指定的数据
     * 当删除的是当前组最后一条时，只删除该组，不影响其他组
     */
    fun deleteItem(uuid: String) {
        // An unknown uuid returns without touching either map.
        val item = itemMap.remove(uuid) ?: return
        val date = item.date

        // 从组中移除
        groupMap[date]?.remove(uuid)

        // 如果组为空，删除该日期 Key（实现删除最后一条时只删除该组）
        if (groupMap[date]?.isEmpty() == true) {
            groupMap.remove(date)
        }
    }

    /**
     * 获取所有分组信息（由 LinkedHashMap 保持插入顺序）
     */
    fun getGroups(): List<BeatAuctionGroup> {
        // Each group wraps the manager's own list rather than a copy, so later changes show
        // through it.
        return groupMap.map { (date, uuids) ->
            BeatAuctionGroup(date, uuids)
        }
    }

    fun getItemByUUID(uuid: String): BeatAuctionItem? {
        return itemMap[uuid]
    }

    fun clear() {
        groupMap.clear()
        itemMap.clear()
    }
}
