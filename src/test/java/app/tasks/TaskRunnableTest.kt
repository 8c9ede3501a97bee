/*
 * Drives TaskRunnable through each of its kinds; the fourth constructor argument picks a branch
 * and the first three are its target and arguments. Kinds that complete a TaskCompletionSource run
 * either on a joined worker thread through runOff or inline, and the test then checks the task's
 * result or exception. The other kinds are checked through what they send, log, write to disk or
 * change on views. Robolectric supplies the application, package manager shadows and captured
 * logs.
 */
package app.tasks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.f_2
import androidx.fragment.app.h0_2
import app.tasks2.ActivityProvider
import app.tasks2.DispatchRunnable
import appsetup.FirebaseAppCreator
import appsetup.FirebaseOptionsBuilder
import com.applovin.impl.*
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.k_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.login.H_2
import com.facebook.login.c_2
import com.facebook.login.s_2
import com.facebook.p_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import crashlytics.*
import emojiplugin.EmojiLoader
import fontprovider.FontProviderHelper
import futures.ResultFuture
import intents.IntentHandler
import io.flutter.plugins.firebase.crashlytics.FlutterError
import linkservice.LinkWriter
import listeners.AdLoadListener
import messaging.PlatformMessenger
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import persistence.FileStore
import webview.WebViewClientApi
import webview.WebViewClientCompatApi
import webview.WebViewClientFlutterApi
import java.io.File
import java.lang.reflect.Proxy
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds and runs the runnable on a worker thread and joins it before returning the task, so
     * results are read only after run has finished.
     */
    private fun runOff(r: (TaskCompletionSource<Any?>) -> Runnable): Task<Any?> =
        TaskCompletionSource<Any?>().also { thread { r(it).run() }.join() }.task

    /**
     * Kind 0 answers the collection flag as a one-entry map only for the default app; any other
     * app gets an empty map, and a deleted app makes the task fail.
     */
    @Test fun kind0ReportsCollectionFlagForDefaultAppOnlyAndFailsWhenDeleted() {
        val opts = FirebaseOptionsBuilder("a", "k", null, null, null, null, "p")
        val def = FirebaseAppCreator.createApp(opts, app, null)
        val other = FirebaseAppCreator.createApp(opts, app, "tasks-app")
        val run = { a: FirebaseAppCreator -> runOff { TaskRunnable(CrashlyticsPlugin(), a, it, 0) }.result }
        val key = "isCrashlyticsCollectionEnabled"
        // With no meta-data yet, isCollectionEnabled falls back to true.
        assertEquals(mapOf(key to true), run(def))
        // Setting the flag on the shadowed application info is what the GET_META_DATA lookup then
        // returns.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putBoolean("firebase_crashlytics_collection_enabled", false) }
        assertEquals(mapOf(key to false), run(def))
        assertEquals(emptyMap<Any, Any>(), run(other))
        FirebaseApp.getInstance("tasks-app").delete()
        // The same call that answered with an empty map now fails, because the app was deleted.
        val deleted = runOff { TaskRunnable(CrashlyticsPlugin(), other, it, 0) }.exception
        assertEquals("FirebaseApp was deleted", deleted!!.message)
    }

    /**
     * Kind 1 builds a short link from the call's arguments, and DispatchRunnable kind 0 must
     * resolve it back to the same deep link.
     */
    @Test fun kind1BuildsShortLinkThatResolvesBack() {
        val build = { call: Map<String, Any?> -> runOff { TaskRunnable(null, call, it, 1) } }
        val prefix = "uriPrefix" to "https://example.page.link"
        // A missing or 0 shortLinkType gives a 17-character last path segment, and 1 gives a
        // 4-character one.
        for ((type, length) in listOf(null to 17, 0 to 17, 1 to 4)) {
            val m = build(mapOf(prefix, "link" to "https://example.com/item?id=7", "shortLinkType" to type)).result as Map<*, *>
            val url = m["url"] as String
            assertEquals(length, Uri.parse(url).lastPathSegment!!.length)
            // The preview link is the short link with ?d=1 appended, and a valid link produces no
            // warnings.
            assertEquals(listOf("$url?d=1", emptyList<String>()), listOf(m["previewLink"], m["warnings"]))
            val back = runOff { DispatchRunnable(0, url, ActivityProvider(), LinkWriter(app), it) }
            assertEquals(mapOf("link" to "https://example.com/item?id=7"), back.result)
        }
        // A long link without a link parameter still builds, but it carries one warning.
        val warned = build(mapOf(prefix, "link" to "https://app.test/d", "longDynamicLink" to "https://x.test/?apn=a")).result as Map<*, *>
        assertEquals(listOf("The long link has no deep link parameter 'link'"), warned["warnings"])
        // With only the prefix there is no link, so the task fails with an
        // IllegalArgumentException as its cause.
        assertTrue(build(mapOf(prefix)).exception!!.cause is IllegalArgumentException)
    }

    /**
     * Kind 2 runs inline and echoes the Boolean back as isAutoInitEnabled. It fails when enabled
     * is missing or is not a Boolean, such as the string yes.
     */
    @Test fun kind2SetsAutoInitAndFailsWithoutBoolean() {
        val run = { arg: Map<String, Any?> -> TaskCompletionSource<Any?>().also { TaskRunnable(null, arg, it, 2).run() }.task }
        for (flag in listOf(false, true)) assertEquals(mapOf("isAutoInitEnabled" to flag), run(mapOf("enabled" to flag)).result)
        for (arg in listOf(emptyMap(), mapOf("enabled" to "yes"))) assertNotNull(run(arg).exception)
    }

    @Test fun kinds3To6SendOnPigeonChannels() {
        val view = WebView(app)
        // The proxy answers equals by identity, so the sent list compares equal only when it holds
        // this very request.
        val req = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else null } as WebResourceRequest
        // A certificate request with a fixed host and port; its callbacks do nothing because the
        // test checks only its identity.
        val cert = object : ClientCertRequest() {
            override fun getKeyTypes() = null
            override fun getPrincipals() = null
            override fun getHost() = "h"
            override fun getPort() = 1
            override fun proceed(k: PrivateKey?, c: Array<out X509Certificate>?) {}
            override fun ignore() {}
            override fun cancel() {}
        }
        // Odd kinds pass the certificate request and even kinds the resource request. Kinds 3 and
        // 4 go through WebViewClientApi and kinds 5 and 6 through the compat API, each sending
        // client, view and argument as one list on a channel named after the method.
        listOf(3 to "onReceivedClientCertRequest", 4 to "onResourceRequest", 5 to "onReceivedClientCertRequestCompat", 6 to "onResourceRequestCompat").forEach { (kind, method) ->
            val messenger = PlatformMessenger()
            val api = WebViewClientFlutterApi(messenger)
            val client: Any = if (kind < 5) WebViewClientApi(api) else WebViewClientCompatApi(api)
            val arg: Any = if (kind % 2 == 1) cert else req
            TaskRunnable(client, view, arg, kind).run()
            assertEquals(mapOf("dev.flutter.pigeon.webview_flutter_android.WebViewClient.$method" to listOf(listOf(client, view, arg))), messenger.sent)
        }
    }

    /**
     * Kind 7 records a Flutter error as a non-fatal event. The three runs show that nothing is
     * written without a session or while the session is handling an exception, and that exactly
     * one file is written otherwise.
     */
    @Test fun kind7WritesNonFatalOnlyToOpenIdleSession() {
        val root = File(app.filesDir, "crash")
        val controller = CrashlyticsController(EventRecorder(FileStore(root)))
        val err = FlutterError("boom")
        val run = {
            val queued = TaskRunnable(CrashlyticsHandler(controller), err, mapOf("k" to "v"), 7)
            thread(name = "worker") { queued.run() }.join()
            root.walk().filter { it.isFile }.toList()
        }
        assertEquals(emptyList<File>(), run())
        // With no session, the call writes nothing and logs a single warning under the Crashlytics
        // tag.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("FirebaseCrashlytics").single().type)
        controller.session = Session("s1").apply { handlingException.set(true) }
        assertEquals(emptyList<File>(), run())
        controller.session!!.handlingException.set(false)
        // Event timestamps are in seconds, so the window is measured in seconds before and after
        // the run.
        val before = System.currentTimeMillis() / 1000
        val file = run().single()
        val json = JSONObject(file.readText())
        // The event file sits under sessions/ in a folder named by the session id, s1.
        assertEquals(File(root, "sessions/s1"), file.parentFile)
        assertTrue(json.getLong("timestamp") in before..System.currentTimeMillis() / 1000)
        // The expected thread is the test thread that built the runnable, not the thread named
        // worker that ran it.
        assertEquals(listOf("v", Thread.currentThread().name, err.toString()), listOf(json.getJSONObject("customKeys")["k"], json["thread"], json["error"]))
    }

    /**
     * Kind 8 ends a view transition that kept a removed child attached, then reports the
     * transition to its controller.
     */
    @Test fun kind8EndsViewTransitionAndTellsController() {
        val group = FrameLayout(app)
        val child = View(app)
        group.addView(child)
        // Calling startViewTransition before removeView keeps the child's parent set, as the next
        // assertion confirms; only ending the transition detaches the child.
        group.startViewTransition(child)
        group.removeView(child)
        assertSame(group, child.parent)
        val controller = h0_2()
        val transition = f_2(f_2.Operation(controller))
        TaskRunnable(group, child, transition, 8).run()
        assertNull(child.parent)
        assertEquals(listOf(transition), controller.finished)
    }

    /**
     * Each row gives a kind, the expected call label, a target and two arguments. The helpers log
     * every call, and the last line under one tag must read label(target, r, a), so each kind must
     * pass its arguments to its one helper in that order.
     */
    @Test fun kinds9To25ReachHelperInBranchOrder() {
        val l = object : AdLoadListener {}
        val p = object : AppLovinPostbackListener {}
        val ad = com.applovin.impl.sdk.ad.b_2()
        listOf(
            listOf(9, "a1_2.c", a1_2(), ad, l), listOf(10, "a1_2.a", a1_2(), mutableListOf(1), l),
            listOf(11, "a_2.o", com.applovin.impl.adview.a_2(), "r", "a"), listOf(12, "d5_2.e", d5_2(), r4_2(), q4_2.a_2()),
            listOf(13, "g4_2.a", g4_2(), Executor {}, g4_2.b_2()), listOf(14, "l2_2.B", object : MaxAdReviewListener {}, "r", object : MaxAd {}),
            listOf(15, "MaxAdViewImpl.m", MaxAdViewImpl(), com.applovin.impl.mediation.ads.a_2.a_3(), h_2()),
            listOf(16, "MaxFullscreenAdImpl.b_2.a", MaxFullscreenAdImpl.b_2(), "r", object : MaxError {}),
            listOf(17, "r1_2.o", r1_2(), b_2(), g4_2()), listOf(18, "s3_2.d", s3_2(), "r", Runnable {}),
            listOf(19, "s3_2.g", s3_2(), View(app), mutableListOf("a")),
            listOf(20, "b_2.e", com.applovin.impl.sdk.network.b_2(), com.applovin.impl.sdk.network.d_2(), p),
            listOf(21, "ImageViewUtils.g", k_2(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), ImageView(app)),
            listOf(22, "u0_2.b", u0_2(), q0_2(), Activity()), listOf(23, "w6_2.b", k_2(), "r", ad),
            listOf(24, "x7.f", x7(), com.applovin.impl.sdk.network.e_2(), p), listOf(25, "z1_2.b", z1_2(), y1_2(), listOf(1))
        ).forEach { (kind, name, t, r, a) ->
            TaskRunnable(t, r, a, kind as Int).run()
            assertEquals("$name($t, $r, $a)", ShadowLog.getLogsForTag("AppLovinSdk").last().msg)
        }
    }

    /**
     * Kinds 26 and 27 finish a login request from a result bundle: a token sends the bundle
     * through, and an error key takes the error path.
     */
    @Test fun kinds26And27CompleteLoginOrTakeErrorPath() {
        val req = s_2()
        val ok = Bundle().apply { putString("token", "t") }
        val err = Bundle().apply { putString("error", "denied"); putString("error_message", "No") }
        val c = c_2()
        TaskRunnable(c, req, ok, 26).run()
        // On success, kind 26 passes the bundle along with a null error.
        assertEquals(listOf(req, ok, null), c.completed)
        TaskRunnable(c, req, err, 26).run()
        // On error, kind 26 passes no bundle, and its third item, mapped to its message, holds the
        // error_message text.
        assertEquals(listOf(req, null, "No"), c.completed!!.map { if (it is p_2) it.message else it })
        val h = H_2()
        TaskRunnable(h, req, ok, 27).run()
        assertEquals(listOf(req, ok), h.completed)
        TaskRunnable(h, req, err, 27).run()
        // Kind 27 passes error, message and code separately; without error_code, both the error
        // and the code are null.
        assertEquals(listOf(req, null, "No", null), h.completed)
        err.putString("error_code", "190")
        TaskRunnable(h, req, err, 27).run()
        // Once error_code is present, the error text denied also comes through.
        assertEquals(listOf(req, "denied", "No", "190"), h.completed)
    }

    /**
     * Kind 28 looks for an emoji font provider and shuts down the executor it is given, whether or
     * not a provider exists.
     */
    @Test fun kind28LoadsEmojiFontOnlyFromProvider() {
        val load = { ResultFuture() to ThreadPoolExecutor(1, 1, 0, SECONDS, LinkedBlockingQueue()) }
        val (failed, ex1) = load()
        TaskRunnable(EmojiLoader(app), failed, ex1, 28).run()
        // With no provider registered, the future fails and the executor is already shut down when
        // run returns.
        assertTrue(failed.isCompletedExceptionally && ex1.isShutdown)
        val pm = shadowOf(app.packageManager)
        pm.addOrUpdateProvider(ProviderInfo().apply { authority = "fonts.test"; packageName = app.packageName; name = "Fonts" })
        // A provider counts only if it answers FontProviderHelper.ACTION; the future then yields
        // that provider's authority.
        pm.addIntentFilterForProvider(ComponentName(app.packageName, "Fonts"), IntentFilter(FontProviderHelper.ACTION))
        val (future, ex2) = load()
        TaskRunnable(EmojiLoader(app), future, ex2, 28).run()
        assertEquals("fonts.test", future.get(5, SECONDS))
        // On success, the executor only has to terminate within the wait, not by the time run
        // returns.
        assertTrue(ex2.awaitTermination(5, SECONDS))
    }

    /**
     * Any kind not handled above, here 29 and 99, hands the intent to handleIntent and completes
     * the task with null.
     */
    @Test fun otherKindsHandIntentAndCompleteWithNull() {
        val intent = Intent("go")
        val got = ArrayList<Intent>()
        val boom = IllegalStateException()
        val ok = TaskCompletionSource<Any?>()
        TaskRunnable(object : IntentHandler { override fun handleIntent(intent: Intent) { got += intent } }, intent, ok, 29).run()
        assertEquals(listOf(intent), got)
        val thrown = TaskCompletionSource<Any?>()
        val handler = object : IntentHandler { override fun handleIntent(intent: Intent) = throw boom }
        // A throwing handler's exception escapes run, yet its task is still successful with null,
        // so completion does not depend on handleIntent returning.
        assertSame(boom, assertThrows(IllegalStateException::class.java) { TaskRunnable(handler, intent, thrown, 99).run() })
        for (t in listOf(ok.task, thrown.task)) assertTrue(t.isSuccessful && t.result == null)
    }
}
