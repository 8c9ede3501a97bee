// Replacement for Firebase Dynamic Links' resolving: a link made by the local LinkService resolves to the deep link its long link carries.
package links

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import linkservice.LinkService

/** A resolved dynamic link: the deep link (the long link's `link` parameter, null when it has none) and the link it came from. */
class ResolvedLink(@JvmField val deepLink: Uri?, @JvmField val link: Uri)

open class LinkResolver {
    /** Resolves the intent's data Uri; null when it has none. */
    fun resolve(intent: Intent): Task<ResolvedLink?> = intent.data?.let { lookup(it) } ?: Tasks.forResult(null)

    companion object {
        /** Expands a short link made by LinkService; a short link it never made fails. */
        @JvmStatic
        fun lookup(link: Uri): Task<ResolvedLink?> = try {
            val longLink = LinkService.expand(link)
            require(longLink != link || !link.toString().startsWith(LinkService.DOMAIN)) { "Unknown short link: $link" }
            Tasks.forResult(ResolvedLink(LinkService.deepLink(longLink)?.let { Uri.parse(it) }, link))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
