/*
 * Keeps the suspended locals of CacheEntryHolder.handleUpdate; on resume it stores the result and
 * calls handleUpdate again with itself.
 */
package unnamed

/** Continuation state of [CacheEntryHolder.handleUpdate]. */
class HandleUpdateContinuation(
    val outerStore: CacheEntryHolder<Any?>,
    completion: CoroutineContinuation<*>
) : ContinuationStub(completion) {
    var updateInput: Any? = null
    var store: CacheEntryHolder<*>? = null
    var mutex: ResultCallback3? = null
    var resultData: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        resultData = result
        // Sets the sign bit and keeps the low bits, so state 1 becomes Int.MIN_VALUE or 1.
        labelState = labelState or Int.MIN_VALUE
        return CacheEntryHolder.handleUpdate(outerStore, null, this)
    }
}
