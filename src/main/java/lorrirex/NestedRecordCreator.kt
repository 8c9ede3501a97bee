/*
 * Builds ParcelableHolder or ParcelableOptions after moving the parcel to the position f_2.S
 * returns, so reading resumes past the record. Any nonzero type gives ParcelableOptions.
 */
package lorrirex

import android.os.Parcel
import android.os.Parcelable
import com.facebook.appevents.f_2

/** Creator for the fieldless nested records: skips one tagged record; kind 0 builds ParcelableHolder, else ParcelableOptions. */
class NestedRecordCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        val end = f_2.S(parcel)
        parcel.setDataPosition(end)
        return if (type == 0) ParcelableHolder() else ParcelableOptions()
    }

    /**
     * The cast only widens the static type; at runtime the array's element class stays the record
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        (if (type == 0) arrayOfNulls<ParcelableHolder>(size) else arrayOfNulls<ParcelableOptions>(size)) as Array<Any?>
}
