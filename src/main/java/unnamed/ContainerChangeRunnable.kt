/*
 * Acts on a pending operation only if it is still in the shared awaiting list, removing it before
 * passing a view from it to a call on it.
 */
package unnamed

import androidx.fragment.app.b
import androidx.fragment.app.l

class ContainerChangeRunnable(
    awaitingChanges: ArrayList<l.c>,
    val operation: l.c,
    val container: b
) :
    Runnable {
    val awaitingChanges: MutableList<l.c> = awaitingChanges

    override fun run() {
        // The contains check makes a repeated run, or a run after removal elsewhere, a no-op.
        if (awaitingChanges.contains(operation)) {
            awaitingChanges.remove(operation)

            val view = operation.c_3.Y
            operation.a_4.a(view)
        }
    }
}
