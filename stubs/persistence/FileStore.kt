// Replacement for Crashlytics' on-disk file store: a folder per session under one root.
package persistence

import java.io.File

class FileStore(@JvmField val root: File) {
    /** The file [name] in the folder of [sessionId], the folder made when missing. */
    fun sessionFile(sessionId: String?, name: String): File {
        val folder = File(root, "sessions/$sessionId")
        folder.mkdirs()
        return File(folder, name)
    }
}
