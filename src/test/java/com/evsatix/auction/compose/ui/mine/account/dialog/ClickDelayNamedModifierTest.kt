/*
 * Checks ClickDelayNamedModifier by applying it to a Box in a bare ComponentActivity and tapping
 * the text inside it. The callback's second argument must come out as 2 for the name 钻石会员.
 * ComposeScreens finds and clicks the text, and the screen is closed at the end.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.evsatix.auction.ComposeScreens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member-level dialog's named click reports the level of the name it was given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickDelayNamedModifierTest {

    /**
     * An empty activity, so setContent shows only the Box under test.
     */
    class Host : ComponentActivity()

    @Before
    fun resumeCompose() = ComposeScreens.resumeUiDispatcher()

    @Test
    fun tapReportsTheLevelOfItsName() {
        var chosen: Int? = null
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        screen.get().setContent {
            // The call returns a function that is applied to Modifier. The lambda keeps only its
            // second argument.
            Box(ClickDelayNamedModifier(true, null, null, 1000L, { _, index -> chosen = index }, "钻石会员")(Modifier)) {
                Text("钻石会员")
            }
        }
        ComposeScreens.waitFor("the item") { "钻石会员" in ComposeScreens.texts() }
        ComposeScreens.click("钻石会员")
        assertEquals(2, chosen)
        ComposeScreens.close(listOf(screen))
    }
}
