// Replacement for the event transport's scheduler: its backends, its queue and the store of scheduled events.
package scheduling

import backend.BackendRegistry
import executor.TaskExecutor
import transport.EventPayload
import transport.TransportEvent
import java.util.Collections
import java.util.logging.Logger

class TransportScheduler(@JvmField val registry: BackendRegistry, @JvmField val eventQueue: TaskExecutor) {
    @JvmField val store: MutableList<Pair<TransportEvent, EventPayload>> = Collections.synchronizedList(ArrayList())

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger(TransportScheduler::class.java.name)
    }
}
