// Replacement for the Firebase core plugin's app initialisation step: completes its source with the app's result.
package initialization

import appsetup.FirebaseAppCreator
import com.google.android.gms.tasks.TaskCompletionSource
import coreplugin.AppInitResult
import coreplugin.FirebaseAppInitializer

class AppInitTask(
    @JvmField val initializer: FirebaseAppInitializer,
    @JvmField val app: FirebaseAppCreator,
    @JvmField val source: TaskCompletionSource<Any?>,
    @JvmField val kind: Int
) : Runnable {
    init { require(kind == 1) { "No init task of kind $kind" } }

    override fun run() {
        source.setResult(AppInitResult(app.name, app.options))
    }
}
