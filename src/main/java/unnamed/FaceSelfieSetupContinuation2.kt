package unnamed

// Suspend callback used by FaceSelfieFragment.setupFaceDetectionAnalyzers; it ignores the emitted value.
class FaceSelfieSetupContinuation2 : suspend (Unit) -> Unit {
    /**
     * Returns at once and never suspends.
     */
    override suspend fun invoke(value: Unit) {
    }
}
