/*
 * An AtomicReference lets one thread set the activity and another read it.
 */
package app.tasks2

import android.app.Activity
import java.util.concurrent.atomic.AtomicReference

/** Holds the host's current activity; the host sets it. */
class ActivityProvider {
    @JvmField val activityReference = AtomicReference<Activity?>()
}
