// Replacement for Firebase core's app registry: named apps built from options, one per name.
package appsetup

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class FirebaseOptionsBuilder(
    @JvmField val appId: String?,
    @JvmField val apiKey: String?,
    @JvmField val databaseUrl: String?,
    @JvmField val trackingId: String?,
    @JvmField val messagingSenderId: String?,
    @JvmField val storageBucket: String?,
    @JvmField val projectId: String?
)

class FirebaseAppCreator private constructor(
    @JvmField val name: String,
    @JvmField val applicationContext: Context,
    @JvmField val options: FirebaseOptionsBuilder
) {
    /** Fails once this app is no longer the one registered under its name. */
    fun checkNotDeleted() = check(apps[name] === this) { "FirebaseApp $name was deleted" }

    companion object {
        private const val DEFAULT_NAME = "[DEFAULT]"
        private val apps = ConcurrentHashMap<String, FirebaseAppCreator>()

        @JvmStatic
        fun createApp(options: FirebaseOptionsBuilder, context: Context, name: String?): FirebaseAppCreator {
            val appName = name ?: DEFAULT_NAME
            val app = FirebaseAppCreator(appName, context.applicationContext ?: context, options)
            check(apps.putIfAbsent(appName, app) == null) { "FirebaseApp name $appName already exists!" }
            return app
        }

        @JvmStatic
        fun getInstance(): FirebaseAppCreator =
            apps[DEFAULT_NAME] ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
