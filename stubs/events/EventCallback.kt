// Stand-in for an event callback the caller hands in (implemented by the caller).
package events

interface EventCallback {
    val delegate: EventCallback?

    fun dispatch(message: Any?, text: String?, payload: String?)
}
