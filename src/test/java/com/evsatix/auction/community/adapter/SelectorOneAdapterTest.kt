/*
 * Checks that a OneBean parsed by Gson feeds SelectorOneAdapter, whose first row is a TextView
 * showing that entry's name.
 */
package com.evsatix.auction.community.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.evsatix.auction.community.bean.OneBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectorOneAdapterTest {

    @Test
    fun brandRowShowsTheBrandName() {
        val context = RuntimeEnvironment.getApplication()
        val bean = Gson().fromJson("""{"ret":"ok","data":[{"id":7,"name":"奥迪"}]}""", OneBean::class.java)
        // A null convertView makes the adapter build a fresh row inside the given parent.
        val row = SelectorOneAdapter(bean.data, context).getView(0, null, FrameLayout(context)) as TextView
        assertEquals("奥迪", row.text.toString())
    }
}
