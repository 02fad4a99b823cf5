// Stand-in for the platform SDK (not served by any registry): its start-up and action lookup.
package com.yy.mobile.unionsdk

import android.app.Activity
import android.app.Application
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.replugin.SdkPageActivity
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import java.util.concurrent.atomic.AtomicBoolean

/**
 * initYYSdkSuc sets the app context, restarts Magnet and registers the permission and navigation
 * APIs when given a different application, then always calls onFinish and returns true.
 */
interface FinishListener {
    fun onFinish()
}

open class UnionYYSdk {
    val isInstalling = AtomicBoolean(false)

    /** Initialises synchronously on the first call for an application (one a process), then reports. */
    fun initYYSdkSuc(application: Application, listener: FinishListener): Boolean {
        val config = BasicConfig.getInstance()
        if (config.appContext !== application && isInstalling.compareAndSet(false, true)) {
            try {
                config.appContext = application
                Magnet.start()
                ApiBridge.register(AndroidPermission::class.java, AndroidPermission())
                ApiBridge.register(NavigationUtilApi::class.java, object : NavigationUtilApi {
                    override fun toJSSupportedWebView(activity: Activity, url: String) =
                        SdkPageActivity.open(activity, "web", url)
                })
                firstSynInitSuccess()
            } finally {
                isInstalling.set(false)
            }
        }
        listener.onFinish()
        return true
    }

    open fun firstSynInitSuccess() {}

    fun <Action : Any> obtainAction(actionCls: Class<Action>): Action? = ApiBridge.getApi(actionCls)
}
