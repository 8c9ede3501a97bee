// Stand-in for the Facebook SDK's global state: the application context the host gave.
package com.facebook

import android.content.Context

object v_2 {
    @JvmField var applicationContext: Context? = null

    @JvmStatic fun a(): Context = checkNotNull(applicationContext) { "The SDK has not been initialized" }
}
