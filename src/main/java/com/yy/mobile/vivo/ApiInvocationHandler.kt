/*
 * Dynamic-proxy handler that sends each call on to a target object, with optional hooks around the
 * call. Each hook gets the called method and its arguments. beforeInvoke can stop the call,
 * changeArgs can replace the arguments, and afterInvoke can replace the result. A hook that is
 * unset or returns null leaves the default in place.
 */
package com.yy.mobile.vivo

import android.annotation.TargetApi
import android.os.Build
import android.util.Log

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ApiInvocationHandler(
    var realObj: () -> Any?,
    var beforeInvoke : ((method: Method?, args: Array<out Any?>?)->Boolean)? = null,
    var changeArgs : ((method: Method?, args: Array<out Any?>?)->Array<out Any?>?)? = null,
    var afterInvoke : ((method: Method?, args: Array<out Any?>?, result: Any?)->Any?)? = null
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        val breakBeforeFun : () -> Boolean = {beforeInvoke?.invoke(method, args) ?: false}
        val objInvoke = @TargetApi(Build.VERSION_CODES.O) {
            Log.i("ApiInvocationHandler", "objInvoke")
            val newArgs = changeArgs?.invoke(method, args)
            val obj = realObj.invoke()
            Log.i("ApiInvocationHandler", "args:size:${args?.size}")
            args?.forEach { Log.i("ApiInvocationHandler", "args:"+it.toString()) }
            when {
                // realObj is called again on every proxied call, so the target may change between
                // calls. A null target skips the call and yields null, which afterInvoke can still
                // replace.
                obj==null -> null
                newArgs!=null -> method?.invoke(obj, *newArgs)
                args!=null -> method?.invoke(obj, *args)
                else -> method?.invoke(obj)
            }
        }
        val afterFun : (Any?) -> Any? = {realResult ->
            afterInvoke?.invoke(method, args, realResult) ?: realResult
        }

        // A true here returns null at once: no target lookup, no argument change and no
        // afterInvoke.
        if (breakBeforeFun.invoke()) {
            return null
        }
        val realResult = objInvoke.invoke()
        return afterFun.invoke(realResult)
    }
}
