// Stand-in for the platform SDK: the login states that Magnet reports.
package com.unionyy.mobile.magnet.core.state

abstract class State

class ThirdPartyInfo(val openId: String?)

class LoginState(val currentUid: Long, val thirdPartyInfo: ThirdPartyInfo?) : State()

class InterruptState(val anonymousUid: Long, val error: Throwable?) : State()

class LogoutState(val anonymousUid: Long) : State()

class CrossProcessLoginState(val currentUid: Long) : State()
