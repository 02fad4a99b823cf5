/*
 * Robolectric tests that the demo screen's buttons open SDK pages, plus two parts of VVYYSDK's
 * plumbing. Every page opens as SdkPageActivity, with a page extra naming the screen and a given
 * extra carrying its argument. openedPage takes the next started intent from Robolectric and
 * checks its target class, and the tests then read those extras. The last two tests cover
 * obtainAction while an install is running, and the hook order of ApiInvocationHandler behind a
 * java.lang.reflect.Proxy.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.widget.EditText
import com.duowan.mobile.aar.R
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.replugin.SdkPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.function.Function

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next one; if
     * nothing was started, the component lookup throws.
     */
    private fun Activity.openedPage(): Intent = shadowOf(this).nextStartedActivity.also {
        assertEquals(SdkPageActivity::class.java.name, it.component!!.className)
    }

    private fun pageOpenedBy(button: String) = launchDemo().apply { withText(button).performClick() }.openedPage()

    private fun joinChannel(roomId: String): String? {
        val demo = launchDemo()
        demo.findViewById<EditText>(R.id.et_channel_sid).setText(roomId)
        demo.withText("进入频道").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A progress dialog must have been shown for the join and already dismissed by the time
        // the click returns.
        assertTrue(dialog is ProgressDialog && !dialog.isShowing)
        // The given extra carries the room as sid and ssid text.
        return demo.openedPage().getStringExtra("given")
    }

    @Test
    fun channelButtonJoinsTheTypedRoomOrTheDefaultOne() {
        // A numeric room id becomes the sid, and ssid stays 0.
        assertEquals("sid=42 ssid=0", joinChannel("42"))
        // Text that does not parse as a number, such as room 42, gets the fixed sid 1493896955
        // instead.
        assertEquals("sid=1493896955 ssid=0", joinChannel("room 42"))
    }

    @Test
    fun settingsButtonOpensSettings() {
        assertEquals("settings", pageOpenedBy("设置").getStringExtra("page"))
    }

    @Test
    fun feedbackButtonOpensFeedback() {
        assertEquals("feedback", pageOpenedBy("反馈").getStringExtra("page"))
    }

    @Test
    fun webButtonOpensTheDemoPage() {
        val page = pageOpenedBy("H5页面")
        assertEquals("web", page.getStringExtra("page"))
        // The web page receives the url unchanged as its given extra.
        assertEquals("http://webtest.example/app_doc/index.html", page.getStringExtra("given"))
    }

    @Test
    fun obtainActionIsNullWhileTheSdkInstalls() {
        val demo = launchDemo()
        // isInstalling lives on VVYYSDK itself. It is cleared in finally even if the assertion
        // fails, or later calls in the same run would still see an install in progress.
        VVYYSDK.isInstalling.set(true)
        try {
            // While installing, obtainAction gives null for the channel action that the
            // join-channel test reaches normally.
            assertNull(VVYYSDK.obtainAction(VV2YYChannelAction::class.java, RuntimeEnvironment.getApplication(), demo))
        } finally {
            VVYYSDK.isInstalling.set(false)
        }
    }

    @Test
    fun invocationHandlerFollowsItsHooks() {
        val target = Function<String, String> { "real:$it" }
        @Suppress("UNCHECKED_CAST")
        fun call(handler: ApiInvocationHandler) =
            (Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Function::class.java), handler) as Function<String, String?>).apply("x")
        // Records whether afterInvoke ran.
        var afterRan = false
        val after = { _: Any?, _: Any?, _: Any? -> afterRan = true; "after" }

        // beforeInvoke returning true skips the call: the result is null and afterInvoke never
        // runs.
        assertNull(call(ApiInvocationHandler({ target }, beforeInvoke = { _, _ -> true }, afterInvoke = after)))
        assertFalse(afterRan)
        // With beforeInvoke false the target runs, and a non-null afterInvoke result replaces its
        // answer.
        assertEquals("after", call(ApiInvocationHandler({ target }, beforeInvoke = { _, _ -> false }, afterInvoke = after)))
        // changeArgs swaps the arguments before the call, so x becomes y.
        assertEquals("real:y", call(ApiInvocationHandler({ target }, changeArgs = { _, _ -> arrayOf("y") })))
        // A null from afterInvoke keeps the target's own result.
        assertEquals("real:x", call(ApiInvocationHandler({ target }, afterInvoke = { _, _, _ -> null })))
        // When the supplier gives no target, the call ends in null, even with an afterInvoke that
        // passes its result through.
        assertNull(call(ApiInvocationHandler({ null }, afterInvoke = { _, _, result -> result })))
    }
}
