/*
 * Rebuilds Parcelable objects from a Parcel. One creator class serves thirty result classes,
 * picked by the integer given at construction: explicit cases 0 through 28 plus a default. Most
 * branches in createFromParcel walk a series of headered fields up to an end position. They start
 * local variables at default values, let any field that is present override them, and then either
 * call the target constructor or set fields on a fresh instance. A few branches instead read one
 * binder, read values in a fixed order, or pass the whole parcel to another class's constructor.
 * newArray switches on the same integer, and each type value maps to the same element class in
 * both methods.
 */
package lorrirex

import android.app.PendingIntent
import android.location.Location
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import service.ServiceHolder
import service.ServiceInterface
import service.ServiceProxy
import location.AccountInfo
import location.ActivityBounds
import location.ActivityTransitionRequest
import location.AuthorizationRequest
import location.ClientCapabilities
import location.GeofenceRequest
import location.GrantList
import location.LocationRequestSettings
import location.PendingGeofence
import location.ResultPair
import location.ServiceRequest
import location.StatusResult
import com.facebook.H_2
import com.facebook.t_2
import com.facebook.appevents.f_2
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.internal.location.zzbe
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import resolution.ParcelableResolution
import java.util.ArrayList

class TypedParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {

    /**
     * Each branch returns directly, so exactly one object is read per call. In the headered
     * branches the reading position must start at the block that the first f_2.S call reads. Any
     * id a branch does not match is handed to f_2.R together with its header, and the loop then
     * continues with the next header.
     */
    @Suppress("DuplicatedCode")
    override fun createFromParcel(parcel: Parcel): Any? {
        // Any type outside 0 to 28, including negative values, lands in the final else branch
        // rather than failing.
        when (type) {
            // Field ids 1 to 4 fill number, firstText, bytes and secondText. The constructor takes
            // the two strings first, so id order and argument order differ. Absent fields stay
            // null, or 0 for number.
            0 -> {
                // end is taken once before any field is read, and the same value bounds the loop
                // and is passed to the closing f_2.r call.
                val end = f_2.S(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var number = 0
                var bytes: ByteArray? = null
                // The loop stops as soon as the position reaches end. Each call inside it must
                // move the position forward, or the loop never exits.
                while (parcel.dataPosition() < end) {
                    // The header's low 16 bits choose the field, because Int.toChar keeps only
                    // those bits. For example, a header of 0x00100003 selects id 3. The full
                    // header is still passed on to the reading call.
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> number = f_2.J(next, parcel)
                        2.toChar() -> firstText = f_2.l(next, parcel)
                        3.toChar() -> bytes = f_2.f(next, parcel)
                        4.toChar() -> secondText = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                // This runs only after the loop ends and always gets the same end value as the
                // loop bound. The object is built only after this call returns.
                f_2.r(end, parcel)
                return ParcelableItem(firstText, secondText, number, bytes)
            }
            // Seven optional fields use ids 2 to 8. Id 1 is not matched here and goes to f_2.R.
            // number and decimal are nullable boxes, so a missing field reaches the constructor as
            // null, not 0.
            1 -> {
                val end = f_2.S(parcel)
                var number: Int? = null
                var decimal: Double? = null
                var uri: Uri? = null
                var items: ArrayList<ParcelableItem>? = null
                var entries: ArrayList<ParcelableEntry>? = null
                var options: ParcelableOptions? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        2.toChar() -> number = f_2.K(next, parcel)
                        3.toChar() -> decimal = f_2.G(next, parcel)
                        // The result is cast with as Uri?, so a non-null value of any other type
                        // would throw ClassCastException at this line.
                        4.toChar() -> uri = f_2.k(parcel, next, Uri.CREATOR) as Uri?
                        5.toChar() -> items = f_2.p(parcel, next, ParcelableItem.CREATOR)
                        // Field 5 above is a list of ParcelableItem and field 6 a list of
                        // ParcelableEntry. Field 5 is the only place where this layout differs
                        // from the type 3 branch, which reads a byte array there.
                        6.toChar() -> entries = f_2.p(parcel, next, ParcelableEntry.CREATOR)
                        7.toChar() -> options = f_2.k(parcel, next, ParcelableOptions.CREATOR) as ParcelableOptions?
                        8.toChar() -> text = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return RegisterRequestParams(number, decimal, uri, items, entries, options, text)
            }
            // Three fields use ids 2 to 4. holder is a nested Parcelable read through
            // ParcelableHolder.CREATOR, and both strings stay null when absent.
            2 -> {
                val end = f_2.S(parcel)
                var holder: ParcelableHolder? = null
                var firstText: String? = null
                var secondText: String? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        2.toChar() -> holder = f_2.k(parcel, next, ParcelableHolder.CREATOR) as ParcelableHolder?
                        3.toChar() -> firstText = f_2.l(next, parcel)
                        4.toChar() -> secondText = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ParcelableEntry(holder, firstText, secondText)
            }
            // Ids, defaults and constructor order match type 1 except field 5, which is read here
            // as raw bytes, not as a list of ParcelableItem.
            3 -> {
                val end = f_2.S(parcel)
                var number: Int? = null
                var decimal: Double? = null
                var uri: Uri? = null
                var bytes: ByteArray? = null
                var entries: ArrayList<ParcelableEntry>? = null
                var options: ParcelableOptions? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        2.toChar() -> number = f_2.K(next, parcel)
                        3.toChar() -> decimal = f_2.G(next, parcel)
                        4.toChar() -> uri = f_2.k(parcel, next, Uri.CREATOR) as Uri?
                        5.toChar() -> bytes = f_2.f(next, parcel)
                        6.toChar() -> entries = f_2.p(parcel, next, ParcelableEntry.CREATOR)
                        7.toChar() -> options = f_2.k(parcel, next, ParcelableOptions.CREATOR) as ParcelableOptions?
                        8.toChar() -> text = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return SignRequestParams(number, decimal, uri, bytes, entries, options, text)
            }
            // This is not a headered layout. The parcel holds a single strong binder and nothing
            // else is read. A null binder leaves holder.service null.
            4 -> {
                val holder = ServiceHolder()
                val binder = parcel.readStrongBinder()
                holder.service = if (binder == null) null else {
                    // queryLocalInterface returns an object only when the binder carries a local
                    // interface attached under this descriptor. The extra is-check keeps an object
                    // that does not implement ServiceInterface from being used directly.
                    val local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR)
                    if (local != null && local is ServiceInterface) {
                        local
                    } else {
                        // A binder that failed the local check, for example one from another
                        // process, is wrapped in a new ServiceProxy that keeps the raw binder in
                        // remote.
                        val proxy = ServiceProxy()
                        proxy.remote = binder
                        proxy
                    }
                }
                return holder
            }
            // firstText starts as an empty string rather than null, so when id 3 is missing the
            // constructor still gets a non-null value. secondText stays null and entries stays
            // null without id 1.
            5 -> {
                val end = f_2.S(parcel)
                var firstText: String? = ""
                var number = 0
                var secondText: String? = null
                var entries: ArrayList<zzbe>? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> entries = f_2.p(parcel, next, zzbe.CREATOR)
                        2.toChar() -> number = f_2.J(next, parcel)
                        3.toChar() -> firstText = f_2.l(next, parcel)
                        4.toChar() -> secondText = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return GeofenceRequest(entries, number, firstText, secondText)
            }
            // Defaults are code 1000, firstValue 1, secondValue 1, longValue 0 and bounds null.
            // Each is overwritten only when its id appears, and id 4, though read fourth, lands in
            // code.
            6 -> {
                val end = f_2.S(parcel)
                var code = 1000
                var firstValue = 1
                var secondValue = 1
                var longValue = 0L
                var bounds: Array<ActivityBounds>? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstValue = f_2.J(next, parcel)
                        2.toChar() -> secondValue = f_2.J(next, parcel)
                        3.toChar() -> longValue = f_2.L(next, parcel)
                        4.toChar() -> code = f_2.J(next, parcel)
                        // This reads a typed array rather than a list, matching the
                        // Array<ActivityBounds> declared above.
                        5.toChar() -> bounds = f_2.o(parcel, next, ActivityBounds.CREATOR)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                // The result comes from the no-argument constructor and is then filled field by
                // field. Whatever that constructor set is replaced by the values chosen above,
                // defaults included.
                val availability = LocationAvailability()
                availability.d = code
                availability.a = firstValue
                availability.b = secondValue
                availability.c = longValue
                availability.e = bounds
                return availability
            }
            // Nine fields use ids 1 to 9. A parcel with no fields at all gives mode 102, firstTime
            // 3600000, secondTime 600000, thirdTime Long.MAX_VALUE, count Int.MAX_VALUE, amount 0,
            // fourthTime 0 and both flags false.
            7 -> {
                val end = f_2.S(parcel)
                var mode = 102
                var firstTime = 3600000L
                var secondTime = 600000L
                var firstFlag = false
                var thirdTime = Long.MAX_VALUE
                var count = Int.MAX_VALUE
                var amount = 0.0f
                var fourthTime = 0L
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> mode = f_2.J(next, parcel)
                        2.toChar() -> firstTime = f_2.L(next, parcel)
                        3.toChar() -> secondTime = f_2.L(next, parcel)
                        4.toChar() -> firstFlag = f_2.E(next, parcel)
                        5.toChar() -> thirdTime = f_2.L(next, parcel)
                        6.toChar() -> count = f_2.J(next, parcel)
                        7.toChar() -> amount = f_2.H(next, parcel)
                        8.toChar() -> fourthTime = f_2.L(next, parcel)
                        9.toChar() -> secondFlag = f_2.E(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                // As in type 6, values are assigned after construction, so every one of the nine
                // fields ends up with either its parsed value or the default declared above.
                val request = LocationRequest()
                request.a = mode
                request.b = firstTime
                request.c = secondTime
                request.d = firstFlag
                request.e = thirdTime
                request.f = count
                request.g = amount
                request.h = fourthTime
                request.i = secondFlag
                return request
            }
            // locations starts from LocationResult.b and is replaced only when id 1 is present. An
            // empty field list therefore builds the result from that starting value.
            8 -> {
                val end = f_2.S(parcel)
                var locations = LocationResult.b
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> locations = f_2.p(parcel, next, Location.CREATOR)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return LocationResult(locations)
            }
            // Only ids 1, 2 and 5 are kept, and 3 and 4 go to f_2.R. The constructor takes id 5's
            // string first, then ids 1 and 2. All three default to empty strings rather than null.
            9 -> {
                val end = f_2.S(parcel)
                var firstText = ""
                var secondText = ""
                var thirdText = ""
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstText = f_2.l(next, parcel)
                        2.toChar() -> secondText = f_2.l(next, parcel)
                        5.toChar() -> thirdText = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return AccountInfo(thirdText, firstText, secondText)
            }
            // Id 1 is a list of LocationRequest and id 5 a single AccountInfo. Id 4 is not matched
            // and is skipped. Both flags default to false, and the list and account default to
            // null.
            10 -> {
                val end = f_2.S(parcel)
                var firstFlag = false
                var secondFlag = false
                var account: AccountInfo? = null
                var requests: ArrayList<LocationRequest>? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> requests = f_2.p(parcel, next, LocationRequest.CREATOR)
                        2.toChar() -> firstFlag = f_2.E(next, parcel)
                        3.toChar() -> secondFlag = f_2.E(next, parcel)
                        5.toChar() -> account = f_2.k(parcel, next, AccountInfo.CREATOR) as AccountInfo?
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ServiceRequest(requests, firstFlag, secondFlag, account)
            }
            // Two nested Parcelables, a Status under id 1 and a ClientCapabilities under id 2,
            // each of which stays null when absent.
            11 -> {
                val end = f_2.S(parcel)
                var status: Status? = null
                var capabilities: ClientCapabilities? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> status = f_2.k(parcel, next, Status.CREATOR) as Status?
                        2.toChar() -> capabilities = f_2.k(parcel, next, ClientCapabilities.CREATOR) as ClientCapabilities?
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return StatusResult(status, capabilities)
            }
            // Six Boolean fields use ids 1 to 6 and are passed in id order, and any missing one
            // stays false. For example, a parcel holding only id 3 set true yields (false, false,
            // true, false, false, false).
            12 -> {
                val end = f_2.S(parcel)
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var fourthFlag = false
                var fifthFlag = false
                var sixthFlag = false
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstFlag = f_2.E(next, parcel)
                        2.toChar() -> secondFlag = f_2.E(next, parcel)
                        3.toChar() -> thirdFlag = f_2.E(next, parcel)
                        4.toChar() -> fourthFlag = f_2.E(next, parcel)
                        5.toChar() -> fifthFlag = f_2.E(next, parcel)
                        6.toChar() -> sixthFlag = f_2.E(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ClientCapabilities(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag)
            }
            // Constructor order (firstValue, secondValue, firstTime, secondTime) follows ids 1 to
            // 4. The times default to -1 and the values to 1.
            13 -> {
                val end = f_2.S(parcel)
                var firstTime = -1L
                var secondTime = -1L
                var firstValue = 1
                var secondValue = 1
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstValue = f_2.J(next, parcel)
                        2.toChar() -> secondValue = f_2.J(next, parcel)
                        3.toChar() -> firstTime = f_2.L(next, parcel)
                        4.toChar() -> secondTime = f_2.L(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ActivityBounds(firstValue, secondValue, firstTime, secondTime)
            }
            // Id 1 is a string list, id 2 a PendingIntent read with the platform CREATOR, and id 3
            // a string that defaults to empty rather than null.
            14 -> {
                val end = f_2.S(parcel)
                var strings: ArrayList<String>? = null
                var intent: PendingIntent? = null
                var text: String? = ""
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> strings = f_2.n(next, parcel)
                        2.toChar() -> intent = f_2.k(parcel, next, PendingIntent.CREATOR) as PendingIntent?
                        3.toChar() -> text = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return PendingGeofence(strings, intent, text)
            }
            // A list of ActivityTransitionRequest under id 1 plus an Int under id 2 that defaults
            // to 0.
            15 -> {
                val end = f_2.S(parcel)
                var requests: ArrayList<ActivityTransitionRequest>? = null
                var number = 0
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> requests = f_2.p(parcel, next, ActivityTransitionRequest.CREATOR)
                        2.toChar() -> number = f_2.J(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return GrantList(requests, number)
            }
            // Four Int fields use ids 1 to 4, all default to 0 and are passed in id order.
            16 -> {
                val end = f_2.S(parcel)
                var firstValue = 0
                var secondValue = 0
                var thirdValue = 0
                var fourthValue = 0
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstValue = f_2.J(next, parcel)
                        2.toChar() -> secondValue = f_2.J(next, parcel)
                        3.toChar() -> thirdValue = f_2.J(next, parcel)
                        4.toChar() -> fourthValue = f_2.J(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ActivityTransitionRequest(firstValue, secondValue, thirdValue, fourthValue)
            }
            // Two Int fields. A repeated id overwrites the earlier value, so if id 1 arrives as 4
            // and then as 9 the result holds 9.
            17 -> {
                val end = f_2.S(parcel)
                var firstValue = 0
                var secondValue = 0
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> firstValue = f_2.J(next, parcel)
                        2.toChar() -> secondValue = f_2.J(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return ResultPair(firstValue, secondValue)
            }
            // Constructor order follows ids 1 to 4: pairs, firstText, entries and secondText. The
            // elements under id 3 are of the same class the final else branch constructs.
            18 -> {
                val end = f_2.S(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var pairs: ArrayList<ResultPair>? = null
                var entries: ArrayList<com.google.android.gms.common.internal.g_2>? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> pairs = f_2.p(parcel, next, ResultPair.CREATOR)
                        2.toChar() -> firstText = f_2.l(next, parcel)
                        3.toChar() -> entries = f_2.p(parcel, next, com.google.android.gms.common.internal.g_2.CREATOR)
                        4.toChar() -> secondText = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return AuthorizationRequest(pairs, firstText, entries, secondText)
            }
            // The defaults are not zero-filled: flag true, secondTime 50, firstTime
            // Long.MAX_VALUE, count Int.MAX_VALUE and amount 0. The variables are declared in a
            // different order, but the constructor receives them in id order 1 to 5.
            19 -> {
                val end = f_2.S(parcel)
                var count = Int.MAX_VALUE
                var firstTime = Long.MAX_VALUE
                var amount = 0f
                var secondTime = 50L
                var flag = true
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> flag = f_2.E(next, parcel)
                        2.toChar() -> secondTime = f_2.L(next, parcel)
                        3.toChar() -> amount = f_2.H(next, parcel)
                        4.toChar() -> firstTime = f_2.L(next, parcel)
                        5.toChar() -> count = f_2.J(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return LocationRequestSettings(flag, secondTime, amount, firstTime, count)
            }
            // Types 20 to 23, 25 and 26 pass the whole parcel to the target class's constructor
            // and do no header parsing or end check here.
            20 -> {
                return com.facebook.a_2(parcel)
            }
            21 -> {
                return com.facebook.g_2(parcel)
            }
            22 -> {
                return com.facebook.i_2(parcel)
            }
            23 -> {
                return com.facebook.j(parcel)
            }
            // This is a fixed positional layout with no headers and no end bound. Kotlin evaluates
            // arguments left to right, so three ints and then four strings are read in exactly
            // this order. Reordering any read would shift every later value. The last three
            // arguments are always null, null and false.
            24 -> {
                return t_2(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        null,
                        null,
                        false
                )
            }
            25 -> {
                return com.facebook.A_2(parcel)
            }
            26 -> {
                return H_2(parcel)
            }
            // This branch uses the same two-field layout as the final else branch, an Int under id
            // 1 and a String under id 2, but builds a Scope. code defaults to 0 and text to null.
            27 -> {
                val end = f_2.S(parcel)
                var code = 0
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> code = f_2.J(next, parcel)
                        2.toChar() -> text = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return Scope(code, text)
            }
            // Status receives code, text and two optional nested objects. The PendingIntent and
            // the ParcelableResolution each stay null when their id is absent.
            28 -> {
                val end = f_2.S(parcel)
                var code = 0
                var text: String? = null
                var intent: PendingIntent? = null
                var resolution: ParcelableResolution? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> code = f_2.J(next, parcel)
                        2.toChar() -> text = f_2.l(next, parcel)
                        3.toChar() -> intent = f_2.k(parcel, next, PendingIntent.CREATOR) as PendingIntent?
                        4.toChar() -> resolution = f_2.k(parcel, next, ParcelableResolution.CREATOR) as ParcelableResolution?
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return Status(code, text, intent, resolution)
            }
            else -> {
                // This fallback serves every type not listed above. It keeps an Int under id 1 and
                // a String under id 2 and passes them to the internal g_2 constructor, so a
                // zero-field parcel gives (0, null).
                val end = f_2.S(parcel)
                var code = 0
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val next = parcel.readInt()
                    @Suppress("MagicNumber")
                    when (next.toChar()) {
                        1.toChar() -> code = f_2.J(next, parcel)
                        2.toChar() -> text = f_2.l(next, parcel)
                        else -> f_2.R(next, parcel)
                    }
                }
                f_2.r(end, parcel)
                return com.google.android.gms.common.internal.g_2(code, text)
            }
        }
    }

    /**
     * Allocates an array of nulls whose element class matches what createFromParcel returns for
     * the same type. Checked case by case, this holds for all of 0 to 28 and for the else
     * fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The cast to Array<Any?> is unchecked for the compiler but succeeds at run time, because
        // each branch yields an array of a reference type and such arrays are subtypes of
        // Object[]. A negative size makes arrayOfNulls throw NegativeArraySizeException.
        return when (type) {
            0 -> arrayOfNulls<ParcelableItem>(size)
            1 -> arrayOfNulls<RegisterRequestParams>(size)
            2 -> arrayOfNulls<ParcelableEntry>(size)
            3 -> arrayOfNulls<SignRequestParams>(size)
            4 -> arrayOfNulls<ServiceHolder>(size)
            5 -> arrayOfNulls<GeofenceRequest>(size)
            6 -> arrayOfNulls<LocationAvailability>(size)
            7 -> arrayOfNulls<LocationRequest>(size)
            8 -> arrayOfNulls<LocationResult>(size)
            9 -> arrayOfNulls<AccountInfo>(size)
            10 -> arrayOfNulls<ServiceRequest>(size)
            11 -> arrayOfNulls<StatusResult>(size)
            12 -> arrayOfNulls<ClientCapabilities>(size)
            13 -> arrayOfNulls<ActivityBounds>(size)
            14 -> arrayOfNulls<PendingGeofence>(size)
            15 -> arrayOfNulls<GrantList>(size)
            16 -> arrayOfNulls<ActivityTransitionRequest>(size)
            17 -> arrayOfNulls<ResultPair>(size)
            18 -> arrayOfNulls<AuthorizationRequest>(size)
            19 -> arrayOfNulls<LocationRequestSettings>(size)
            20 -> arrayOfNulls<com.facebook.a_2>(size)
            21 -> arrayOfNulls<com.facebook.g_2>(size)
            22 -> arrayOfNulls<com.facebook.i_2>(size)
            23 -> arrayOfNulls<com.facebook.j>(size)
            24 -> arrayOfNulls<t_2>(size)
            25 -> arrayOfNulls<com.facebook.A_2>(size)
            26 -> arrayOfNulls<H_2>(size)
            27 -> arrayOfNulls<Scope>(size)
            28 -> arrayOfNulls<Status>(size)
            else -> arrayOfNulls<com.google.android.gms.common.internal.g_2>(size)
        } as Array<Any?>
    }
}
