// Stand-in for the platform SDK: the vivo action interfaces.
package com.unionyy.mobile.vivo.api

import android.app.Activity
import com.yy.mobile.baseapi.AuthCallback

interface VV2YYAuthAction {
    fun bindLogin(accessToken: String, callback: AuthCallback)
}

interface VV2YYChannelAction {
    fun instance(sid: Long, ssid: Long): VV2YYChannelAction

    fun joinChannel(activity: Activity)
}
