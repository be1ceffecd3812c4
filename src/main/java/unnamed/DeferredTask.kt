/*
 * Runs one deferred action chosen by kind: 0 expects an nm7.a target, any other kind a
 * BaseFragment2; a mismatched target throws ClassCastException.
 */
package unnamed

class DeferredTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val decoded = target as nm7.a
                decoded.a.getAction()
                decoded.b.d(null)
                return
            }
            else -> {
                val fragment = target as BaseFragment2
                fragment.A1()
                return
            }
        }
    }
}
