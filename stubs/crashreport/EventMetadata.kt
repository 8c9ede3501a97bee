// Replacement for Crashlytics' event metadata: the session, time and custom keys of one event.
package crashreport

class EventMetadata(@JvmField val sessionId: String, @JvmField val timestampSeconds: Long, @JvmField val customKeys: Map<*, *>)
