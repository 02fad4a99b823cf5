// Stand-in for the platform SDK: its configuration, set when the SDK starts.
package com.yy.mobile.config

import android.content.Context

class BasicConfig private constructor() {
    @Volatile
    var appContext: Context? = null

    companion object {
        private val instance = BasicConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
