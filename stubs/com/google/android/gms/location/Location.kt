// Stand-in for Play services location's LocationAvailability, LocationRequest and LocationResult, as TypedParcelCreator fills them.
package com.google.android.gms.location

import android.location.Location
import android.os.Parcelable
import location.ActivityBounds
import lorrirex.TypedParcelCreator

class LocationAvailability {
    @JvmField var a = 1
    @JvmField var b = 1
    @JvmField var c = 0L
    @JvmField var d = 1000
    @JvmField var e: Array<ActivityBounds>? = null
}

/**
 * Unlike Play services' LocationRequest, not Parcelable.
 */
class LocationRequest {
    @JvmField var a = 102
    @JvmField var b = 3600000L
    @JvmField var c = 600000L
    @JvmField var d = false
    @JvmField var e = Long.MAX_VALUE
    @JvmField var f = Int.MAX_VALUE
    @JvmField var g = 0.0f
    @JvmField var h = 0L
    @JvmField var i = false

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(7) as Parcelable.Creator<LocationRequest>
    }
}

/**
 * No getLocations here, unlike Play services' LocationResult.
 */
class LocationResult(@JvmField val locations: List<Location>) {
    companion object {
        @JvmField val b: List<Location> = emptyList()
    }
}
