// Stand-in for the platform SDK: its shared preferences, over the SDK's app context.
package com.yy.mobile.util.pref

import android.content.Context
import android.content.SharedPreferences
import com.yy.mobile.config.BasicConfig

class CommonPref private constructor(private val prefs: SharedPreferences) {
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    companion object {
        /** Throws NullPointerException until the SDK is initialised. */
        @JvmStatic
        fun instance() = CommonPref(
            BasicConfig.getInstance().appContext!!.getSharedPreferences("CommonPref", Context.MODE_PRIVATE)
        )
    }
}
