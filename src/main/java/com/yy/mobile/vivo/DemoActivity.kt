/*
 * Demo screen that drives the SDK's login, channel, feedback, setting and web-view entry points.
 * onCreate restores the room id field, checks permissions, wires the buttons, shows the current
 * login state and restores the show-uid checkbox from CommonPref. gotoChannel, gotoSetting and
 * login take a View, the form that layout onClick handlers use. SDK actions come from
 * VVYYSDK.obtainAction, and each call is skipped when that yields null.
 */
package com.yy.mobile.vivo

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast.LENGTH_SHORT

import com.duowan.mobile.aar.R
import com.gyf.immersionbar.ImmersionBar
import com.unionyy.mobile.magnet.core.state.CrossProcessLoginState
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.unionyy.mobile.vivo.utils.ClipboardUtil
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import com.yymobile.core.ICoreManagerBase

class DemoActivity : FragmentActivity() {
    companion object {
        private const val TAG = "DemoActivity"
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_demo)
        ImmersionBar.with(this).init()
        val etRoomId = findViewById<EditText>(R.id.et_channel_sid)
        // Restores the last room id typed into this field and saves later edits, keyed by the view
        // id.
        etRoomId.autoSaveLastModifyRecord()
        val permissionsKey = listOf<String>(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.INTERNET
        )
        // If getCore yields null, no permission check is made.
        ICoreManagerBase.getCore(AndroidPermission::class.java)?.apply {
            checkPermission(this@DemoActivity, permissionsKey)
        }
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // The toast is only a notice: the password login screen opens whether or not a user is
            // logged in.
            if (LoginUtil.isLogined()) {
                Toast.makeText(this, "已登录!", LENGTH_SHORT).show()
            }
            startActivity(Intent(this, PasswordLoginActivity::class.java))
        }
        findViewById<Button>(R.id.feedBack).setOnClickListener {
            VVYYSDK.obtainAction(MP2YYFeedbackAction::class.java)?.gotoFeedbackPage(this)
        }
        findViewById<Button>(R.id.h5Test).setOnClickListener {
            val api = CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)
            // getApi's result is forced non-null, so a missing NavigationUtilApi throws
            // NullPointerException here.
            api!!.toJSSupportedWebView(this@DemoActivity, "http://webtest.example/app_doc/index.html")
        }
        // The state text is set once, here; nothing in this class sets it again.
        refreshState()
        findViewById<TextView>(R.id.tv_app_version).text = "YY版本号：1.16.0-dora-6572-null"
        val cbShowUid = findViewById<CheckBox>(R.id.cb_show_user_id)
        // This listener is attached before the stored value is applied below, so restoring a true
        // value also fires it and writes the same value back.
        cbShowUid.setOnCheckedChangeListener { _, isChecked ->
            CommonPref.instance().putBoolean("vivo_show_user_id", isChecked)
        }
        try {
            val checkedPref = CommonPref.instance().getBoolean("vivo_show_user_id", false)
            MLog.info(TAG, "checkedPref = $checkedPref")
            cbShowUid.isChecked = checkedPref
        } catch (e: NullPointerException) {
            MLog.error(TAG, "please init yy sdk first.")
        }
        findViewById<TextView>(R.id.currentStateText).setOnLongClickListener {
            // Returning true consumes the long press, so no click follows it.
            ClipboardUtil.newPlainText("CurrentStateText", findViewById<TextView>(R.id.currentStateText).text.toString())
            true
        }
    }

    fun gotoChannel(v: View) {
        val etRoomId = findViewById<EditText>(R.id.et_channel_sid)
        // The field text is parsed as a Long. For example "123" gives 123, while empty or
        // non-numeric text such as "abc" falls back to 1493896955. The sub-channel id is always 0.
        val sid = etRoomId.text?.toString()?.toLongOrNull() ?: 1493896955
        val ssid = 0L

        val context = BasicConfig.getInstance().appContext
        // The app context is passed on as the Application argument, so when it is not one the join
        // is silently skipped.
        if (context is Application) {
            VVYYSDK.obtainAction(VV2YYChannelAction::class.java, context, this)
                ?.instance(sid, ssid)
                ?.joinChannel(this)
        }
    }


    fun gotoSetting(v: View) {
        VVYYSDK.obtainAction(Union2YYSettingAction::class.java)?.gotoSettingActivity(this)
    }


    fun login(v: View) {
        // If the auth action is not available, the method returns without any message.
        val action = VVYYSDK.obtainAction(VV2YYAuthAction::class.java) ?: return
        // The token is passed on as typed, including an empty string.
        val accessToken = findViewById<EditText>(R.id.et_access_token).text.toString()
        action.bindLogin(accessToken, object : AuthCallback {
            override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                Toast.makeText(this@DemoActivity, "登录成功: $yyUid", LENGTH_SHORT).show()
            }

            // A null reason is shown as the text "null" in the toast.
            override fun onFail(reason: String?) {
                Toast.makeText(this@DemoActivity, "登录失败 $reason", LENGTH_SHORT).show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState() {
        // This when has no else branch, so a state of any other type leaves the text as it was.
        // LogoutState and InterruptState both show the anonymous uid, and only InterruptState adds
        // the error message.
        when (val state = Magnet.getCurrentState()) {
            is LoginState -> {
                findViewById<TextView>(R.id.currentStateText).text = "登录中-当前uid:${state.currentUid}, 第三方openId:${state.thirdPartyInfo?.openId}"
            }
            is InterruptState -> {
                findViewById<TextView>(R.id.currentStateText).text = "匿名登录中-匿名uid:${state.anonymousUid}, 错误:${state.error?.message}"
            }
            is LogoutState -> {
                findViewById<TextView>(R.id.currentStateText).text = "匿名登录中-匿名uid:${state.anonymousUid}"
            }
            is CrossProcessLoginState -> {
                findViewById<TextView>(R.id.currentStateText).text = "跨进程登录中-当前uid:${state.currentUid}"
            }
        }
    }
}
