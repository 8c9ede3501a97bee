// Stand-in for emoji2's metadata loading: the font provider's loader and the callback that completes the future.
package emoji

import futures.ResultFuture
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

interface MetadataLoader {
    fun load(callback: LoadCallback)
}

/** Loads the emoji font of the provider under [authority] on [executor]; the result is that authority. */
class FontMetadataLoader(@JvmField val authority: String) : MetadataLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    override fun load(callback: LoadCallback) {
        val executor = synchronized(lock) { executor } ?: throw IllegalStateException("No executor to load on")
        executor.execute { callback.onLoaded(authority) }
    }
}

/** Completes [future] with what was loaded and shuts [executor] down, its work done. */
class LoadCallback(@JvmField val future: ResultFuture, @JvmField val executor: ThreadPoolExecutor) {
    fun onLoaded(metadata: Any?) {
        future.set(metadata)
        executor.shutdown()
    }
}
