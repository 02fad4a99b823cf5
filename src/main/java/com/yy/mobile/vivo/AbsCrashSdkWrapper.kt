/*
 * Base type for wrappers that start a crash-reporting SDK from an Application.
 */
package com.yy.mobile.vivo

import android.app.Application

abstract class AbsCrashSdkWrapper {

    abstract fun initCrashSdk(application: Application)
}
