/*
 * Zero-argument function that returns a new main-looper Handler on every call, with one shared
 * instance.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainHandlerProvider : ArityLambda(0), 
    Function0<Handler> 
{
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val instance = MainHandlerProvider()
    }
}
