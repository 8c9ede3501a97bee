// Replacement for Crashlytics' pending metadata write: the marked user value and the writer that stores it.
package rollouts

import persistence.RolloutsStateWriter
import java.util.concurrent.atomic.AtomicMarkableReference

class RolloutsPayload(@JvmField val markedValue: AtomicMarkableReference<String?>, @JvmField val writer: RolloutsStateWriter)
