// Stand-in for the platform SDK: the current login state, anonymous until a sign-in.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.State
import com.unionyy.mobile.magnet.core.state.ThirdPartyInfo
import java.util.concurrent.atomic.AtomicLong

object Magnet {
    private val lastAnonymousUid = AtomicLong(1_000_000_000)

    @Volatile
    private lateinit var state: State

    init {
        start()
    }

    @JvmStatic
    fun getCurrentState(): State = state

    /** SDK start: a new anonymous session. */
    internal fun start() {
        state = LogoutState(lastAnonymousUid.incrementAndGet())
    }

    internal fun login(uid: Long, openId: String?) {
        state = LoginState(uid, ThirdPartyInfo(openId))
    }
}
