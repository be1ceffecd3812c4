/*
 * Builds an Intent for a host-page string through the first registered handler that supports it or
 * whose id equals it.
 */
package unnamed

import android.content.Context
import android.content.Intent

object HostPageIntentRouter {

    @JvmField
    val handlers: ArrayList<DeepLinkResolver> = arrayListOf()

    @JvmStatic
    fun resolveIntent(context: Context, hostPage: String, params: HashMap<String, String>): Intent? {
        // List order decides which handler wins, and the result is null when none matches.
        return handlers.find { it.isSupported(hostPage) == true || it.getId() == hostPage }
            ?.createIntent(context, params)
    }
}
