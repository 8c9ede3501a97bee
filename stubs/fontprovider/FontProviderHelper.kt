// Stand-in for a device's emoji font provider lookup: a config for the first provider that serves emoji fonts.
package fontprovider

import android.content.Context
import android.content.Intent
import emoji.FontMetadataLoader
import emoji.MetadataLoader

class FontConfig(@JvmField val b: MetadataLoader)

object FontProviderHelper {
    const val ACTION = "androidx.content.action.LOAD_EMOJI_FONT"

    /** Null when no content provider on the device answers [ACTION]. */
    @JvmStatic
    fun createConfig(ctx: Context): FontConfig? {
        // Takes the first provider; androidx emoji2 accepts only system-installed ones.
        val provider = ctx.packageManager.queryIntentContentProviders(Intent(ACTION), 0).firstOrNull()?.providerInfo
            ?: return null
        return FontConfig(FontMetadataLoader(provider.authority))
    }
}
