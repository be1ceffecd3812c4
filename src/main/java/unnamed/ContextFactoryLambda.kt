/*
 * A Function0 that builds a new ContextComponent from the held context on every invoke.
 */
package unnamed

import android.content.Context

internal class ContextFactoryLambda(private val context: Context) : Function0<ContextComponent> {
    override fun invoke(): ContextComponent {
        return ContextComponent(context)
    }
}
