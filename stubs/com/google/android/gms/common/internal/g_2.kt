// Stand-in for Play services' g_2 record (a code and a text), the default kind of TypedParcelCreator.
package com.google.android.gms.common.internal

import android.os.Parcelable
import lorrirex.TypedParcelCreator

class g_2(@JvmField val code: Int, @JvmField val text: String?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(29) as Parcelable.Creator<g_2>
    }
}
