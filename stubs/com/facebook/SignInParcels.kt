// Stand-in for the Facebook sign-in SDK's parcel classes: each keeps what it read from the parcel.
package com.facebook

import android.os.Parcel

class a_2(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

class g_2(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

class i_2(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

class j(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

class A_2(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

class H_2(parcel: Parcel) {
    @JvmField val text: String? = parcel.readString()
}

/** A request error: [b] the error code, [d] the error type, [a] the message. */
class t_2(
    @JvmField val requestStatusCode: Int,
    @JvmField val b: Int,
    @JvmField val subErrorCode: Int,
    @JvmField val d: String?,
    @JvmField val errorMessage: String?,
    @JvmField val userTitle: String?,
    @JvmField val userMessage: String?,
    @JvmField val payload: Any?,
    @JvmField val cause: Any?,
    @JvmField val flag: Boolean
) {
    fun a(): String? = errorMessage
}
