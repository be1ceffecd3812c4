/*
 * A shared String callback that ignores its argument and does nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object EmptyStringConsumer : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
    }
}
