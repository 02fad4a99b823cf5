/*
 * Robolectric tests of the demo screen and of what the application's SDK start-up leaves behind.
 * Each launchDemo call builds a new DemoActivity through setup, so its create and resume steps
 * have already run. Tests therefore seed preferences before launching, and launch a second time to
 * see what was saved. withText collects the text views whose text contains the word, ignoring
 * case, and single makes the test fail unless exactly one matches.
 */
package com.yy.mobile.vivo

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.duowan.mobile.aar.R
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.pref.CommonPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the demo screen as the launcher does, in the Application that the manifest starts. */
fun launchDemo(): DemoActivity = Robolectric.buildActivity(DemoActivity::class.java).setup().get()

/** The one button or other text view on this screen that shows this word. */
fun Activity.withText(text: String): View =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startsTheSdkAndShowsTheDemoScreen() {
        // BasicConfig holds one context for the whole process, so this checks that start-up
        // pointed it at this test's application.
        assertEquals(app, BasicConfig.getInstance().appContext)
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler())
        // The auth action must already be registered once the application exists, before any
        // screen opens.
        assertNotNull(VVYYSDK.obtainAction(VV2YYAuthAction::class.java))
        // Seeded before launch under the channel field's view id written in decimal; the screen is
        // expected to restore 1234 into that field.
        app.getSharedPreferences("autoSaveLastModifyRecord", Context.MODE_PRIVATE).edit()
            .putString(R.id.et_channel_sid.toString(), "1234").apply()
        // Also seeded before launch, so the show-uid box must start checked.
        CommonPref.instance().putBoolean("vivo_show_user_id", true)

        val activity = launchDemo()

        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        // Nobody is signed in yet, so the state line shows the anonymous uid as digits.
        assertTrue(activity.findViewById<TextView>(R.id.currentStateText).text.matches(Regex("匿名登录中-匿名uid:\\d+")))
        assertEquals("YY版本号：1.16.0-dora-6572-null", activity.findViewById<TextView>(R.id.tv_app_version).text.toString())
        assertEquals("1234", activity.findViewById<EditText>(R.id.et_channel_sid).text.toString())
        assertTrue(activity.findViewById<CheckBox>(R.id.cb_show_user_id).isChecked)
        // Robolectric grants no runtime permissions by default, so both are still missing at
        // launch; containsAll lets the request hold others too.
        val requested = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(requested.containsAll(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
    }

    @Test
    fun fieldsRestoreTheirLastTextAndSaveEveryEdit() {
        // This first screen stays resumed and is never paused or destroyed, so the second launch
        // sees 42 only if each edit is saved as it is made.
        launchDemo().findViewById<EditText>(R.id.et_channel_sid).setText("42")
        val field = launchDemo().findViewById<EditText>(R.id.et_channel_sid)
        assertEquals("42", field.text.toString())
        // Clearing is saved too: the next screen shows an empty field, not the earlier 42.
        field.setText("")
        assertEquals("", launchDemo().findViewById<EditText>(R.id.et_channel_sid).text.toString())
    }

    @Test
    fun showUidBoxWritesItsPreference() {
        val box = launchDemo().findViewById<CheckBox>(R.id.cb_show_user_id)
        box.performClick()
        assertTrue(CommonPref.instance().getBoolean("vivo_show_user_id", false))
        box.performClick()
        // The default here is true, so this passes only if false was actually written, not merely
        // left absent.
        assertFalse(CommonPref.instance().getBoolean("vivo_show_user_id", true))
    }

    @Test
    fun longPressCopiesTheStateText() {
        val state = launchDemo().findViewById<TextView>(R.id.currentStateText)
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(state.performLongClick())
        // The non-null assertion fails the test if nothing was put on the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(state.text.toString(), clip.getItemAt(0).text.toString())
    }
}
