// Stand-in for the platform SDK: core API lookup, over ApiBridge's registry.
package com.yy.mobile.ylink.bridge

import com.yy.mobile.replugin.ApiBridge

class CoreApiManager private constructor() {
    fun <T : Any> getApi(cls: Class<T>): T? = ApiBridge.getApi(cls)

    companion object {
        private val instance = CoreApiManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
