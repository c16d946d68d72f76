package com.evsatix.auction

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.home.activity.SearchCarListActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.server.AuctionServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its start: the consent, each main tab, the trade tab's
 * caution dialog, the home search, sign-in from the Mine tab, a car of the auction tab's list. Each control is touched
 * at its centre, so one that is 0 px, off the screen or under another view fails its step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class WalkFromStartTest {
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

    @Test
    fun everyControlOnTheWayFromTheStartIsShownAndReachedByATouch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launch = start(launcher.setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name))
        val consent = waitFor("the consent") { (launch as FragmentActivity).supportFragmentManager.findFragmentByTag("privacyDialog") as DialogFragment? }
        touch(consent.requireDialog().findViewById(R.id.privacySure))
        val main = start(shadowOf(launch).nextStartedActivity) as MainActivity

        val tabs = main.binding.homeTabLayout
        val strip = tabs.getChildAt(0) as ViewGroup
        for (i in tabs.tabCount - 1 downTo 0) {
            touch(strip.getChildAt(i))
            assertEquals(i, tabs.currentTab)
        }
        touch(main.findViewById(R.id.homePageSearchLayout))
        assertEquals(SearchCarListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        touch(strip.getChildAt(2))
        val caution = waitFor("the trade tab's caution dialog") { main.supportFragmentManager.findFragmentByTag("cautionDialog") as DialogFragment? }
        touch(caution.requireDialog().findViewById(R.id.cautionClose))
        waitUntil("the caution dialog closed") { !caution.isAdded }

        touch(strip.getChildAt(tabs.tabCount - 1))
        touch(main.findViewById(R.id.mineInfoLayout))
        val login = start(shadowOf(main).nextStartedActivity) as LoginActivity
        touch(login.binding.loginAccount)
        login.binding.loginAccount.setText("13800000001")
        touch(login.binding.loginPasswordCodeEdit)
        login.binding.loginPasswordCodeEdit.setText("123456")
        touch(login.binding.loginAgreement, atStart = true) // its box: the words hold the agreements' links
        assertTrue(login.binding.loginAgreement.isChecked)
        touch(login.binding.loginLogin)
        waitUntil("signed in") { login.isFinishing && LoginResponse.isLogon() }

        touch(strip.getChildAt(1))
        val cars = main.findViewById<RecyclerView>(R.id.auctionListRecycler)
        touch(waitFor("the auction's cars") { (0 until cars.childCount).map(cars::getChildAt).firstOrNull { it.findViewById<View>(R.id.auctionCarListName) != null } })
        assertEquals(AuctionAccidentSecondActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        var found: T? = null
        waitUntil(what) { get().also { found = it } != null }
        return found!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible().get()
            .also { settle() }

    /** Lets the main looper run. */
    private fun settle() = repeat(6) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Touches [view] at its centre as a finger does, through its window's root; fails when the view is 0 px, its centre
     * lies outside the window, or the touch lands on another clickable view. [atStart] touches the square at its start.
     */
    private fun touch(view: View, atStart: Boolean = false) {
        val name = name(view)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0 px (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + (if (atStart) minOf(view.width, view.height) else view.width) / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$name is off the screen at ($x, $y)", x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat())
        val target = reached(root, x.toInt(), y.toInt())
        assertTrue("a touch on $name lands on ${target?.let(::name)}",
            target != null && generateSequence(target) { it.parent as? View }.any { it === view } || generateSequence(view) { it.parent as? View }.any { it === target })
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    /** The clickable view that a touch at ([x], [y]) of [v]'s window goes to: the last drawn, deepest one. */
    private fun reached(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isFocusableInTouchMode }
    }
}
