/*
 * Reads the Crashlytics collection switch from the app's manifest meta-data, using the context of
 * the given FirebaseAppCreator.
 */
package app.tasks

import android.content.pm.PackageManager
import appsetup.FirebaseAppCreator

/**
 * The Crashlytics side of the Flutter plugin.
 */
class CrashlyticsPlugin {
    companion object {
        /** The app's `firebase_crashlytics_collection_enabled` meta-data; true when absent. */
        @JvmStatic
        fun isCollectionEnabled(plugin: CrashlyticsPlugin, app: FirebaseAppCreator): Boolean {
            val context = app.applicationContext
            // GET_META_DATA is needed for metaData to be filled; without it the bundle is null and
            // the answer is always true.
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            return metaData?.getBoolean("firebase_crashlytics_collection_enabled", true) ?: true
        }
    }
}
