// Replacement for the Dynamic Links client: resolves a link's URL through the local LinkService.
package linkservice

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import links.LinkResolver
import links.ResolvedLink

class LinkWriteRequest(@JvmField val requestContext: Context, @JvmField val url: String)

object LinkApi {
    fun doWrite(request: LinkWriteRequest): Task<ResolvedLink?> = LinkResolver.lookup(Uri.parse(request.url))
}

class LinkWriter(@JvmField val requestContext: Context) : LinkResolver() {
    @JvmField val api = LinkApi
}
