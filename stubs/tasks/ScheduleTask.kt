// Replacement for the event transport's persist step: stores a scheduled event with its payload.
package tasks

import scheduling.TransportScheduler
import transport.EventPayload
import transport.TransportEvent

class ScheduleTask(
    @JvmField val scheduler: TransportScheduler,
    @JvmField val event: TransportEvent,
    @JvmField val payload: EventPayload,
    @JvmField val kind: Int
) : Runnable {
    init { require(kind == 1) { "No schedule task of kind $kind" } }

    override fun run() {
        scheduler.store.add(event to payload)
    }
}
