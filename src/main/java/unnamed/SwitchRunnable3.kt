/*
 * Runnable whose behaviour depends on kind: 0 expects a TaskHost target, and any other value
 * expects a NotifyingTarget, whose listener is told about the target unless it is released.
 */
package unnamed

class SwitchRunnable3(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                target as TaskHost
                // this task always ends in a null dereference
                throw NullPointerException()
            }

            else -> {
                target as NotifyingTarget
                if (!(target.isReleased)) {
                    target.listener.onNotify(target)
                }
            }
        }
    }
}
