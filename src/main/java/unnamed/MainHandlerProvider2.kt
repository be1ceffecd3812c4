/*
 * Supplies a new Handler bound to the main looper on each call.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerProvider2 : Function0<Handler?> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
