/*
 * Turns the "action" query parameter of a URL into calls on a WebActions that is held weakly. It
 * returns true for the seven known actions and false when the parameter is missing or unknown.
 * Some actions need an extra parameter: share_content, redirect_url or deeplink_url. If that
 * parameter is absent, that call is skipped. Once the interaction has been collected, every call
 * is silently skipped, but the method still returns true.
 */
package unnamed

import android.net.Uri
import java.lang.ref.WeakReference

class DeeplinkActionHandler(interaction: WebActions) {
    /**
     * Being weak, this does not keep the interaction alive, and get() returns null once it is
     * collected.
     */
    private val interactionRef = WeakReference(interaction)
    
    fun handleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val action = uri.getQueryParameter("action")
        if (action != null) {
            when (action) {
                "zpl_crystal_refresh" -> {
                    interactionRef.get()?.onRefreshAction()
                }
                "zpl_share" -> {
                    val content = uri.getQueryParameter("share_content")
                    if (content != null) {
                        interactionRef.get()?.shareText(content)
                    }
                }
                "zpl_redirect" -> {
                    val redirectUrl = uri.getQueryParameter("redirect_url")
                    if (redirectUrl != null) {
                        interactionRef.get()?.openLink(redirectUrl)
                    }
                }
                "zpl_subscribed" -> {
                    // The pages that listen for a refresh load again.
                    EventBus.publish(Event(RefreshEvent, null))
                    
                    val deepLink = uri.getQueryParameter("deeplink_url")
                    if (deepLink != null) {
                        interactionRef.get()?.openLink(deepLink)
                    }
                    // Back runs even without deeplink_url. It comes after the refresh event and
                    // any link.
                    interactionRef.get()?.onBackAction()
                }
                "zpl_navigate" -> {
                    val deepLink = uri.getQueryParameter("deeplink_url")
                    if (deepLink != null) {
                        interactionRef.get()?.openLink(deepLink)
                    }
                }
                "go_back" -> {
                    interactionRef.get()?.onBackAction()
                }
                "crystal_refresh_and_go_back" -> {
                    interactionRef.get()?.onRefreshAction()
                    interactionRef.get()?.onBackAction()
                }
                else -> return false
            }
            return true
        }
        return false
    }
}
