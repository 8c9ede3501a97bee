// Adapter over firebase-common's FirebaseApp: named apps built from options, one per name, registered by FirebaseApp itself.
package appsetup

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class FirebaseOptionsBuilder(
    @JvmField val appId: String?,
    @JvmField val apiKey: String?,
    @JvmField val databaseUrl: String?,
    @JvmField val trackingId: String?,
    @JvmField val messagingSenderId: String?,
    @JvmField val storageBucket: String?,
    @JvmField val projectId: String?
)

class FirebaseAppCreator private constructor(private val app: FirebaseApp) {
    val name: String get() = app.name
    val applicationContext: Context get() = app.applicationContext
    val options: FirebaseOptionsBuilder
        get() = app.options.let {
            FirebaseOptionsBuilder(it.applicationId, it.apiKey, it.databaseUrl, it.gaTrackingId, it.gcmSenderId, it.storageBucket, it.projectId)
        }

    /** Fails once the app is deleted: FirebaseApp's getters refuse a deleted app. */
    fun checkNotDeleted() {
        app.name
    }

    companion object {
        @JvmStatic
        fun createApp(options: FirebaseOptionsBuilder, context: Context, name: String?): FirebaseAppCreator {
            val firebaseOptions = FirebaseOptions.Builder().setApplicationId(options.appId!!).setApiKey(options.apiKey!!)
                .setDatabaseUrl(options.databaseUrl).setGaTrackingId(options.trackingId).setGcmSenderId(options.messagingSenderId)
                .setStorageBucket(options.storageBucket).setProjectId(options.projectId).build()
            return FirebaseAppCreator(FirebaseApp.initializeApp(context, firebaseOptions, name ?: FirebaseApp.DEFAULT_APP_NAME))
        }

        @JvmStatic
        fun getInstance(): FirebaseAppCreator = FirebaseAppCreator(FirebaseApp.getInstance())
    }
}
