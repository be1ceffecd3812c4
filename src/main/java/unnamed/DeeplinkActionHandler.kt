package unnamed

import android.net.Uri
import java.lang.ref.WeakReference

class DeeplinkActionHandler(interaction: WebActionHost.Interaction) {
    /**
     * Held weakly so the handler never keeps the host alive; actions become no-ops once it is
     * collected.
     */
    private val interactionRef = WeakReference(interaction)
    
    /**
     * Returns true for any known action, even when a needed parameter is missing; no action or an
     * unknown one returns false.
     */
    fun handleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val action = uri.getQueryParameter("action")
        if (action != null) {
            when (action) {
                "zpl_crystal_refresh" -> {
                    interactionRef.get()?.refreshCrystal()
                }
                "zpl_share" -> {
                    val content = uri.getQueryParameter("share_content")
                    if (content != null) {
                        interactionRef.get()?.share(content)
                    }
                }
                "zpl_redirect" -> {
                    val redirectUrl = uri.getQueryParameter("redirect_url")
                    if (redirectUrl != null) {
                        interactionRef.get()?.redirect()
                    }
                }
                "zpl_subscribed" -> {
                    // Creates the shared broadcaster on first use so the home refresh is always
                    // sent.
                    if (LocalEventBroadcaster.instance == null) {
                        LocalEventBroadcaster.instance = LocalEventBroadcaster()
                    }
                    LocalEventBroadcaster.instance?.send("refresh_home")
                    
                    val deepLink = uri.getQueryParameter("deeplink_url")
                    if (deepLink != null) {
                        interactionRef.get()?.openDeeplink(deepLink)
                    }
                    // Goes back whether or not a deeplink was opened.
                    interactionRef.get()?.goBack()
                }
                "zpl_navigate" -> {
                    val deepLink = uri.getQueryParameter("deeplink_url")
                    if (deepLink != null) {
                        interactionRef.get()?.openDeeplink(deepLink)
                    }
                }
                "go_back" -> {
                    interactionRef.get()?.goBack()
                }
                "crystal_refresh_and_go_back" -> {
                    interactionRef.get()?.refreshCrystal()
                    interactionRef.get()?.goBack()
                }
                else -> return false
            }
            return true
        }
        return false
    }
}
