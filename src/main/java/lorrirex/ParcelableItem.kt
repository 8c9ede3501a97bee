/*
 * Two optional texts, an int and optional bytes. Its CREATOR is TypedParcelCreator kind 0, cast to
 * this class's creator type.
 */
package lorrirex

import android.os.Parcelable

/** Record decoded by TypedParcelCreator kind 0. */
class ParcelableItem(
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val number: Int,
    @JvmField val bytes: ByteArray?
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(0) as Parcelable.Creator<ParcelableItem>
    }
}
