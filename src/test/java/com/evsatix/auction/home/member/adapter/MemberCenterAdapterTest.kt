/*
 * Checks under Robolectric that MemberCenterAdapter, given one activity bean, creates a row and
 * binds it so the row's only text is that bean's goodsType.
 */
package com.evsatix.auction.home.member.adapter

import android.widget.FrameLayout
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.home.member.bean.MemberCenterBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The member center's activity row shows its activity. */
@RunWith(RobolectricTestRunner::class)
class MemberCenterAdapterTest {

    @Test
    fun aRowShowsItsActivity() {
        val context = RuntimeEnvironment.getApplication()
        // Gson fills in only goodsType, so the bound row has no other field it could show.
        val activity = Gson().fromJson("""{"goodsType":2}""", MemberCenterBean.DataBean.ActivityBean::class.java)
        val adapter = MemberCenterAdapter(context, listOf(activity))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // ViewScreens.texts gathers the row's texts; the goodsType number 2 must come out as the
        // string "2" and nothing else.
        assertEquals(listOf("2"), ViewScreens.texts(holder.itemView))
    }
}
