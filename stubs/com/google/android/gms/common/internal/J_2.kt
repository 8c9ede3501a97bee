// Stand-in for Play services' precondition helper: hands on to basement's Preconditions.
package com.google.android.gms.common.internal

object J_2 {
    @JvmStatic fun f(value: String?, message: Any): String = Preconditions.checkNotEmpty(value, message)
}
