// Stand-in for the Flutter engine's binary messenger: keeps what was sent on each channel and answers with an empty (success) reply.
package messaging

class PlatformMessenger {
    /** Messages sent, by channel name, in the order they came. */
    @JvmField val sent = HashMap<String, MutableList<Any?>>()

    fun send(channel: String, message: Any?, reply: (Any?) -> Unit) {
        synchronized(sent) { sent.getOrPut(channel) { ArrayList() }.add(message) }
        // Replies at once, unlike Flutter's later reply from Dart.
        reply(emptyList<Any?>())
    }
}
