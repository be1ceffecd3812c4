/*
 * Runs one of two jobs picked by tag: tag 0 rethrows the payload as a FragmentException, and any
 * other tag adds a provider to a LazyProviderSet.
 */
package unnamed

class TaskRunnable3(
    val tag: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val violation = payload as FragmentException
                throw violation
            }
            else -> {
                val set = target as LazyProviderSet
                val provider = payload as Event2
                // Holding the set's lock keeps the null check and the add together; until values
                // exists, providers wait in pendingProviders instead of being resolved.
                synchronized(set) {
                    if (set.values == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
                return
            }
        }
    }
}
