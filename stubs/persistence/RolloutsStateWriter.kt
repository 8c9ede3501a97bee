// Replacement for Crashlytics' metadata file writer: user value, keys and rollouts as JSON files in a session's folder.
package persistence

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.charset.Charset

class RolloutsStateWriter(@JvmField val fileStore: FileStore) {
    fun writeValue(sessionId: String?, value: String?) =
        write(fileStore.sessionFile(sessionId, "user-data"), JSONObject().put("userId", value).toString())

    fun writeKeys(sessionId: String?, keys: Map<*, *>, internal: Boolean) =
        write(fileStore.sessionFile(sessionId, if (internal) "internal-keys" else "keys"), JSONObject(keys).toString())

    private fun write(file: File, text: String) = try {
        file.writeText(text, CHARSET)
    } catch (e: Exception) {
        Log.w(TAG, "Error serializing metadata.", e)
        deleteFile(file)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        @JvmField val CHARSET: Charset = Charsets.UTF_8

        /** Each rollout is a map of its fields. */
        @JvmStatic fun serializeRollouts(rollouts: List<*>): String =
            JSONObject().put("rolloutsState", JSONArray(rollouts.map { JSONObject(it as Map<*, *>) })).toString()

        @JvmStatic fun removeFile(file: File, message: String) {
            Log.d(TAG, message)
            deleteFile(file)
        }

        @JvmStatic fun deleteFile(file: File) {
            file.delete()
        }
    }
}
