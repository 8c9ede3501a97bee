// Replacement for the Dynamic Links backend: one local link service; the short links it makes map back to their long link.
package linkservice

import android.net.Uri
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

object LinkService {
    const val DOMAIN = "https://links.local/"
    /**
     * Memory only: short links resolve just within this process, unlike Dynamic Links'
     * server-stored ones.
     */
    private val longLinks = ConcurrentHashMap<String, Uri>()
    private val random = SecureRandom()
    private const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /** A new short link for [longLink]: suffix type 2 gives a short suffix, any other an unguessable one. */
    fun shorten(longLink: Uri, suffixType: Int): Uri {
        val length = if (suffixType == 2) 4 else 17
        while (true) {
            val suffix = String(CharArray(length) { ALPHABET[random.nextInt(ALPHABET.length)] })
            if (longLinks.putIfAbsent(suffix, longLink) == null) return Uri.parse(DOMAIN + suffix)
        }
    }

    /** The deep link a long link carries: its `link` query parameter; null when it has none or is opaque. */
    fun deepLink(longLink: Uri): String? = longLink.takeIf { it.isHierarchical }?.getQueryParameter("link")

    /** The long link a short link made here stands for; any other link is already long. */
    fun expand(link: Uri): Uri =
        if (link.toString().startsWith(DOMAIN)) longLinks[link.lastPathSegment] ?: link else link
}
