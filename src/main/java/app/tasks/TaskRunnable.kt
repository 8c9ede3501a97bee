/*
 * Runs one of many deferred actions, chosen by an integer kind, so one Runnable class can be
 * handed to executors or handlers for Firebase, WebView, ad, login, emoji-font and intent work.
 * Each instance holds three untyped slots, target, argument and result, and run() casts them to
 * the types its branch expects. A mismatch therefore shows up as a cast exception when the task
 * runs, not when it is built. Several branches complete a TaskCompletionSource held in result, so
 * a blocking or failing step becomes a Task outcome. Kind 7 also uses the thread and clock time
 * captured when the instance was constructed.
 */
package app.tasks

import webview.WebViewClientApi
import webview.WebViewClientCompatApi
import webview.ReplyWrapper

import crashlytics.CrashlyticsHandler

import crashreport.EventMetadata

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView

import androidx.fragment.app.f_2

import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0_2
import com.applovin.impl.q4_2
import com.applovin.impl.r1_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.w6_2
import com.applovin.impl.x7
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.login.H_2
import com.facebook.login.s_2
import com.facebook.w_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import io.flutter.plugins.firebase.crashlytics.FlutterError

import app.tasks2.DeepLinkReceiver
import appsetup.FirebaseAppCreator

import listeners.AdLoadListener

import emojiplugin.EmojiLoader
import fontprovider.FontProviderHelper
import emoji.FontMetadataLoader
import emoji.LoadCallback
import futures.ResultFuture

import intents.IntentHandler

