/*
 * Runnable that, when run, calls the continuation's z with target and Unit.
 */
package unnamed

class ResumeRunnable(
    @JvmField val target: uy0,
    continuation: yg0<Unit>
) : Runnable {
    @JvmField val continuation: xg0<Unit> = continuation

    override fun run() = with(continuation) { z(target, Unit) }
}
