// Replacement for the Dynamic Links plugin's result mapping: the map the Flutter side reads for a resolved link.
package results

import links.ResolvedLink

object TaskResults {
    @JvmStatic fun fromLink(link: ResolvedLink?): Map<String, Any?>? = link?.let { mapOf("link" to it.deepLink?.toString()) }
}
