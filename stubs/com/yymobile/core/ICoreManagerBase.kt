// Stand-in for the platform SDK: core lookup, over ApiBridge's registry.
package com.yymobile.core

import com.yy.mobile.replugin.ApiBridge

object ICoreManagerBase {
    @JvmStatic
    fun <T : Any> getCore(cls: Class<T>): T? = ApiBridge.getApi(cls)
}
