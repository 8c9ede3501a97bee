// Replacement for the Firebase core Flutter plugin's data: app options as sent, the initializer and its result.
package coreplugin

import android.content.Context
import appsetup.FirebaseOptionsBuilder
import java.util.Collections

class FirebaseOptionsData(
    @JvmField val apiKey: String? = null,
    @JvmField val appId: String? = null,
    @JvmField val databaseUrl: String? = null,
    @JvmField val messagingSenderId: String? = null,
    @JvmField val projectId: String? = null,
    @JvmField val storageBucket: String? = null,
    @JvmField val trackingId: String? = null,
    @JvmField val authDomain: String? = null
)

class FirebaseAppInitializer(@JvmField val context: Context) {
    companion object {
        /** Custom auth domain by app name, shared by all initializers. */
        @JvmField val customAuthDomains: MutableMap<String?, String> = Collections.synchronizedMap(HashMap())
    }
}

class AppInitResult(@JvmField val name: String, @JvmField val options: FirebaseOptionsBuilder)
