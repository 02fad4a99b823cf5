/*
 * Password login screen: onCreate inflates the layout and applies autoSaveLastModifyRecord to the
 * account field; the password is never stored. login, bound to a view click, passes their text to
 * UnionAuthActionImpl.login, which toasts the uid and closes the screen on success or toasts the
 * reason on failure.
 */
package com.yy.mobile.vivo

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import android.widget.Toast.LENGTH_SHORT

import com.duowan.mobile.aar.R
import com.yy.mobile.miapi.AuthCallback
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.union.api.impl.UnionAuthActionImpl

class PasswordLoginActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        findViewById<EditText>(R.id.account)
                .autoSaveLastModifyRecord()
    }


    /**
     * Both fields are read at click time, and empty input is passed on unchecked.
     */
    fun login(v: View) {
        val user = findViewById<EditText>(R.id.account).text.toString()
        val pwd = findViewById<EditText>(R.id.password).text.toString()
        UnionAuthActionImpl.login(user, pwd, object : AuthCallback {
            override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                Toast.makeText(this@PasswordLoginActivity, "登录成功 uid = $yyUid", LENGTH_SHORT).show()
                // Only success closes the screen; a failure leaves the fields filled so the user
                // can try again.
                finish()
            }

            override fun onFail(reason: String?) {
                Toast.makeText(this@PasswordLoginActivity, "登录失败 $reason", LENGTH_SHORT).show()
            }

        })
    }


}
