// Stand-in for the platform SDK: the base API's sign-in callback and settings action.
package com.yy.mobile.baseapi

import android.app.Activity

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)

    fun onFail(reason: String?)
}

interface Union2YYSettingAction {
    fun gotoSettingActivity(activity: Activity)
}
