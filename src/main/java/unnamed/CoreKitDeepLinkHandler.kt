/*
 * Registers under the id "corekit" as a CommunicatorHolder whose createIntent returns null for any
 * context and extras.
 */
package unnamed

import android.content.Context
import android.content.Intent

object CoreKitDeepLinkHandler: CommunicatorHolder() {

    override fun getId(): String = "corekit"

    override fun createIntent(context: Context, extra: HashMap<String, String>?): Intent? {
        return null
    }
}
