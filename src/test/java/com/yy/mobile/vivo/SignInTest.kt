/*
 * Robolectric tests of the two sign-in paths, the password screen and the demo screen's token
 * field. Each outcome is read through the latest toast and through LoginUtil. tokenLogin types a
 * token and taps the token-login button on an already launched screen. Success toasts carry a uid
 * in a different format on each screen, so each regex matches only its own screen.
 */
package com.yy.mobile.vivo

import android.view.View
import android.widget.EditText
import com.duowan.mobile.aar.R
import com.yy.mobile.bizmodel.login.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Robolectric gives null here when no toast has been shown in the current test.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun DemoActivity.tokenLogin(token: String) {
        findViewById<EditText>(R.id.et_access_token).setText(token)
        withText("Token登录").performClick()
    }

    @Test
    fun passwordLoginToastsTheUidAndClosesOnlyOnSuccess() {
        val screen = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        val password = screen.findViewById<EditText>(R.id.password)
        screen.findViewById<EditText>(R.id.account).setText("alice")
        // An empty password must fail with a toast and leave the screen open.
        password.setText("")
        screen.withText("登录").performClick()
        assertTrue(toast().startsWith("登录失败 "))
        assertFalse(screen.isFinishing)
        password.setText("secret")
        screen.withText("登录").performClick()
        assertTrue(toast().matches(Regex("登录成功 uid = \\d+")))
        // isFinishing turns true once the screen calls finish after a successful sign-in.
        assertTrue(screen.isFinishing)
        // A fresh screen restores the account name but not the password.
        val again = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        assertEquals("alice", again.findViewById<EditText>(R.id.account).text.toString())
        assertEquals("", again.findViewById<EditText>(R.id.password).text.toString())
    }

    @Test
    fun tokenLoginToastsTheResult() {
        val demo = launchDemo()
        // An empty token fails, and the session stays anonymous.
        demo.tokenLogin("")
        assertTrue(toast().startsWith("登录失败 "))
        assertFalse(LoginUtil.isLogined())
        demo.tokenLogin("token-1")
        assertTrue(toast().matches(Regex("登录成功: \\d+")))
        // LoginUtil now reports a signed-in session.
        assertTrue(LoginUtil.isLogined())
    }

    @Test
    fun loginButtonOpensThePasswordScreenAndSaysWhenSignedIn() {
        val demo = launchDemo()
        val button = demo.findViewById<View>(R.id.btnLogin)
        // While signed out, the button shows no toast and opens the password screen.
        button.performClick()
        assertNull(toast())
        assertEquals(PasswordLoginActivity::class.java.name, shadowOf(demo).nextStartedActivity.component!!.className)
        demo.tokenLogin("token-2")
        // Once signed in, the same tap shows the already-signed-in toast and still opens the
        // password screen.
        button.performClick()
        assertEquals("已登录!", toast())
        assertEquals(PasswordLoginActivity::class.java.name, shadowOf(demo).nextStartedActivity.component!!.className)
    }
}
