// Replacement for Crashlytics' common utils: closing without throwing.
package common

import android.util.Log
import java.io.Closeable

object SafeCloser {
    @JvmStatic fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
