// Stand-in for the Facebook SDK's exception.
package com.facebook

open class p_2(message: String?) : RuntimeException(message)
