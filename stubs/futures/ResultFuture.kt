// Stand-in for androidx's resolvable future: a future completed from outside.
package futures

import java.util.concurrent.CompletableFuture

class ResultFuture : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)

    fun setException(t: Throwable) = completeExceptionally(t)
}
