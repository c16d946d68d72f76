/*
 * Checks under Robolectric that the member plan page shows its empty status when the server
 * returns no plans. Each test points the app at a fresh AuctionServer through ViewScreens and
 * stops that server afterwards.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.activity

import com.classic.common.MultipleStatusView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.server.AuctionServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 会员计划 against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberProjectActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** No plans in the answer: the page shows its empty state. */
    @Test
    fun noPlansShowTheEmptyState() {
        // The route lookup names the state collection that answers this path; an empty list there
        // gives the page no plans to show.
        server.engine.state[server.engine.route("/yizhong/member/getRightAllList.action").collection] = mutableListOf()
        val page = Robolectric.buildActivity(MemberProjectActivity::class.java).setup().visible().get()
        waitUntil("the empty state") { page.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_EMPTY }
    }
}
