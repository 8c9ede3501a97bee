// Stand-in for a status's resolution record: fieldless; its creator skips the record.
package resolution

import android.os.Parcel
import android.os.Parcelable
import com.facebook.appevents.f_2

class ParcelableResolution {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ParcelableResolution> {
            override fun createFromParcel(parcel: Parcel): ParcelableResolution {
                parcel.setDataPosition(f_2.S(parcel))
                return ParcelableResolution()
            }

            override fun newArray(size: Int) = arrayOfNulls<ParcelableResolution>(size)
        }
    }
}