import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own branch, and any other value,
     * negatives included, falls through to the intent branch.
     */
    @JvmField
    val kind: Int

    /**
     * Usually the object the branch acts on or calls into; its expected type depends on kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val result: Any?

    // Where and when the task was queued, for kind 7.
    private val queuedThread: Thread = Thread.currentThread()
    /**
     * Like queuedThread, this is filled in while the constructor runs, on the constructing thread,
     * so a task run later on another thread still reports the moment and thread that built it.
     */
    private val queuedMillis: Long = System.currentTimeMillis()

    /**
     * Used by callers that hand over a TaskCompletionSource, which lands in the result slot; the
     * branches that complete a Task read it back from there.
     */
    constructor(target: Any?, argument: Any?, source: TaskCompletionSource<*>?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.result = source
    }

    // The second and third arguments come in the opposite order to the constructor above.
    constructor(target: Any?, result: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.result = result
        this.argument = argument
    }

    /**
     * Dispatches on kind, and each branch reads only this instance's fields, so one instance
     * carries one action.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val tcs = result as TaskCompletionSource<Any?>
                val app = argument as FirebaseAppCreator
                val plugin = target as CrashlyticsPlugin
                try {
                    // The reply map starts empty and stays empty for any app whose name is not
                    // "[DEFAULT]", so callers get an empty map for other apps.
                    val value = HashMap<Any?, Any?>(0)
                    // Throws for a deleted app, and the catch below turns that into a failed Task
                    // instead of a result.
                    app.checkNotDeleted()
                    if (app.name == "[DEFAULT]") {
                        value["isCrashlyticsCollectionEnabled"] =
                            CrashlyticsPlugin.isCollectionEnabled(plugin, FirebaseAppCreator.getInstance())
                    }
                    tcs.setResult(value)
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }

            1 -> {
                val call = argument as Map<String, Any?>
                val tcs = result as TaskCompletionSource<Any?>
                try {
                    val dynamicLinks = DeepLinkReceiver.createBuilder(call)

                    val longDynamicLink = call["longDynamicLink"] as String?
                    if (longDynamicLink != null) {
                        dynamicLinks.parameters.putParcelable("dynamicLink", Uri.parse(longDynamicLink))
                    }

                    // Mapping example: shortLinkType 0 gives 1 and 1 gives 2, while null or any
                    // other number, such as 5, keeps the default 1.
                    val shortLinkType = call["shortLinkType"] as Int?
                    var linkType = 1
                    if (shortLinkType != null) {
                        when (shortLinkType) {
                            0 -> linkType = 1
                            1 -> linkType = 2
                        }
                    }

                    val result: MutableMap<String, Any?> = HashMap<String, Any?>()
                    val shortDynamicLink =
                        Tasks.await(dynamicLinks.buildShortLink(linkType))
                    val warnings: MutableList<Any?> = ArrayList()

                    // Only each warning's message text is kept, so the reply holds plain strings
                    // rather than warning objects.
                    for (warning in shortDynamicLink.warnings) {
                        warnings.add(warning.message)
                    }

                    result["url"] = shortDynamicLink.shortLink.toString()
                    result["warnings"] = warnings
                    result["previewLink"] = shortDynamicLink.previewLink.toString()
                    tcs.setResult(result)
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }

            2 -> {
                val arg = argument as Map<String, Any?>
                val taskCompletionSource = result as TaskCompletionSource<Any?>
                try {
                    val firebaseMessaging = FirebaseMessaging.c()
                    // A missing or non-Boolean "enabled" value fails this cast, and the catch
                    // reports that as the Task's exception.
                    val isEnabled: Boolean = arg["enabled"] as Boolean
                    firebaseMessaging.i(isEnabled)
                    val result = HashMap<Any?, Any?>(0)
                    // The flag is read after the update above, so the reply reflects the state
                    // just set.
                    result["isAutoInitEnabled"] = firebaseMessaging.e.b()
                    taskCompletionSource.setResult(result)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            3 -> {
                // Kinds 3 to 6 only forward the WebView callback to the Flutter-side API with a
                // fresh reply wrapper. Kinds 3 and 4 use the plain client, 5 and 6 use the compat
                // client, and none of them waits for the reply here.
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientApi
                val webView = result as WebView
                client.flutterApi.onReceivedClientCertRequest(client, webView, argument as ClientCertRequest, resultCallback)
            }

            4 -> {
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientApi
                val webView = result as WebView
                client.flutterApi.onResourceRequest(client, webView, argument as WebResourceRequest, resultCallback)
            }

            5 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientCompatApi
                val webView = result as WebView
                client.flutterApi.onReceivedClientCertRequestCompat(client, webView, argument as ClientCertRequest, resultCallback)
            }

            6 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientCompatApi
                val webView = result as WebView
                client.flutterApi.onResourceRequestCompat(client, webView, argument as WebResourceRequest, resultCallback)
            }

            7 -> {
                // Thread and time were captured when the task was built, so the event records when
                // and where it was queued.
                val controller = (target as CrashlyticsHandler).controller

                val session = controller.session
                // No non-fatal event is written while the session is already handling an
                // exception.
                if (session != null && session.handlingException.get()) {
                    return
                }
                // Integer division drops the milliseconds; for example, 12,345 ms becomes 12
                // seconds.
                val timestampSeconds: Long = queuedMillis / 1000

                val sessionId: String? = controller.getCurrentSessionId()
                // Without an open session the event is dropped after a warning, because the
                // metadata needs a session id.
                if (sessionId == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Tried to write a non-fatal exception while no session was open.",
                        null
                    )
                    return
                }

                val event = EventMetadata(sessionId, timestampSeconds, argument as Map<*, *>)
                val eventRecorder = controller.eventRecorder
                val str = "Persisting non-fatal event for session $sessionId"
                // The message is built either way, but it is only logged when verbose logging is
                // on.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", str, null)
                }
                // The thread recorded is the one that built this task, not the thread running it.
                eventRecorder.persistEvent(
                    result as FlutterError,
                    queuedThread,
                    "error",
                    event,
                    false
                )
            }

            8 -> {
                val view = target as ViewGroup
                val transition = argument as f_2
                // The child view's transition is ended first, and only then is the transition
                // object passed on.
                view.endViewTransition(result as View)
                transition.c.a.c(transition)
            }

            9 -> {
                val listener = argument as AdLoadListener
                // Kinds 9 to 25 only unpack the three slots and pass them to a static helper.
                // Casts to non-null types throw here if the slot holds null, while casts marked
                // with ? let null through to the helper.
                a1_2.c(
                    target as a1_2,
                    result as com.applovin.impl.sdk.ad.b_2,
                    listener
                )
            }

            10 -> {
                val listener: AdLoadListener = argument as AdLoadListener
                a1_2.a(
                    target as a1_2,
                    result as MutableList<*>,
                    listener
                )
            }

            11 -> com.applovin.impl.adview.a_2.o(
                target as com.applovin.impl.adview.a_2?,
                result as String,
                argument as String
            )

            12 -> d5_2.e(
                target as d5_2?,
                result as r4_2,
                argument as q4_2.a_2
            )

            13 -> g4_2.a(
                target as g4_2?,
                result as Executor?,
                argument as g4_2.b_2
            )

            14 -> l2_2.B(
                target as MaxAdReviewListener?,
                result as String,
                argument as MaxAd
            )

            15 -> MaxAdViewImpl.m(
                target as MaxAdViewImpl,
                result as com.applovin.impl.mediation.ads.a_2.a_3?,
                argument as com.applovin.impl.h_2
            )

            16 -> MaxFullscreenAdImpl.b_2.a(
                target as MaxFullscreenAdImpl.b_2?,
                result as String,
                argument as MaxError
            )

            17 -> r1_2.o(
                target as r1_2?,
                result as com.applovin.impl.b_2,
                argument as g4_2
            )

            18 -> s3_2.d(
                target as s3_2,
                result as String?,
                argument as Runnable?
            )

            19 -> s3_2.g(
                target as s3_2,
                result as View,
                argument as MutableList<String>
            )

            20 -> com.applovin.impl.sdk.network.b_2.e(
                target as com.applovin.impl.sdk.network.b_2,
                result as com.applovin.impl.sdk.network.d_2,
                argument as AppLovinPostbackListener
            )

            21 -> ImageViewUtils.g(
                target as k_2,
                result as Bitmap,
                argument as ImageView
            )

            22 -> u0_2.b(
                target as u0_2,
                result as q0_2,
                argument as Activity
            )

            23 -> w6_2.b(
                target as k_2,
                result as String,
                argument as com.applovin.impl.sdk.ad.b_2
            )

            24 -> x7.f(
                target as x7?,
                result as com.applovin.impl.sdk.network.e_2,
                argument as AppLovinPostbackListener
            )

            25 -> z1_2.b(
                target as z1_2?,
                result as y1_2,
                argument as List<*>
            )

            26 -> {
                val callbackHandler = target as com.facebook.login.c_2
                val request = result as s_2
                val extras = argument as Bundle
                try {
                    // The callback gets the bundle and no error only when the first call
                    // completes. A thrown p_2 instead leads to the callback with no bundle and the
                    // error.
                    callbackHandler.i(request, extras)
                    callbackHandler.q(request, extras, null)
                } catch (error: com.facebook.p_2) {
                    callbackHandler.q(request, null, error)
                }
            }

            27 -> {
                val loginHandler = target as H_2
                val request = result as s_2
                val extras = argument as Bundle
                try {
                    loginHandler.i(request, extras)
                    loginHandler.p(request, extras)
                } catch (error: w_2) {
                    val requestError = error.a
                    loginHandler.o(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (error: com.facebook.p_2) {
                    // Other failures of this type pass only the message, with null in the
                    // remaining positions.
                    loginHandler.o(request, null, error.message, null)
                }
            }

            28 -> {
                val future = result as ResultFuture
                val executor = argument as ThreadPoolExecutor
                val plugin = target as EmojiLoader
                try {
                    // A null config is turned into an exception inside the try, so it reaches the
                    // same failure path as any other error.
                    val fontProviderResult = FontProviderHelper.createConfig(plugin.context)
                    if (fontProviderResult != null) {
                        val loader = fontProviderResult.b as FontMetadataLoader
                        // The executor is stored under the loader's lock before load is called, so
                        // the loader already holds it when loading starts.
                        synchronized(loader.lock) {
                            loader.executor = executor
                        }
                        // On success the executor keeps running here; the callback receives both
                        // the future and the executor.
                        fontProviderResult.b.load(LoadCallback(future, executor))
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (t: Throwable) {
                    // Any failure completes the future exceptionally and shuts the executor down,
                    // so it accepts no new tasks.
                    future.setException(t)
                    executor.shutdown()
                }
            }

            else -> {
                // Reached for every kind not listed above.
                val intent = argument as Intent
                val taskCompletionSource = result as TaskCompletionSource<Any?>
                val receiver = target as IntentHandler
                try {
                    receiver.handleIntent(intent)
                } finally {
                    // finally completes the Task with null even if handleIntent throws, and that
                    // exception then still leaves run().
                    taskCompletionSource.setResult(null)
                }
            }
        }
    }
}
