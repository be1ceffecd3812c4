package unnamed

/**
 * Coroutine body used by ZStoriesRepository.executeOnMain: runs the given block.
 */
class ExecuteOnMainCoroutine(val block: suspend () -> Unit) {
    suspend operator fun invoke() {
        // Exceptions from the block reach the caller unchanged.
        block()
    }
}
