/*
 * Holds the state of a suspended updateData call on SingleProcessDataStore.d. Its fields carry
 * values across suspension points, and labelState records where to resume. On resume,
 * invokeSuspend saves the result, sets labelState's sign bit and re-enters owner.updateData with
 * this object.
 */
package unnamed

/**
 * Continuation of the data store's updateData call; holds the state saved across its suspension points
 */
@Suppress("UNCHECKED_CAST")
@DebugMetadata(
    c = "androidx.datastore.core.SingleProcessDataStore\$readAndInit\$api\$1",
    f = "SingleProcessDataStore.kt",
    l = [503, 337, 339],
    m = "updateData"
)
class UpdateDataContinuation(
    @JvmField val owner: SingleProcessDataStore.d,
    completion: Continuation<in UpdateDataContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField var key: Any? = null
    @JvmField var value: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var guard: z65? = null
    @JvmField var store: SingleProcessDataStore? = null
    @JvmField var result: Any? = null
    @JvmField var labelState = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as being resumed rather than freshly
        // started, while keeping the saved state in the low bits.
        this.labelState = this.labelState or Int.MIN_VALUE
        return owner.updateData(null, this)
    }
}
