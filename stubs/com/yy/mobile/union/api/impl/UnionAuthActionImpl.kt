// Stand-in for the platform SDK's sign-in service: it keeps a uid for each account or token it has
// seen and hands out a fresh ticket at each sign-in.
package com.yy.mobile.union.api.impl

import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.miapi.AuthCallback
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object UnionAuthActionImpl {
    private val uids = ConcurrentHashMap<String, Long>()
    private val lastUid = AtomicLong(10000)

    @JvmStatic
    fun login(user: String, pwd: String, callback: AuthCallback) = when {
        user.isEmpty() -> callback.onFail("account is empty")
        pwd.isEmpty() -> callback.onFail("password is empty")
        else -> signIn("account:$user", null, callback::onSuccess)
    }

    internal fun signIn(key: String, openId: String?, onSuccess: (Long, String, Boolean) -> Unit) {
        var isNewUser = false
        val uid = uids.getOrPut(key) {
            isNewUser = true
            lastUid.incrementAndGet()
        }
        Magnet.login(uid, openId)
        onSuccess(uid, UUID.randomUUID().toString(), isNewUser)
    }
}
