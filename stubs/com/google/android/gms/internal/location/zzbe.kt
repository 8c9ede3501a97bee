// Stand-in for Play services location's zzbe record: fieldless; its creator skips the record.
package com.google.android.gms.internal.location

import android.os.Parcel
import android.os.Parcelable
import com.facebook.appevents.f_2

class zzbe {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<zzbe> {
            override fun createFromParcel(parcel: Parcel): zzbe {
                parcel.setDataPosition(f_2.S(parcel))
                return zzbe()
            }

            override fun newArray(size: Int) = arrayOfNulls<zzbe>(size)
        }
    }
}
