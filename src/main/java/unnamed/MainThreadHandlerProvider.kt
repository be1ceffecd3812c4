package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Each invoke builds a new Handler bound to the main looper.
 */
object MainThreadHandlerProvider : Function0<Handler> {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
