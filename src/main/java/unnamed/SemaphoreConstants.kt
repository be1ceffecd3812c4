/*
 * Holds the spin limit, segment size and named ResumeToken markers used by semaphore code. The two
 * sizes are read through AndroidUtils.getSystemPropertyInt under kotlinx.coroutines.semaphore
 * keys.
 */
package unnamed

object SemaphoreConstants {
    val MAX_SPIN_CYCLES: Int = AndroidUtils.getSystemPropertyInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12)
    val PERMIT: ResumeToken = ResumeToken("PERMIT")
    val TAKEN: ResumeToken = ResumeToken("TAKEN")
    val BROKEN: ResumeToken = ResumeToken("BROKEN")
    val CANCELLED: ResumeToken = ResumeToken("CANCELLED")
    val SEGMENT_SIZE: Int = AndroidUtils.getSystemPropertyInt("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12)
}
