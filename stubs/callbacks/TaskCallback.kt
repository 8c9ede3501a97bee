// Stand-in for the transport's schedule callback the caller hands in: completes with the error, or null.
package callbacks

fun interface TaskCallback {
    fun complete(error: Exception?)
}
