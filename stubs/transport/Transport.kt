// Replacement for the event transport's data: an event bound for a named backend and the payload it carries.
package transport

class TransportEvent(@JvmField val backendName: String)

class EventPayload(@JvmField val data: String)
