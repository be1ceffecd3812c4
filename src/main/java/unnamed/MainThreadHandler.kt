/*
 * Creates one main-looper Handler when the object initializes, preferring an asynchronous Handler,
 * and exposes it wrapped in jn2.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception during creation leaves handler null, so callers must handle null.
     */
    val handler: kn2? = runCatching {
        jn2(Looper.getMainLooper().createHandler())
    }.getOrNull()


    fun Looper.createHandler(): Handler = when {
        Build.VERSION.SDK_INT >= 28 -> Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, this) as Handler

        else -> try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(this)
        }
    }

}
