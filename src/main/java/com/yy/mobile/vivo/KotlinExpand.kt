/*
 * Extension that keeps an EditText's text in the private SharedPreferences file
 * "autoSaveLastModifyRecord", keyed by the view id as a string. It restores the text on setup and
 * saves it after every edit, so views that share an id share one value.
 */
package com.yy.mobile.vivo

import android.content.Context
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher

fun EditText.autoSaveLastModifyRecord(
    defaultValue: String = ""
) {
    val sp = context.getSharedPreferences("autoSaveLastModifyRecord", Context.MODE_PRIVATE)
    // The text is restored before the watcher is added, so the restore itself writes nothing.
    setText(sp.getString(this.id.toString(), defaultValue))
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            sp.edit().putString(id.toString(), s.toString()).apply()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}
