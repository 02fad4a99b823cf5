// Stand-in for the platform SDK: the feedback action interface.
package com.unionyy.mobile.meipai.api

import android.app.Activity

interface MP2YYFeedbackAction {
    fun gotoFeedbackPage(activity: Activity)
}
