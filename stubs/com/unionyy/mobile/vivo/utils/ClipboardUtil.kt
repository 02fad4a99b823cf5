// Stand-in for the platform SDK: clipboard helper.
package com.unionyy.mobile.vivo.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.yy.mobile.config.BasicConfig

/**
 * Copies text to the clipboard through BasicConfig's context.
 */
object ClipboardUtil {
    @JvmStatic
    fun newPlainText(label: String, text: String) {
        val clipboard = BasicConfig.getInstance().appContext!!.getSystemService(Context.CLIPBOARD_SERVICE)
        (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
