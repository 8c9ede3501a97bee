// Stand-in for the Flutter engine's BasicMessageChannel: sends one message on a named channel and passes the reply on.
package channels

import messaging.PlatformMessenger
import webview.PigeonCodec
import webview.PigeonReplyCallback

class ChannelSender(
    @JvmField val messenger: PlatformMessenger,
    @JvmField val name: String,
    @JvmField val codec: PigeonCodec,
    @JvmField val taskQueue: Any?,
    @JvmField val kind: Int
) {
    init { require(kind == 13) { "No channel sender of kind $kind" } }

    /**
     * Never applies codec, unlike BasicMessageChannel, which encodes with it.
     */
    fun send(message: Any?, callback: PigeonReplyCallback) = messenger.send(name, message) { callback.reply(it) }
}
