// Stand-in for the webview_flutter_android plugin: WebView clients whose events go to the Flutter side over Pigeon channels.
package webview

import android.net.http.SslError
import android.os.Message
import android.util.Log
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import channels.ChannelSender
import messaging.PlatformMessenger
import util.PigeonArgs

class WebViewClientApi(@JvmField val flutterApi: WebViewClientFlutterApi)

class WebViewClientCompatApi(@JvmField val flutterApi: WebViewClientFlutterApi)

/** The codec a channel names; messages stay objects in this stand-in. */
object PigeonCodec

class PigeonChannel(@JvmField val messenger: PlatformMessenger) {
    fun codec() = PigeonCodec
}

/** Sends each WebViewClient event on `dev.flutter.pigeon.webview_flutter_android.WebViewClient.<method>`. */
class WebViewClientFlutterApi(messenger: PlatformMessenger) {
    @JvmField val channel = PigeonChannel(messenger)

    private fun send(method: String, callback: ReplyWrapper, vararg args: Any?) =
        ChannelSender(channel.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method", channel.codec(), null, 13)
            .send(PigeonArgs.of(*args), PigeonReplyCallback(callback, 27))

    fun onFormResubmission(client: Any, webView: WebView, dontResend: Message, resend: Message, callback: ReplyWrapper) =
        send("onFormResubmission", callback, client, webView, dontResend, resend)

    fun onReceivedSslError(client: Any, webView: WebView, handler: SslErrorHandler, error: SslError, callback: ReplyWrapper) =
        send("onReceivedSslError", callback, client, webView, handler, error)

    fun onReceivedHttpError(client: Any, webView: WebView, request: WebResourceRequest, response: WebResourceResponse, callback: ReplyWrapper) =
        send("onReceivedHttpError", callback, client, webView, request, response)

    fun onReceivedClientCertRequest(client: Any, webView: WebView, request: ClientCertRequest, callback: ReplyWrapper) =
        send("onReceivedClientCertRequest", callback, client, webView, request)

    fun onResourceRequest(client: Any, webView: WebView, request: WebResourceRequest, callback: ReplyWrapper) =
        send("onResourceRequest", callback, client, webView, request)

    fun onReceivedClientCertRequestCompat(client: Any, webView: WebView, request: ClientCertRequest, callback: ReplyWrapper) =
        send("onReceivedClientCertRequestCompat", callback, client, webView, request)

    fun onResourceRequestCompat(client: Any, webView: WebView, request: WebResourceRequest, callback: ReplyWrapper) =
        send("onResourceRequestCompat", callback, client, webView, request)
}

/** Reads a Pigeon reply list (more than one element: an error code and message) and hands the result on. */
class PigeonReplyCallback(@JvmField val callback: ReplyWrapper, @JvmField val kind: Int) {
    init { require(kind in 25..27) { "No reply callback of kind $kind" } }

    fun reply(reply: Any?) {
        // A null or non-list reply throws here, where Pigeon's generated code fails the callback
        // with a channel connection error.
        val list = reply as List<*>
        // Pigeon's own code fails with a FlutterError that holds code, message and details, not a
        // RuntimeException built from the first two.
        callback.reply(if (list.size > 1) Result.failure(RuntimeException("${list[0]}: ${list[1]}")) else Result.success(Unit))
    }
}

/** The result callback of a flutter-API call: logs the result it gets under the plugin's tag. */
class ReplyWrapper(@JvmField val kind: Int) {
    init { require(kind == 2 || kind == 3) { "No reply wrapper of kind $kind" } }

    fun reply(result: Result<Unit>) {
        Log.d("WebViewFlutter", "reply($kind): $result")
    }
}
