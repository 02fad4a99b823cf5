/*
 * Channel entry object for the SDK. obtainAction returns a dynamic proxy for a requested action
 * interface, which gets the real implementation through ApiBridge and, through beforeInvoke,
 * can start SDK initialization behind a loading dialog. initYYSdk is the direct start path and
 * sets up crash reporting before initYYSdkSuc. firstSynInitSuccess overrides the base-class hook
 * to register actions through ActionRegister.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log

import com.unionyy.mobile.vivo.vvpai.impl.ActionRegister
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.unionsdk.FinishListener
import com.yy.mobile.unionsdk.UnionYYSdk
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.DontProguardMethod
import com.yy.mobile.util.log.MLog
import com.yy.mobile.vivo.channel.ChannelCrashSdkWrapper

import java.lang.reflect.Proxy

@DontProguardClass
object VVYYSDK : UnionYYSdk() {

    private val TAG = "VVYYSDK"

    /**
     * vv包下，通过该方法来获取服务
     * sdk正在加载时返回null，否则返回一个包装了ApiBridge.getApi的proxy
     */
    fun <Action : Any> obtainAction(actionCls: Class<Action>, application: Application, context: Context): Action? {
        // 如果正在加载则不用在加载了
        if (isInstalling.get()) {
            Log.e(TAG, "sdk is isInstalling")
            // While installation is under way, callers get null and must handle it instead of a
            // proxy.
            return null
        }
        val ah = ApiInvocationHandler({
            ApiBridge.getApi(actionCls)
        }, beforeInvoke = { _, _ ->
            // 异步初始化期间显示loading框
            val dialog = showSDKLoadingDialog(context)

            return@ApiInvocationHandler !initYYSdkSuc(application, object : FinishListener {
                override fun onFinish() {
                    dialog?.dismiss()
                    MLog.info(TAG, "dialog dismiss")
                }
            })
        })
        // Proxy.newProxyInstance accepts only interfaces, so actionCls must be one. The cast below
        // holds because the proxy implements exactly that type.
        val proxy = Proxy.newProxyInstance(ah.javaClass.classLoader, arrayOf(actionCls), ah)
        @Suppress("UNCHECKED_CAST")
        return proxy as Action
    }

    internal fun showSDKLoadingDialog(context: Context): Dialog? {
        // A dialog needs a live Activity window, so any other Context, or an Activity that is
        // finishing, gets no dialog and null.
        if (context !is Activity || context.isFinishing) {
            return null
        }

        val pd = ProgressDialog(context).apply {
            setMessage("yysdk正在加载中...")
            // Not cancelable, so the user cannot close it; only the FinishListener dismisses it.
            setCancelable(false)
        }
        pd.show()
        MLog.info(TAG, "dialog showing")
        return pd
    }

    @JvmStatic
    @JvmOverloads
    @DontProguardMethod
    fun initYYSdk(application: Application, finishListener: FinishListener? = null) {
        // When called through the Java overload made by JvmOverloads, or with an explicit null, a
        // listener that only logs is used.
        val listener = finishListener ?: object : FinishListener {
            override fun onFinish() {
                MLog.info(TAG, "initYYSdk, onFinish")
            }
        }
        // Crash reporting is started first, ahead of SDK initialization.
        ChannelCrashSdkWrapper().initCrashSdk(application)
        initYYSdkSuc(application, listener)
    }

    override fun firstSynInitSuccess() {
        ActionRegister.registerForSyn()
    }

}
