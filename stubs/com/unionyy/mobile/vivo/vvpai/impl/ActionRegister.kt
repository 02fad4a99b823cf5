// Stand-in for the platform SDK: registers its action implementations, which open its stand-in pages.
package com.unionyy.mobile.vivo.vvpai.impl

import android.app.Activity
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.replugin.SdkPageActivity
import com.yy.mobile.union.api.impl.UnionAuthActionImpl

/**
 * Registers one ApiBridge implementation each for sign-in, channel, feedback and settings; sign-in
 * goes through UnionAuthActionImpl, and the others open SdkPageActivity with a page name.
 */
object ActionRegister {
    @JvmStatic
    fun registerForSyn() {
        ApiBridge.register(VV2YYAuthAction::class.java, object : VV2YYAuthAction {
            override fun bindLogin(accessToken: String, callback: AuthCallback) =
                if (accessToken.isEmpty()) callback.onFail("accessToken is empty")
                else UnionAuthActionImpl.signIn("token:$accessToken", accessToken, callback::onSuccess)
        })
        ApiBridge.register(VV2YYChannelAction::class.java, ChannelAction(0, 0))
        ApiBridge.register(MP2YYFeedbackAction::class.java, object : MP2YYFeedbackAction {
            override fun gotoFeedbackPage(activity: Activity) = SdkPageActivity.open(activity, "feedback", "")
        })
        ApiBridge.register(Union2YYSettingAction::class.java, object : Union2YYSettingAction {
            override fun gotoSettingActivity(activity: Activity) = SdkPageActivity.open(activity, "settings", "")
        })
    }

    private class ChannelAction(private val sid: Long, private val ssid: Long) : VV2YYChannelAction {
        override fun instance(sid: Long, ssid: Long): VV2YYChannelAction = ChannelAction(sid, ssid)

        override fun joinChannel(activity: Activity) = SdkPageActivity.open(activity, "channel", "sid=$sid ssid=$ssid")
    }
}
