/*
 * Packs a numeric kind and four untyped argument slots into one Runnable, so many different
 * deferred calls can go onto an executor or handler thread. Each constructor only stores values.
 * run() switches on taskKind and casts the slots back to the types that branch expects, so the
 * kind and the slot order must match or a ClassCastException is thrown. Some branches block in
 * Tasks.await and report into a TaskCompletionSource. Others send WebView client callbacks to
 * Flutter over a message channel, hand an event to a transport scheduler, persist rollout state,
 * or pass the four values straight to a static helper.
 */
package app.tasks2

import prediction.PredictionListener
import prediction.PredictionLogger
import prediction.PredictionUtils
import webcompat.WebViewSession
import webview.PigeonReplyCallback
import webview.ReplyWrapper
import webview.WebViewClientApi
import webview.WebViewClientCompatApi
import results.TaskResults
import crash.CrashReporter
import appsetup.FirebaseAppCreator
import appsetup.FirebaseOptionsBuilder
import scheduling.TransportScheduler
import transport.EventPayload
import transport.TransportEvent
import callbacks.TaskCallback
import tasks.ScheduleTask
import persistence.RolloutsStateWriter
import common.SafeCloser
import events.EventCallback
import links.LinkResolver
import links.ResolvedLink
import linkservice.LinkWriteRequest
import linkservice.LinkWriter
import channels.ChannelSender
import util.PigeonArgs
import initialization.AppInitTask
import model.ModelType
import model.PredictionModel
import coreplugin.AppInitResult
import coreplugin.FirebaseAppInitializer
import coreplugin.FirebaseOptionsData
import rollouts.RolloutsPayload
import com.applovin.impl.a1_2
import com.applovin.impl.g0_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.N_2
import com.facebook.v_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.File
import java.util.Locale
import org.json.JSONObject

