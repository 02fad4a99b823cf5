// Stand-in for the platform SDK: the navigation API interface.
package com.yy.mobile.ylink.bridge.coreapi

import android.app.Activity

interface NavigationUtilApi {
    fun toJSSupportedWebView(activity: Activity, url: String)
}
