/*
 * A function object that builds a SemaphoreSegment from an id and the previous segment, with 0 as
 * the third argument.
 */
package unnamed

object SemaphoreSegmentFactory : FunctionReferenceImpl(2, SemaphoreConstants::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1), (Long?, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(p1: Long?, p2: SemaphoreSegment?): SemaphoreSegment {
        // The !! throws when the id is null.
        val j = p1!!.toLong()
        val maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES
        return SemaphoreSegment(j, p2, 0)
    }
}
