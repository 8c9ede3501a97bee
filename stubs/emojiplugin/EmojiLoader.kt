// Stand-in for the Flutter emoji plugin: holds the context the font is loaded for.
package emojiplugin

import android.content.Context

class EmojiLoader(@JvmField val context: Context)
