// Stand-in for the platform SDK: login helpers.
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.southpole.Magnet

object LoginUtil {
    @JvmStatic
    fun isLogined() = Magnet.getCurrentState() is LoginState
}
