/*
 * Owner of the flat item list. DesignReceiptsAwareImpl reads the list by position and rebuilds a
 * group by removing its items, reinserting them after the group's title, and then calling
 * updateDataChanged once.
 */
package com.evsatix.auction.mvvm.common.impl

import com.renmetor.base.delegate.DisplayableItem

/**
 * Desc 认领凭证文件添加
 *
 */
interface DesignReceiptsHelper {

    /**
     * Positions given to onDocumentClick and stored in temporaryPosition index into this list.
     */
    val contentList: List<DisplayableItem>

    /**
     * 刷新
     */
    fun updateDataChanged(position:Int = -1)

    /**
     * 添加对象
     */
    fun addContent(item: DisplayableItem)

    fun addContent(items: List<DisplayableItem>)

    fun addContent(index: Int, item: DisplayableItem)

    /**
     * Inserts a rebuilt group at the position right after its title.
     */
    fun addContent(index: Int, items: List<DisplayableItem>)

    fun addContent(vararg item: DisplayableItem)

    fun clearContentList()

    /**
     * 移除指定位置对象
     */
    fun removeContentAt(index: Int)

    /**
     * Removes each given item. A group's add tile, placeholders and images are removed through
     * this method before being reinserted.
     */
    fun removeAllContent(items: List<DisplayableItem>)

    /**
     * 移除未处理的网络图片
     */
    fun removeItemsByKeys(vararg keys:String)


    /**
     * 获得对应的文件夹的 下标
     */
    fun getItemIndex(mKey:String):Int

    fun notifyItemRangeChanged(positionStart:Int,itemCount:Int)

    fun notifyItemRemove(position:Int)
}
