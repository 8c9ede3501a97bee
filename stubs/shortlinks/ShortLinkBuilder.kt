// Replacement for Dynamic Links' short-link builder: shortens the long link through the local link service.
package shortlinks

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import linkservice.LinkService

class ShortLinkWarning(@JvmField val message: String)

class ShortLinkResult(@JvmField val shortLink: Uri, @JvmField val previewLink: Uri, @JvmField val warnings: List<ShortLinkWarning>)

class ShortLinkBuilder(@JvmField val parameters: Bundle) {
    /**
     * Shortens the `dynamicLink` Uri or, without one, the `uriPrefix` with the `link` as its `link`
     * query parameter. Fails when there is neither a `dynamicLink` nor both `uriPrefix` and `link`;
     * warns when the long link carries no deep link (`link`).
     */
    fun buildShortLink(suffixType: Int): Task<ShortLinkResult> {
        val prefix = parameters.getString("uriPrefix")
        val link = parameters.getString("link")
        val longLink = parameters.getParcelable("dynamicLink", Uri::class.java)
            ?: if (prefix != null && link != null) Uri.parse(prefix).buildUpon().appendQueryParameter("link", link).build()
            else return Tasks.forException(IllegalArgumentException("No dynamicLink to shorten"))
        // The link is shortened here and the task completes at once, where Firebase Dynamic Links
        // asks its server and completes the task later.
        val shortLink = LinkService.shorten(longLink, suffixType)
        val warnings = if (LinkService.deepLink(longLink) != null) emptyList()
            else listOf(ShortLinkWarning("The long link has no deep link parameter 'link'"))
        return Tasks.forResult(ShortLinkResult(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build(), warnings))
    }
}
