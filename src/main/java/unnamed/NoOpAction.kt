package unnamed

/**
 * [NoOpAction] is a simple object implementing [Function0]<[Unit]>.
 * It behaves like a no-op, it does not do anything and returns unit.
 */
object NoOpAction : ArityLambda(0), Function0<Unit> {
    /**
     * Shared singleton, usable wherever a Function0<Unit> is needed.
     */
    override fun invoke() {}
}
