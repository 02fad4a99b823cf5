// Stand-in for the platform SDK: runtime permission requests.
package com.yy.mobile.permission

import android.app.Activity
import android.content.pm.PackageManager

/**
 * Requests only ungranted permissions, with request code 1.
 */
class AndroidPermission {
    fun checkPermission(activity: Activity, permissions: List<String>) {
        val missing = permissions.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            activity.requestPermissions(missing.toTypedArray(), 1)
        }
    }
}
