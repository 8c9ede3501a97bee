// Replacement for the event transport's backends: encoders registered under their names.
package backend

import transport.EventPayload

interface TransportEncoder {
    /** The payload this backend will send. */
    fun decorate(payload: EventPayload): EventPayload
}

class BackendRegistry(private val backends: Map<String, TransportEncoder>) {
    fun findBackend(name: String): TransportEncoder? = backends[name]
}
