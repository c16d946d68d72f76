/*
 * Checks the trade tab's search history kept in Realm by FreeTransactionSearchManager: entries are
 * inserted, read back from its flow, then deleted.
 */
package com.evsatix.auction.realm.manager

import com.evsatix.auction.realm.bean.FreeTransactionSearchHistoryBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trade tab's search history, kept by the app's Realm manager (AuctionApplication opens Realm). */
@RunWith(RobolectricTestRunner::class)
class FreeTransactionSearchManagerTest {

    private fun entry(type: Int, text: String, time: String) =
        FreeTransactionSearchHistoryBean(searchType = type, searchContent = text, searchTime = time)

    @Test
    fun searchesReadBackInOrderAndARepeatOnlyRefreshesItsTime() = runBlocking {
        // use closes the manager when the block ends, failed assertions included.
        FreeTransactionSearchManager().use { manager ->
            manager.insetOrUpdate(entry(FreeTransactionSearchHistoryBean.TYPE_BRAND, "奥迪", "2026-01-01 10:00:00"))
            manager.insetOrUpdate(entry(FreeTransactionSearchHistoryBean.TYPE_NAME, "张三", "2026-01-01 10:01:00"))
            manager.insetOrUpdate(entry(FreeTransactionSearchHistoryBean.TYPE_BRAND, "奥迪", "2026-01-01 10:02:00"))

            val saved = manager.getSearchBeans().first()
            // Three inserts leave two entries: the repeated brand search keeps its first place and
            // only takes the later time.
            assertEquals(listOf("奥迪", "张三"), saved.map { it.searchContent })
            assertEquals("2026-01-01 10:02:00", saved[0].searchTime)

            manager.deleteSearchBeans()
            // first() takes what the flow holds after the delete, which must be an empty list.
            assertEquals(0, manager.getSearchBeans().first().size)
        }
    }
}
