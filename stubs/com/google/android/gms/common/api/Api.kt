// Stand-in for Play services basement's Scope and Status, with the constructors TypedParcelCreator calls.
package com.google.android.gms.common.api

import android.app.PendingIntent
import lorrirex.TypedParcelCreator
import resolution.ParcelableResolution

class Scope(@JvmField val code: Int, @JvmField val text: String?)

/**
 * Unlike Play services' Status, not Parcelable.
 */
class Status(
    @JvmField val code: Int,
    @JvmField val text: String?,
    @JvmField val intent: PendingIntent?,
    @JvmField val resolution: ParcelableResolution?
) {
    companion object {
        @JvmField val CREATOR = TypedParcelCreator(28)
    }
}