/**
 * Runs one of several queued tasks; [taskKind] selects which one and how the other fields are read.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 through 24 each have their own branch; any other
     * value, including a negative one, falls to the Firebase app initialization branch.
     */
    val taskKind: Int
    /**
     * The slots are typed Any? because their meaning changes per kind. For example, target is the
     * activity provider in kind 0 and the transport scheduler in kind 13.
     */
    val target: Any?
    val payload: Any?
    val text: Any?
    val extra: Any?

    constructor(taskKind: Int, text: String?, target: Any?, payload: Any?, extra: Any?) {
        // General constructor with an explicit kind. It limits text to String, which suits kinds
        // such as 0, 2 and the default branch, where text is a link, a message part or an app
        // name.
        this.taskKind = taskKind
        this.target = target
        this.payload = payload
        this.text = text
        this.extra = extra
    }

    /**
     * Fixes the kind to 14, and the parameter types match the casts made in that branch.
     */
    constructor(target: a1_2?, payload: com.applovin.impl.adview.a_2?, extra: Activity?, text: String?) {
        this.taskKind = 14
        this.target = target
        this.payload = payload
        this.extra = extra
        this.text = text
    }

    /**
     * Used by branches whose text slot is not a string; for example, kinds 3 through 10 put the
     * WebView there. Putting the Int last keeps this signature distinct from the general
     * constructor.
     */
    constructor(target: Any?, text: Any?, payload: Any?, extra: Any?, taskKind: Int) {
        this.taskKind = taskKind
        this.target = target
        this.text = text
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fixes the kind to 23, with the slots stored in the order the ImageViewUtils.e call reads
     * them.
     */
    constructor(text: String?, target: k_2?, payload: ImageView?, extra: Uri?) {
        this.taskKind = 23
        this.text = text
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Each branch returns on its own, so nothing runs after the when. Exceptions that a branch
     * does not catch propagate to whatever thread runs this.
     */
    override fun run() {
        when (this.taskKind) {
            // Kind 0 resolves a link, either from explicit text or from the current activity's
            // intent. It completes latch with the converted result or an exception. Tasks.await
            // blocks, so this kind needs a background thread.
            0 -> {
                val activityProvider = this.target as ActivityProvider
                val latch = this.extra as TaskCompletionSource<Any?>
                val linkText = this.text as String?
                val resolver = this.payload as LinkResolver
                var link: ResolvedLink? = null
                // A non-null linkText takes priority over the intent, and on that path the intent
                // is never marked as used.
                if (linkText != null) {
                    try {
                        val linkUri: Uri = Uri.parse(linkText)
                        // If the resolver is not a LinkWriter, the ClassCastException is caught
                        // below and delivered through the latch like any other failure.
                        val writeRequest = resolver as LinkWriter
                        link = Tasks.await(writeRequest.api.doWrite(
                            LinkWriteRequest(
                                writeRequest.requestContext,
                                linkUri.toString()
                            )
                        ))
                    } catch (exception: Exception) {
                        // Returning here matters: falling through to setResult on an already
                        // completed source would throw.
                        latch.setException(exception)
                        return
                    }
                } else {
                    // get() is called again for each check and for the resolve call, so each use
                    // reads whatever the reference holds at that moment.
                    val activityRef = activityProvider.activityReference
                    try {
                        // A link already consumed by this intent is not resolved again.
                        if (activityRef.get() == null ||
                            (activityRef.get() as Activity).intent == null ||
                            (activityRef.get() as Activity).intent.getBooleanExtra("flutterfire-used-link", false)) {
                            // A missing activity, a missing intent or an intent whose link was
                            // already used all complete with null rather than an error.
                            latch.setResult(null)
                            return
                        }
                        (activityRef.get() as Activity).intent.putExtra("flutterfire-used-link", true)
                        link = Tasks.await(resolver.resolve((activityRef.get() as Activity).intent))
                    } catch (exception: Exception) {
                        latch.setException(exception)
                        return
                    }
                }
                try {
                    // The link may still be null here. A failure inside the conversion is also
                    // caught, so the latch gets an exception instead of staying incomplete.
                    latch.setResult(TaskResults.fromLink(link))
                    return
                } catch (exception: Exception) {
                    latch.setException(exception)
                }
                return
            }

            // Kind 1 predicts an event name for a button's text and records it. Nothing happens
            // when CrashReporter reports PredictionListener as disabled. A Throwable outside the
            // inner block is reported to CrashReporter, not rethrown.
            1 -> {
                val listener = this.payload as PredictionListener
                val predictionKey = this.extra as String?
                if (!CrashReporter.isDisabled(PredictionListener::class.java)) {
                    try {
                        val buttonText = text as String
                        try {
                            // This value feeds both the batch data and the text input. Lowercasing
                            // uses the device's default locale.
                            val appName = N_2.n(v_2.a()).lowercase(Locale.getDefault())
                            val batchData = PredictionUtils.getBatchData(
                                appName,
                                target as JSONObject
                            )
                            val textInput = PredictionUtils.buildTextInput(
                                buttonText,
                                listener.modelResult,
                                appName
                            )
                            // Without batch data, no prediction is attempted.
                            if (batchData != null) {
                                // Exactly one batch and one text input are passed, so only the
                                // first prediction is read.
                                val predictions =
                                    PredictionModel.predict(
                                        ModelType.MTML_APP_EVENT_PREDICTION,
                                        arrayOf(batchData),
                                        arrayOf(textInput)
                                    )
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    // Logging happens before the filter, so an "other" prediction
                                    // is logged but not recorded.
                                    PredictionLogger.logPrediction(predictionKey, predictedEvent)
                                    if (predictedEvent != "other") {
                                        PredictionUtils.recordPrediction(predictedEvent, buttonText, batchData)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashReporter.reportThrowable(PredictionListener::class.java, throwable)
                    }
                }
                return
            }

            // Kind 2 converts the StringBuilder in extra into the message. It dispatches that with
            // text and payload as the other two string arguments.
            2 -> {
                val message = (extra as StringBuilder).toString()
                (target as EventCallback).dispatch(message, text as String?, payload as String?)
                return
            }

            // Kind 3 sends the compat client's request error to the Dart side on the named pigeon
            // channel, with client, view, request and error as arguments. The reply goes to
            // resultCallback through PigeonReplyCallback. The numeric arguments are passed as
            // given.
            3 -> {
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientCompatApi
                val flutterApi = client.flutterApi
                val webView = text as WebView
                val request = payload as WebResourceRequest
                // In this compat path the error arrives as a WebViewSession, while kind 9 takes
                // the platform WebResourceError.
                val error = extra as WebViewSession
                val channel = flutterApi.channel
                val codec = channel.codec()
                ChannelSender(
                    channel.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                    codec,
                    null,
                    13
                ).send(PigeonArgs.of(client, webView, request, error), PigeonReplyCallback(resultCallback, 25))
                return
            }

            // Kinds 4 to 6 forward the other compat client callbacks through flutterApi methods.
            // Each casts text to the WebView and passes payload and extra in the order the method
            // takes them.
            4 -> {
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientCompatApi
                client.flutterApi.onReceivedHttpError(
                    client,
                    text as WebView,
                    payload as WebResourceRequest,
                    extra as WebResourceResponse,
                    resultCallback
                )
                return
            }

            5 -> {
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientCompatApi
                // Both payload and extra are Message objects, so swapping them at construction
                // would swap their roles without any cast failing.
                client.flutterApi.onFormResubmission(
                    client,
                    text as WebView,
                    payload as Message,
                    extra as Message,
                    resultCallback
                )
                return
            }

            6 -> {
                val resultCallback = ReplyWrapper(2)
                val client = target as WebViewClientCompatApi
                client.flutterApi.onReceivedSslError(
                    client,
                    text as WebView,
                    payload as SslErrorHandler,
                    extra as SslError,
                    resultCallback
                )
                return
            }

            // Kinds 7 to 10 mirror kinds 5, 6, 3 and 4 for WebViewClientApi instead of the compat
            // client, and build the ReplyWrapper from 3 rather than 2.
            7 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientApi
                client.flutterApi.onFormResubmission(
                    client,
                    text as WebView,
                    payload as Message,
                    extra as Message,
                    resultCallback
                )
                return
            }

            8 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientApi
                client.flutterApi.onReceivedSslError(
                    client,
                    text as WebView,
                    payload as SslErrorHandler,
                    extra as SslError,
                    resultCallback
                )
                return
            }

            // Same channel path as kind 3, but the channel name lacks the Compat suffix and the
            // error is a platform WebResourceError.
            9 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientApi
                val flutterApi = client.flutterApi
                val webView = text as WebView
                val request = payload as WebResourceRequest
                val error = extra as WebResourceError
                val channel = flutterApi.channel
                val codec = channel.codec()
                ChannelSender(
                    channel.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                    codec,
                    null,
                    13
                ).send(PigeonArgs.of(client, webView, request, error), PigeonReplyCallback(resultCallback, 26))
                return
            }

            10 -> {
                val resultCallback = ReplyWrapper(3)
                val client = target as WebViewClientApi
                client.flutterApi.onReceivedHttpError(
                    client,
                    text as WebView,
                    payload as WebResourceRequest,
                    extra as WebResourceResponse,
                    resultCallback
                )
                return
            }

            // Kind 11 dispatches to the delegate of the EventCallback in target rather than to the
            // callback itself. Unlike kind 2, extra is passed as is, not converted from a
            // StringBuilder.
            11 -> {
                val delegate = (target as EventCallback).delegate as EventCallback
                val message = payload as String?
                delegate.dispatch(extra, text as String?, message)
                return
            }

            // Kind 12 persists rollout state for the session id in text, in three steps: the
            // marked reference if there is one, then the key map if it has entries, then the
            // rollout list if it has entries.
            12 -> {
                val rollouts = target as RolloutsPayload
                val reference = rollouts.markedValue.reference
                val sessionId = text as String?
                val stateWriter = rollouts.writer
                if (reference != null) {
                    stateWriter.writeValue(
                        sessionId,
                        rollouts.markedValue.reference
                    )
                }
                val keys = payload as Map<*, *>
                if (!keys.isEmpty()) {
                    stateWriter.writeKeys(sessionId, keys, false)
                }
                val rolloutList = extra as List<*>
                if (!rolloutList.isEmpty()) {
                    // The file comes from the file store, located by session id and the name
                    // "rollouts-state".
                    val file = stateWriter.fileStore.sessionFile(sessionId, "rollouts-state")
                    if (rolloutList.isEmpty()) {
                        RolloutsStateWriter.removeFile(file, "Rollout state is empty for session: $sessionId")
                    } else {
                        // writer stays null if opening the stream throws; the finally block hands
                        // it to closeQuietly either way.
                        var writer: BufferedWriter? = null
                        try {
                            // Serialization runs before the FileOutputStream is opened, so a
                            // serialization error reaches the handler without the file having been
                            // truncated.
                            val serialized = RolloutsStateWriter.serializeRollouts(rolloutList)
                            writer = BufferedWriter(
                                OutputStreamWriter(FileOutputStream(file), RolloutsStateWriter.CHARSET)
                            )
                            writer.write(serialized)
                            writer.flush()
                        } catch (exception: Exception) {
                            // Every failure, whether in serializing, opening or writing, is logged
                            // as a warning, and then RolloutsStateWriter.deleteFile is called on
                            // the file.
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", exception)
                            RolloutsStateWriter.deleteFile(file)
                        } finally {
                            SafeCloser.closeQuietly(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
                return
            }

            // Kind 13 routes an event to the backend named by the event. An unknown name completes
            // callback with an IllegalArgumentException. Otherwise that backend decorates the
            // payload, a ScheduleTask is submitted to the scheduler's queue, and callback
            // completes with null.
            13 -> {
                val event = text as TransportEvent
                val backendName = event.backendName
                val callback = payload as TaskCallback
                val eventPayload = extra as EventPayload
                val scheduler = target as TransportScheduler
                val logger = TransportScheduler.LOGGER
                try {
                    val backend = scheduler.registry.findBackend(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.complete(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(eventPayload)
                        val queue = scheduler.eventQueue
                        val task = ScheduleTask(scheduler, event, decorated, 1)
                        queue.submit(task)
                        // The callback completes once the task is submitted, before it has run, so
                        // a null result means only that scheduling succeeded.
                        callback.complete(null)
                    }
                } catch (exception: Exception) {
                    // Errors from lookup, decoration or submission are logged and passed to the
                    // callback instead of propagating. A null exception message gives the text
                    // "Error scheduling event null".
                    logger.warning("Error scheduling event " + exception.message)
                    callback.complete(exception)
                }
                return
            }

            // Kinds 14 through 24 cast the four slots to the parameter types of one static method
            // and call it. The slot-to-parameter order differs per kind, so the constructor
            // arguments must follow the order each call reads.
            14 -> {
                a1_2.b(
                    target as a1_2?,
                    payload as com.applovin.impl.adview.a_2?,
                    extra as Activity?,
                    text as String?
                )
                return
            }

            15 -> {
                h2_2.e(
                    target as h2_2?,
                    payload as Activity?,
                    extra as AppLovinFullscreenAdViewObserver?,
                    text as ViewGroup?
                )
                return
            }
            // Here text and extra are both strings, so only their position tells them apart; text
            // is passed before extra.
            16 -> {
                com.applovin.impl.i_2.a(
                    target as com.applovin.impl.i_2?,
                    payload as com.applovin.impl.i_2.b_2?,
                    text as String?,
                    extra as String?
                )
                return
            }

            17 -> {
                l2_2.r(
                    target as AppLovinAdViewEventListener?,
                    text as AppLovinAd?,
                    payload as AppLovinAdView?,
                    extra as AppLovinAdViewDisplayErrorCode?
                )
                return
            }

            // Kinds 18 and 19 both target MaxFullscreenAdImpl, but kind 18 reads text as an
            // Activity and kind 19 reads it as a String, so the kind alone decides how that slot
            // is read.
            18 -> {
                MaxFullscreenAdImpl.g(
                    target as MaxFullscreenAdImpl?,
                    text as Activity?,
                    payload as Context?,
                    extra as com.applovin.impl.h_2?
                )
                return
            }

            19 -> {
                MaxFullscreenAdImpl.d(
                    target as MaxFullscreenAdImpl?,
                    text as String?,
                    payload as String?,
                    extra as Activity?
                )
                return
            }

            // This is the only call here whose first argument comes from payload rather than
            // target or text.
            20 -> {
                com.applovin.impl.privacy.cmp.a_2.g(
                    payload as g0_2?,
                    extra as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    target as com.applovin.impl.privacy.cmp.a_2?,
                    text as FormError?
                )
                return
            }

            // payload is cast to a MutableMap and extra to a read-only Map, matching the
            // parameters of EventServiceImpl.b.
            21 -> {
                EventServiceImpl.b(
                    target as EventServiceImpl?,
                    text as String?,
                    payload as MutableMap<String?, Any?>?,
                    extra as Map<String?, *>?
                )
                return
            }

            22 -> {
                com.applovin.impl.sdk.c_2.b(
                    target as com.applovin.impl.sdk.c_2?,
                    text as File?,
                    payload as com.applovin.impl.sdk.c_2.c_3?,
                    extra as com.applovin.impl.sdk.c_2.a_2?
                )
                return
            }
            // The order matches what the dedicated kind-23 constructor stores.
            23 -> {
                ImageViewUtils.e(
                    text as String?,
                    target as k_2?,
                    payload as ImageView?,
                    extra as Uri?
                )
                return
            }
            // Kind 24 reads payload as a y1_2 and extra as a JSONObject.
            24 -> {
                z1_2.a(
                    target as z1_2?,
                    text as String?,
                    payload as y1_2?,
                    extra as JSONObject?
                )
                return
            }
            else -> {
                // Any other kind creates a Firebase app named by text from the options in payload.
                // It then completes source with the result of the follow-up init task, or with the
                // first exception. It blocks in Tasks.await, so it must not run on the main
                // thread.
                val options = this.payload as FirebaseOptionsData
                val source = this.extra as TaskCompletionSource<Any?>
                val initializer = this.target as FirebaseAppInitializer
                try {
                    val apiKey = options.apiKey
                    // checkNotEmpty throws for a null or empty value; the outer catch turns that
                    // into an exception on source. The other options may stay null.
                    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                    val appId = options.appId
                    Preconditions.checkNotEmpty(appId, "ApplicationId must be set.")
                    val databaseUrl = options.databaseUrl
                    val messagingSenderId = options.messagingSenderId
                    val projectId = options.projectId
                    val storageBucket = options.storageBucket
                    val trackingId = options.trackingId
                    // The arguments follow the builder's parameter order: appId before apiKey, and
                    // trackingId before messagingSenderId. This is not the order in which the
                    // options were read.
                    val presets = FirebaseOptionsBuilder(
                        appId,
                        apiKey,
                        databaseUrl,
                        trackingId,
                        messagingSenderId,
                        storageBucket,
                        projectId
                    )
                    try {
                        // Looper.prepare throws if the thread already has a looper, for example
                        // when a pooled thread runs this branch a second time. Ignoring that
                        // leaves the thread with a looper in both cases before the app is created.
                        Looper.prepare()
                    } catch (ignored: Exception) {
                    }
                    val authDomain = options.authDomain
                    // appName may be null. It serves both as the key for the custom auth domain
                    // and as the name of the created app.
                    val appName = this.text as String?
                    if (authDomain != null) {
                        // The domain goes into a shared map keyed by app name before the app is
                        // created, so it is already there once the app exists.
                        FirebaseAppInitializer.customAuthDomains.put(appName, authDomain)
                    }
                    val app = FirebaseAppCreator.createApp(
                        presets,
                        initializer.context,
                        appName
                    )
                    // A separate completion source lets the init work run on the shared cached
                    // thread pool while this thread waits for it. The trailing 1 is passed to
                    // AppInitTask as given.
                    val initSource = TaskCompletionSource<Any?>()
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        AppInitTask(
                            initializer,
                            app,
                            initSource,
                            1
                        )
                    )
                    // A failed init task, or a result that is not an AppInitResult, throws here.
                    // The catch then sets that exception on source.
                    source.setResult(Tasks.await(initSource.task) as AppInitResult?)
                } catch (exception: Exception) {
                    source.setException(exception)
                }
                return

            }
        }
    }
}
