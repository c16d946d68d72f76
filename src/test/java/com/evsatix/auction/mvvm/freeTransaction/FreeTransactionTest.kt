package com.evsatix.auction.mvvm.freeTransaction

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseCarActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionSearchActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionSearchResultActivity
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeTransactionFragment
import com.evsatix.auction.server.AuctionServer
import java.io.File
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trade tab's job: a car released there shows in its list and in the search, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FreeTransactionTest {

    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    @Test
    fun releasedCarShowsInTheTradeListAndInSearch() {
        runBlocking {
            AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val release = start<FreeReleaseCarActivity>(FreeReleaseCarActivity.newInstance(host, 1))
        waitUntil("release form") { release.contentList.isNotEmpty() }
        val values = mapOf(
            "brandno" to "大众速腾", "carname" to "2018款 大众速腾 1.6L", "years" to "2018", "dismp" to "1.6",
            "modelno" to "无事故", "firsttime" to "2018-05-01", "carPlace" to "北京-北京-朝阳区", "place" to "北京-北京-朝阳区",
            "carType" to "轿车", "gears" to "2", "configuration" to "高配", "saleprice" to "55000",
            "cname" to "李雷", "tele" to "13900000000", "wxNo" to "lilei"
        )
        release.contentList.filterIsInstance<DesignBaseBean>().forEach { row -> values[row.key]?.let { row.value = it } }
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "car.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the add-picture tile is tapped (the picker opens), then the picker hands back the picture
        val tile = release.contentList.indexOfFirst { it is DesignImageBean && it.key == "image" && it.type == 1000001 }
        val form = release.binding.receiptsEditRecycler
        form.scrollToPosition(tile)
        waitUntil("picture tile shown") { form.findViewHolderForAdapterPosition(tile) != null }
        form.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        release.onPickImageCallback(listOf(Uri.fromFile(picture)))
        release.binding.receiptsEditRightBtn.performClick()
        waitUntil("released and closed") { release.isFinishing }

        val list = FreeTransactionFragment.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        waitUntil("trade list shows the car") { texts(host).contains("2018款 大众速腾 1.6L") }

        val search = start<FreeTransactionSearchActivity>(FreeTransactionSearchActivity.newInstance(host, 0))
        search.binding.searchEdit.setText("李雷")
        search.binding.searchSure.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(FreeTransactionSearchResultActivity::class.java.name, intent.component?.className)
        val result = start<FreeTransactionSearchResultActivity>(intent)
        waitUntil("search finds the car") { texts(result).contains("2018款 大众速腾 1.6L") }
    }
}
