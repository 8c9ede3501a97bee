// Stand-in for a Facebook SDK web login handler: checks the result Bundle and keeps how the login completed.
package com.facebook.login

import android.os.Bundle
import com.facebook.p_2
import com.facebook.t_2
import com.facebook.w_2

open class H_2 {
    /** The arguments of the last completion call. */
    @JvmField
    var completed: List<Any?>? = null

    fun i(request: s_2, extras: Bundle) {
        val error = extras.getString("error") ?: return
        val message = extras.getString("error_message")
        val code = extras.getString("error_code") ?: throw p_2(message ?: error)
        throw w_2(t_2(-1, code.toInt(), -1, error, message, null, null, null, null, false), message)
    }

    fun p(request: s_2, extras: Bundle) {
        completed = listOf(request, extras)
    }

    fun o(request: s_2, type: String?, message: String?, code: String?) {
        completed = listOf(request, type, message, code)
    }
}
