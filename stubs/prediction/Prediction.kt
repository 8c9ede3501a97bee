// Stand-in for the Facebook SDK's app-event prediction helpers: build model inputs, log and keep predictions.
package prediction

import android.util.Log
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class PredictionListener(@JvmField val modelResult: String?)

object PredictionLogger {
    @JvmStatic fun logPrediction(key: String?, event: String) = Log.d("FacebookSDK", "logPrediction($key, $event)")
}

object PredictionUtils {
    /** Button text -> predicted event. */
    @JvmField val recorded = ConcurrentHashMap<String, String>()

    /** The view's data as one batch row; null for an empty view. */
    @JvmStatic fun getBatchData(appName: String, view: JSONObject): String? = if (view.length() == 0) null else view.toString()

    @JvmStatic fun buildTextInput(text: String, modelResult: String?, appName: String) = "$text | $modelResult, $appName"

    @JvmStatic fun recordPrediction(event: String, text: String, batchData: String) {
        recorded[text] = event
    }
}
