// Stand-in for androidx.webkit's compat resource error, as the webview plugin passes it on.
package webcompat

open class WebViewSession
