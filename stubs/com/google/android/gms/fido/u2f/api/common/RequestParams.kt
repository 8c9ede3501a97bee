// Stand-in for Play services fido's U2F RegisterRequestParams and SignRequestParams, with the constructors TypedParcelCreator calls.
package com.google.android.gms.fido.u2f.api.common

import android.net.Uri
import lorrirex.ParcelableEntry
import lorrirex.ParcelableItem
import lorrirex.ParcelableOptions

/**
 * No CREATOR here, unlike fido's Parcelable RegisterRequestParams.
 */
class RegisterRequestParams(
    @JvmField val number: Int?,
    @JvmField val decimal: Double?,
    @JvmField val uri: Uri?,
    @JvmField val items: ArrayList<ParcelableItem>?,
    @JvmField val entries: ArrayList<ParcelableEntry>?,
    @JvmField val options: ParcelableOptions?,
    @JvmField val text: String?
)

class SignRequestParams(
    @JvmField val number: Int?,
    @JvmField val decimal: Double?,
    @JvmField val uri: Uri?,
    @JvmField val bytes: ByteArray?,
    @JvmField val entries: ArrayList<ParcelableEntry>?,
    @JvmField val options: ParcelableOptions?,
    @JvmField val text: String?
)
