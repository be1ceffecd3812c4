/*
 * Maps any Context to an empty list; companion holds one shared instance.
 */
package unnamed

import android.content.Context

class NoOpContextLambda : Function1<Context, List<*>> {
    override fun invoke(context: Context): List<*> = emptyList<Any?>()
    companion object { val instance = NoOpContextLambda() }
}
