/*
 * Channel-specific crash wrapper whose initCrashSdk logs the call and then starts CrashSdk for the
 * given application.
 */
package com.yy.mobile.vivo.channel

import android.app.Application

import com.yy.mobile.crash.CrashSdk
import com.yy.mobile.util.log.MLog
import com.yy.mobile.vivo.AbsCrashSdkWrapper

class ChannelCrashSdkWrapper : AbsCrashSdkWrapper() {

    override fun initCrashSdk(application: Application) {
        MLog.info("ChannelCrashSdkWrapper", "initCrashSdk")
        CrashSdk.initCrashSDK(application)
    }
}
