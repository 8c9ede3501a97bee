// Stand-in for a Facebook SDK login handler: checks the result Bundle and keeps how the login completed.
package com.facebook.login

import android.os.Bundle
import com.facebook.p_2

open class c_2 {
    /** The arguments of the last completion call. */
    @JvmField
    var completed: List<Any?>? = null

    fun i(request: s_2, extras: Bundle) {
        val error = extras.getString("error") ?: return
        throw p_2(extras.getString("error_message") ?: error)
    }

    fun q(request: s_2, extras: Bundle?, error: p_2?) {
        completed = listOf(request, extras, error)
    }
}
