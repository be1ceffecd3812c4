/*
 * Records a non-null cause as FailureState, then drops the owner's cache-file entry from the
 * shared map under its lock.
 */
package unnamed

class ClearCacheOnCancel(private val owner: CacheEntryHolder<Any>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        cause?.let { owner.state.value = FailureState(it) }
        synchronized(CacheEntryHolder.lock) {
            CacheEntryHolder.entriesByPath.remove(owner.getCacheFile().absolutePath)
        }
    }
}
