package unnamed

/**
 * What a web page's links may ask of the screen that shows it.
 */
interface WebActions {
    fun shareText(message: String)
    fun copyToClipboard(text: String)
    fun openLink(link: String?)
    fun onRefreshAction()
    fun onBackAction()
}
