// Plain stand-in for the crash reporting service: crashes are logged, then handed on.
package com.yy.mobile.crash

import android.app.Application
import com.yy.mobile.util.log.MLog

object CrashSdk {
    @JvmStatic
    fun initCrashSDK(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            MLog.error("CrashSdk", "${application.packageName} crashed in ${thread.name}", e)
            previous?.uncaughtException(thread, e)
        }
    }
}
