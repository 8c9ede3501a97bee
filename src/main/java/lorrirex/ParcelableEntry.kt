/*
 * Two optional texts and an optional holder. Its CREATOR is TypedParcelCreator kind 2, cast to
 * this class's creator type.
 */
package lorrirex

import android.os.Parcelable

/** Record decoded by TypedParcelCreator kind 2. */
class ParcelableEntry(
    @JvmField val holder: ParcelableHolder?,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(2) as Parcelable.Creator<ParcelableEntry>
    }
}
