/*
 * Singleton CommunicatorHolder that supplies nothing: it builds no Intent for any context or
 * extras and has no id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.util.HashMap

object NoOpIntentProvider : CommunicatorHolder() {
    override fun createIntent(context: Context, extras: HashMap<String, String>?): Intent? {
        return null
    }

    override fun getId(): String? {
        return null
    }
}
