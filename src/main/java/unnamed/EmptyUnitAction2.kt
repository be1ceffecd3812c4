package unnamed

// No-op action returning Unit.
object EmptyUnitAction : BaseLambda(0), Function0<Unit> {
    /**
     * Does nothing; one shared instance serves any no-argument Unit callback.
     */
    override fun invoke() {}
}
