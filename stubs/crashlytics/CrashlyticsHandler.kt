// Replacement for Crashlytics' core: the open session and a recorder that writes non-fatal events into its folder.
package crashlytics

import crashreport.EventMetadata
import org.json.JSONObject
import persistence.FileStore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CrashlyticsHandler(@JvmField val controller: CrashlyticsController)

class CrashlyticsController(@JvmField val eventRecorder: EventRecorder) {
    @JvmField
    @Volatile
    var session: Session? = null

    fun getCurrentSessionId(): String? = session?.id
}

class Session(@JvmField val id: String) {
    @JvmField
    val handlingException = AtomicBoolean()
}

class EventRecorder(@JvmField val fileStore: FileStore) {
    private val count = AtomicInteger()

    /** Writes the event as JSON to its own file in the folder of the event's session. */
    fun persistEvent(error: Throwable, thread: Thread, type: String, event: EventMetadata, fatal: Boolean) {
        val json = JSONObject()
            .put("type", type)
            .put("timestamp", event.timestampSeconds)
            .put("thread", thread.name)
            .put("error", error.toString())
            .put("fatal", fatal)
            .put("customKeys", JSONObject(event.customKeys.entries.associate { it.key.toString() to it.value }))
        fileStore.sessionFile(event.sessionId, "event${count.incrementAndGet()}_${event.timestampSeconds}").writeText(json.toString())
    }
}
