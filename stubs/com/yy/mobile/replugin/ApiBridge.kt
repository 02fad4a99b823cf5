// Stand-in for the platform SDK: the registry of API implementations, and one plain page for the
// SDK's own screens that shows which page was opened and what it was given.
package com.yy.mobile.replugin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import java.util.concurrent.ConcurrentHashMap

object ApiBridge {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(cls: Class<T>, api: T) {
        apis[cls] = api
    }

    @JvmStatic
    fun <T : Any> getApi(cls: Class<T>): T? = cls.cast(apis[cls])
}

class SdkPageActivity : Activity() {
    companion object {
        fun open(activity: Activity, page: String, given: String) = activity.startActivity(
            Intent(activity, SdkPageActivity::class.java).putExtra("page", page).putExtra("given", given)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "${intent.getStringExtra("page")}: ${intent.getStringExtra("given")}"
        })
    }
}
