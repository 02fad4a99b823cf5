// Stand-in for the platform SDK: the sign-in callback of its mi API.
package com.yy.mobile.miapi

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)

    fun onFail(reason: String?)
}
