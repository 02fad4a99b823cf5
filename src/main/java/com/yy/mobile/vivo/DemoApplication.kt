/*
 * Starts the SDK through VVYYSDK as soon as the application process is created.
 */
package com.yy.mobile.vivo

import android.app.Application

class DemoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        VVYYSDK.initYYSdk(this)
    }
}
