// Stand-in for the Facebook SDK's crash shield: a class that threw is disabled from then on.
package crash

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

object CrashReporter {
    private val disabled = ConcurrentHashMap.newKeySet<Class<*>>()

    @JvmStatic fun isDisabled(cls: Class<*>) = cls in disabled

    @JvmStatic fun reportThrowable(cls: Class<*>, throwable: Throwable) {
        disabled.add(cls)
        Log.w("FacebookSDK", "reportThrowable(${cls.name})", throwable)
    }
}
