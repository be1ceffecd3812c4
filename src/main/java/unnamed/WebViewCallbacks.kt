package unnamed

/**
 * Events of the web view that a web screen hears.
 */
interface WebViewCallbacks {
    fun onWebViewLoaded()
    fun handleUrl(url: String?): Boolean
    fun onReset()
    fun onHide()
    fun onRefresh()
}
