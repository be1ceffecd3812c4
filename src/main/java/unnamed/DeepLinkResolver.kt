/*
 * Contract for link handling: whether a link is supported, an Intent built from parameters, and an
 * id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.util.HashMap

interface DeepLinkResolver {
    fun isSupported(link: String): Boolean?
    fun createIntent(context: Context, params: HashMap<String, String>?): Intent?
    fun getId(): String?
}
