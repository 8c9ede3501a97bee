/*
 * Exercises DispatchRunnable, a Runnable whose int kind chooses what run() does with its other
 * constructor arguments. Kind 0 resolves a dynamic link into a TaskCompletionSource, kind 1
 * classifies and logs an event, and kinds 2 and 11 forward a message to an EventCallback. Kinds 3
 * to 10 send WebView client events over pigeon channels, kind 12 writes rollouts state, kind 13
 * schedules a transport event, kinds 14 to 24 call ad helpers, and any other kind initializes a
 * Firebase app. Each test reads the effect back from a task, a log tag, a messenger's sent map,
 * session files or a recording callback.
 */
package app.tasks2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import appsetup.FirebaseAppCreator
import backend.BackendRegistry
import backend.TransportEncoder
import callbacks.TaskCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1_2
import com.applovin.impl.g0_2
import com.applovin.impl.h2_2
import com.applovin.impl.h_2
import com.applovin.impl.i_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.k_2
import com.applovin.sdk.AppLovinAd
import com.facebook.v_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.FormError
import coreplugin.AppInitResult
import coreplugin.FirebaseAppInitializer
import coreplugin.FirebaseOptionsData
import crash.CrashReporter
import events.EventCallback
import executor.TaskExecutor
import linkservice.LinkService
import linkservice.LinkWriter
import links.LinkResolver
import messaging.PlatformMessenger
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import persistence.FileStore
import persistence.RolloutsStateWriter
import prediction.PredictionListener
import prediction.PredictionUtils
import rollouts.RolloutsPayload
import scheduling.TransportScheduler
import transport.EventPayload
import transport.TransportEvent
import webcompat.WebViewSession
import webview.WebViewClientApi
import webview.WebViewClientCompatApi
import webview.WebViewClientFlutterApi
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.concurrent.thread
import com.applovin.impl.adview.a_2 as AdView
import com.applovin.impl.privacy.cmp.a_2 as Cmp

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * The Robolectric application, used wherever a component needs a Context or a files directory.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs the runnable on a new thread and joins it, so run() happens off the test thread yet has
     * finished before the next statement.
     */
    private fun bg(r: Runnable) = thread { r.run() }.join()
    /**
     * Hands a fresh TaskCompletionSource to the factory so the runnable can complete it, then runs
     * it through bg; because bg has joined, the tests can read result or exception at once instead
     * of waiting on the returned task.
     */
    private fun runOff(r: (TaskCompletionSource<Any?>) -> Runnable): Task<Any?> = TaskCompletionSource<Any?>().also { bg(r(it)) }.task
    /**
     * Puts the deep link in the "link" query parameter of a test URL and shortens it through
     * LinkService, giving a short link that kind 0 should expand back to that deep link.
     */
    private fun short(deep: String) = LinkService.shorten(Uri.parse("https://x.test/?link=$deep"), 2)

    /**
     * With text given, kind 0 resolves it through the LinkWriter. A known short link yields a map
     * from "link" to the deep link, and an unknown path on LinkService.DOMAIN fails the task with
     * "Unknown short link". An opaque mailto URI still succeeds, but with a null link.
     */
    @Test fun kind0ResolvesTextThroughLinkWriter() {
        val ok = runOff { DispatchRunnable(0, short("https://app.test/7").toString(), ActivityProvider(), LinkWriter(app), it) }
        val bad = runOff { DispatchRunnable(0, LinkService.DOMAIN + "none", ActivityProvider(), LinkWriter(app), it) }
        val opaque = runOff { DispatchRunnable(0, "mailto:a@app.test", ActivityProvider(), LinkWriter(app), it) }
        assertEquals(mapOf("link" to "https://app.test/7"), ok.result)
        assertEquals(mapOf("link" to null), opaque.result)
        assertTrue(bad.exception!!.message!!.contains("Unknown short link"))
    }

    /**
     * With null text, kind 0 falls back to the intent of the activity held by the
     * ActivityProvider; the result stays null until that activity exists and its intent carries a
     * short link.
     */
    @Test fun kind0ResolvesActivityIntentOnce() {
        val provider = ActivityProvider()
        val run = { runOff { DispatchRunnable(0, null, provider, LinkResolver(), it) }.result }
        assertNull(run())
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        provider.activityReference.set(activity)
        activity.intent = null
        assertNull(run())
        activity.intent = Intent(Intent.ACTION_VIEW, short("https://app.test/a"))
        assertEquals(mapOf("link" to "https://app.test/a"), run())
        // Resolving marks the intent with the "flutterfire-used-link" extra, which is why the
        // identical run after it gives null: one intent yields its link only once.
        assertTrue(activity.intent.getBooleanExtra("flutterfire-used-link", false))
        assertNull(run())
    }

    @Test fun kind1PredictsLogsRecordsAndDisablesOnThrowable() {
        v_2.applicationContext = app
        // Each run builds a kind 1 runnable for the same JSON object, "button" listener and key,
        // and varies only the text being classified.
        val run = { text: Any? -> DispatchRunnable(JSONObject().put("id", 1), text, PredictionListener("button"), "key", 1).run() }
        // Only logPrediction lines under the FacebookSDK tag count, so other logging under that
        // tag does not disturb the sizes checked below.
        val logged = { ShadowLog.getLogsForTag("FacebookSDK").map { it.msg }.filter { it.startsWith("logPrediction") } }
        run("Buy now")
        run("Hello")
        // "Buy now" is classified as fb_mobile_purchase and "Hello" as other, and both are logged
        // with the key given to the runnable.
        assertEquals(listOf("logPrediction(key, fb_mobile_purchase)", "logPrediction(key, other)"), logged())
        // Only the purchase prediction is recorded against its text; the "other" label for "Hello"
        // leaves no entry.
        assertEquals(mapOf("Buy now" to "fb_mobile_purchase"), PredictionUtils.recorded)
        // A non-String text makes prediction throw inside run(). The throwable does not reach the
        // test; instead CrashReporter disables PredictionListener as a class.
        run(7)
        assertTrue(CrashReporter.isDisabled(PredictionListener::class.java))
        // Once the class is disabled, later runs do nothing: the log count stays at two and "Buy
        // more" is never recorded.
        run("Buy more")
        assertEquals(2, logged().size)
        assertFalse(PredictionUtils.recorded.containsKey("Buy more"))
    }

    /**
     * Records each dispatch as a list of message, text and payload. The optional delegate lets a
     * test tell whether a kind dispatches to the callback itself or to its delegate.
     */
    class Rec(override val delegate: EventCallback? = null) : EventCallback {
        val got = ArrayList<List<Any?>>()
        override fun dispatch(message: Any?, text: String?, payload: String?) { got += listOf(message, text, payload) }
    }

    /**
     * Kind 2 dispatches to the callback it was given, while kind 11 goes to that callback's
     * delegate; only inner records the second call.
     */
    @Test fun kinds2And11HandMessageToCallback() {
        val cb = Rec()
        val inner = Rec()
        val sb = StringBuilder("m")
        // The message is a StringBuilder changed after construction. The recorded "m!" shows that
        // kind 2 turns the message into a String when run() executes, not when the runnable is
        // built, whereas kind 11 passes the Int 5 through unchanged.
        val r = DispatchRunnable(cb, "t", "p", sb, 2)
        sb.append("!")
        r.run()
        DispatchRunnable(Rec(inner), "t", "p", 5, 11).run()
        assertEquals(listOf(listOf("m!", "t", "p")), cb.got)
        assertEquals(listOf(listOf(5, "t", "p")), inner.got)
    }

    /**
     * Kinds 3 to 6 take a WebViewClientCompatApi and kinds 7 to 10 a WebViewClientApi, both over
     * the same Flutter API. The kinds pair up by event: 5 and 7 send onFormResubmission, 6 and 8
     * onReceivedSslError, and 4 and 10 onReceivedHttpError, while 3 sends the compat request error
     * and 9 the plain one. Every message carries the client, the view and the two event arguments,
     * in that order.
     */
    @Test fun kinds3To10SendOnPigeonChannels() {
        val view = WebView(app)
        // WebResourceRequest is an interface, so a dynamic proxy supplies one. It answers equals
        // by identity, so the list comparison below can match it, and returns null from every
        // other method.
        val req = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else null } as WebResourceRequest
        val resp = WebResourceResponse("text/html", "utf-8", null)
        val msgs = listOf(Message.obtain(), Message.obtain())
        val ssl = listOf(SslErrorHandler(), SslError(SslError.SSL_EXPIRED, SslCertificate("a", "b", "c", "d"), "u"))
        val err = object : WebResourceError() { override fun getErrorCode() = 0; override fun getDescription() = "" }
        listOf(
            Triple(3, "onReceivedRequestErrorCompat", listOf(req, WebViewSession())), Triple(4, "onReceivedHttpError", listOf(req, resp)),
            Triple(5, "onFormResubmission", msgs), Triple(6, "onReceivedSslError", ssl), Triple(7, "onFormResubmission", msgs),
            Triple(8, "onReceivedSslError", ssl), Triple(9, "onReceivedRequestError", listOf(req, err)), Triple(10, "onReceivedHttpError", listOf(req, resp))
        ).forEach { (kind, method, args) ->
            val messenger = PlatformMessenger()
            // A new messenger per kind keeps sent limited to that kind's single message.
            val api = WebViewClientFlutterApi(messenger)
            val client: Any = if (kind <= 6) WebViewClientCompatApi(api) else WebViewClientApi(api)
            // Clearing the log lets single() below see only this kind's reply line.
            ShadowLog.reset()
            DispatchRunnable(client, view, args[0], args[1], kind).run()
            val channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method"
            assertEquals("$kind", mapOf(channel to listOf(listOf(client, view) + args)), messenger.sent)
            // The reply line carries 2 for the compat wrapper and 3 for the plain client, each
            // with a Unit success.
            assertEquals("reply(${if (kind <= 6) 2 else 3}): Success(kotlin.Unit)", ShadowLog.getLogsForTag("WebViewFlutter").single().msg)
        }
    }

    /**
     * Kind 12 writes the user id, the keys and the rollouts of session "s" into three separate
     * JSON files. A later run with an empty rollout list leaves the existing rollouts file as it
     * was, while a list holding something other than a rollout map removes that file.
     */
    @Test fun kind12WritesRolloutsState() {
        val writer = RolloutsStateWriter(FileStore(File(app.filesDir, "crash")))
        val payload = RolloutsPayload(AtomicMarkableReference("u1", false), writer)
        // Gives the file's text, or null when the file does not exist.
        val read = { name: String -> writer.fileStore.sessionFile("s", name).let { if (it.exists()) it.readText() else null } }
        DispatchRunnable(payload, "s", mapOf("k" to "v"), listOf(mapOf("rolloutId" to "r")), 12).run()
        assertEquals(listOf("{\"userId\":\"u1\"}", "{\"k\":\"v\"}", "{\"rolloutsState\":[{\"rolloutId\":\"r\"}]}"), listOf("user-data", "keys", "rollouts-state").map(read))
        DispatchRunnable(payload, "s", emptyMap<String, String>(), emptyList<Any>(), 12).run()
        assertEquals("{\"rolloutsState\":[{\"rolloutId\":\"r\"}]}", read("rollouts-state"))
        DispatchRunnable(payload, "s", emptyMap<String, String>(), listOf("not a rollout"), 12).run()
        assertNull(read("rollouts-state"))
    }

    /**
     * Kind 13 looks up the event's backend by name. An unknown name completes the callback with an
     * IllegalArgumentException and stores nothing. A registered name completes it with null and
     * stores the event together with its payload as that backend decorated it.
     */
    @Test fun kind13SchedulesOnlyOnRegisteredBackend() {
        // Appending "+cct" makes the stored "e+cct" prove the payload went through decorate.
        val encoder = object : TransportEncoder { override fun decorate(payload: EventPayload) = EventPayload(payload.data + "+cct") }
        val scheduler = TransportScheduler(BackendRegistry(mapOf("cct" to encoder)), TaskExecutor())
        val errors = ArrayList<Exception?>()
        val event = TransportEvent("cct")
        DispatchRunnable(scheduler, TransportEvent("gone"), TaskCallback { errors += it }, EventPayload("e"), 13).run()
        DispatchRunnable(scheduler, event, TaskCallback { errors += it }, EventPayload("e"), 13).run()
        assertEquals("Transport backend 'gone' is not registered", (errors[0] as IllegalArgumentException).message)
        assertNull(errors[1])
        assertEquals(listOf(event, "e+cct"), scheduler.store.single().let { listOf(it.first, it.second.data) })
    }

    /**
     * Each row holds the kind, the logged helper name, a letter pattern and the four constructor
     * arguments t, x, p and e. The pattern gives the order in which the helper received them. For
     * kind 20, "petx" expects the log "a_2.g(p, e, t, x)" with each value printed by toString, so
     * the runnable reorders its arguments per kind.
     */
    @Test fun kinds14To24ReachAdHelpersInBranchOrder() {
        val act = Robolectric.buildActivity(Activity::class.java).get()
        listOf(
            listOf(14, "a1_2.b", "tpex", a1_2(), "s", AdView(), act),
            listOf(15, "h2_2.e", "tpex", h2_2(), FrameLayout(act), act, object : AppLovinFullscreenAdViewObserver {}),
            listOf(16, "i_2.a", "tpxe", i_2(), "a", i_2.b_2(), "b"),
            listOf(17, "l2_2.r", "txpe", object : AppLovinAdViewEventListener {}, object : AppLovinAd {}, AppLovinAdView(), AppLovinAdViewDisplayErrorCode.UNSPECIFIED),
            listOf(18, "MaxFullscreenAdImpl.g", "txpe", MaxFullscreenAdImpl(), act, app, h_2()),
            listOf(19, "MaxFullscreenAdImpl.d", "txpe", MaxFullscreenAdImpl(), "a", "b", act),
            listOf(20, "a_2.g", "petx", Cmp(), FormError(), g0_2(), Cmp.a_3()),
            listOf(21, "EventServiceImpl.b", "txpe", EventServiceImpl(), "a", mutableMapOf<String?, Any?>("k" to 1), mapOf("m" to 2)),
            listOf(22, "c_2.b", "txpe", c_2(), File("f"), c_2.c_3(), c_2.a_2()),
            listOf(23, "ImageViewUtils.e", "xtpe", k_2(), "a", ImageView(act), Uri.parse("ad:x")),
            listOf(24, "z1_2.a", "txpe", z1_2(), "a", y1_2(), JSONObject())
        ).forEach { row ->
            val (t, x, p, e) = row.drop(3)
            DispatchRunnable(t, x, p, e, row[0] as Int).run()
            val args = (row[2] as String).map { mapOf('t' to t, 'x' to x, 'p' to p, 'e' to e)[it] }
            // Only the last AppLovinSdk line is compared, so lines logged by earlier rows do not
            // matter.
            assertEquals("${row[1]}(${args.joinToString()})", ShadowLog.getLogsForTag("AppLovinSdk").last().msg)
        }
    }

    /**
     * A kind without its own branch, here 99, initializes a named Firebase app from the options
     * and completes the task with an AppInitResult. Options lacking the API key or the application
     * id fail the task with the matching message.
     */
    @Test fun otherKindInitializesFirebaseApp() {
        val run = { o: FirebaseOptionsData, name: String -> runOff { DispatchRunnable(FirebaseAppInitializer(app), name, o, it, 99) } }
        assertEquals("ApiKey must be set.", run(FirebaseOptionsData(appId = "a"), "x").exception!!.message)
        assertEquals("ApplicationId must be set.", run(FirebaseOptionsData(apiKey = "k"), "x").exception!!.message)
        val result = run(FirebaseOptionsData("k", "a", authDomain = "d.test"), "dispatch-app").result as AppInitResult
        // The custom auth domain is kept in a static map under the app name, apart from the
        // Firebase options.
        assertEquals("d.test", FirebaseAppInitializer.customAuthDomains["dispatch-app"])
        assertEquals(listOf("dispatch-app", "k", "a"), listOf(result.name, result.options.apiKey, result.options.appId))
        // A second app with the same name is refused, which proves the runnable really registered
        // "dispatch-app" with FirebaseApp.
        assertThrows(IllegalStateException::class.java) { FirebaseAppCreator.createApp(result.options, app, "dispatch-app") }
    }
}
