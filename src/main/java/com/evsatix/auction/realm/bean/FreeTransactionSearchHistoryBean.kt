/*
 * Realm record of one search: its type code, the text entered and the time it was made.
 */
package com.evsatix.auction.realm.bean

import com.zx.zxutils.util.ZXTimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * All parameters have defaults, so Realm gets the no-argument constructor it needs, and a call
 * with only searchContent still gives a random UUID key, the name type and the current time.
 */
open class FreeTransactionSearchHistoryBean(
    id: String = UUID.randomUUID().toString(),
    searchType: Int = TYPE_NAME,
    searchContent: String = "",
    searchTime: String = ZXTimeUtil.getCurrentTime()
) : RealmObject() {
    /**
     * Primary key, so one id names at most one stored row.
     */
    @PrimaryKey
    var id: String = ""
    var searchType: Int = 0
    var searchContent: String = ""
    var searchTime: String = ""

    /**
     * Copies the constructor values into the stored fields, which are declared in the body with
     * their own defaults.
     */
    init {
        this.id = id
        this.searchType = searchType
        this.searchContent = searchContent
        this.searchTime = searchTime
    }

    /**
     * Codes kept in searchType.
     */
    companion object {

        //搜索类型：1客户姓名，2手机号，3二手车品牌
        const val TYPE_NAME = 1              // 客户姓名
        const val TYPE_PHONE = 2            // 手机号
        const val TYPE_BRAND = 3            // 二手车品牌
    }
}
