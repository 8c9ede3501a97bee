// Stand-in for the location service's parcel records: each keeps what TypedParcelCreator decoded for it.
package location

import android.app.PendingIntent
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.g_2
import com.google.android.gms.internal.location.zzbe
import com.google.android.gms.location.LocationRequest
import lorrirex.TypedParcelCreator

class AccountInfo(@JvmField val thirdText: String, @JvmField val firstText: String, @JvmField val secondText: String) {
    companion object {
        @JvmField val CREATOR = TypedParcelCreator(9)
    }
}

class ServiceRequest(
    @JvmField val requests: ArrayList<LocationRequest>?,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val account: AccountInfo?
)

class StatusResult(@JvmField val status: Status?, @JvmField val capabilities: ClientCapabilities?)

class ClientCapabilities(
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val fourthFlag: Boolean,
    @JvmField val fifthFlag: Boolean,
    @JvmField val sixthFlag: Boolean
) {
    companion object {
        @JvmField val CREATOR = TypedParcelCreator(12)
    }
}

class ActivityBounds(
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
    @JvmField val firstTime: Long,
    @JvmField val secondTime: Long
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(13) as Parcelable.Creator<ActivityBounds>
    }
}

class PendingGeofence(@JvmField val strings: ArrayList<String>?, @JvmField val intent: PendingIntent?, @JvmField val text: String?)

class GrantList(@JvmField val requests: ArrayList<ActivityTransitionRequest>?, @JvmField val number: Int)

class ActivityTransitionRequest(
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
    @JvmField val thirdValue: Int,
    @JvmField val fourthValue: Int
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(16) as Parcelable.Creator<ActivityTransitionRequest>
    }
}

class ResultPair(@JvmField val firstValue: Int, @JvmField val secondValue: Int) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(17) as Parcelable.Creator<ResultPair>
    }
}

class AuthorizationRequest(
    @JvmField val pairs: ArrayList<ResultPair>?,
    @JvmField val firstText: String?,
    @JvmField val entries: ArrayList<g_2>?,
    @JvmField val secondText: String?
)

class LocationRequestSettings(
    @JvmField val flag: Boolean,
    @JvmField val secondTime: Long,
    @JvmField val amount: Float,
    @JvmField val firstTime: Long,
    @JvmField val count: Int
)

class GeofenceRequest(
    @JvmField val entries: ArrayList<zzbe>?,
    @JvmField val number: Int,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?
)
