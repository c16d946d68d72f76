/*
 * Robolectric test of registration: from the login screen through register, verification code and
 * completion, then back to login, where a wrong password is refused and the new one accepted.
 * Robolectric does not launch started activities itself. So each step's screen is found from the
 * intent the previous screen started and is built from that intent. Before each test the server is
 * handed to ViewScreens and the privacy setting is stored; after it, the sign-in is cleared and
 * the server stopped.
 */
package com.evsatix.auction.mvvm.mine.account

import android.app.Activity
import android.content.Intent
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.activity.AccomplishRegisterActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.mvvm.mine.account.activity.RegisterActivity
import com.evsatix.auction.mvvm.mine.account.activity.VerificationCodeActivity
import com.evsatix.auction.server.AuctionServer
import com.renmetor.base.util.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A new member registers through register → verify code → complete, then signs in with its password. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
        SpUtils.put("userPrivacyProtocol", 1)
    }

    @After
    fun tearDown() {
        LoginResponse.exitLogin()
        server.stop()
    }

    /**
     * Idles the main looper before each check, for up to 300 passes 20 ms apart; on timeout it
     * fails with the wait's name and the latest toast text.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail("$what; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** The screen [from] started, built and shown. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // Peeking leaves the intent in place; nextStartedActivity then takes it, so the next call
        // waits for a newer start.
        waitUntil("${A::class.java.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        // Built from the started intent, so its extras reach the new screen.
        return Robolectric.buildActivity(A::class.java, intent).setup().visible().get()
    }

    private fun signIn(login: LoginActivity, tele: String, password: String) {
        login.binding.loginAccount.setText(tele)
        login.binding.loginPasswordCodeEdit.setText(password)
        login.binding.loginAgreement.isChecked = true
        login.binding.loginLogin.performClick()
    }

    @Test
    fun registeredMemberSignsInWithItsPasswordAndAWrongOneIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        login.binding.loginRegister.performClick()

        val register = next<RegisterActivity>(login)
        register.binding.registerAccount.setText("13900000009")
        register.binding.registerAgreement.isChecked = true
        register.binding.registerNext.performClick()

        val verify = next<VerificationCodeActivity>(register)
        // No button is tapped: entering the four digits alone must start the completion screen
        // that next waits for.
        verify.binding.verificationCodeInput.setText("1234")

        val complete = next<AccomplishRegisterActivity>(verify)
        complete.binding.accomplishPassword.setText("pw9999")
        complete.binding.accomplishPasswordAgain.setText("pw9999")
        complete.binding.accomplishRegister.performClick()
        // Registration is done when the completion screen finishes; the success toast is checked
        // after.
        waitUntil("registered") { complete.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        // the register flow ends on the login screen
        val again = next<LoginActivity>(complete)
        ShadowLooper.idleMainLooper()
        signIn(again, "13900000009", "wrong1")
        // A refused sign-in leaves the login screen open and shows the error toast.
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(LoginResponse.isLogon())
        Thread.sleep(2100) // the button drops a repeated tap within its click delay (2 s of the wall clock)

        // Same screen again, now with the password set during registration.
        signIn(again, "13900000009", "pw9999")
        waitUntil("signed in") { again.isFinishing }
        assertTrue(LoginResponse.isLogon())
        assertEquals("13900000009", LoginResponse.userTele)
    }
}
