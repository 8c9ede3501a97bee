// Stand-in for the host's intent callback: the caller hands in what handles the intent.
package intents

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}
