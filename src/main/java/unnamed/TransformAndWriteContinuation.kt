package unnamed

/**
 * Suspension state of the data store's transformAndWrite call; resuming re-enters it with this continuation.
 */
@Suppress("UNCHECKED_CAST")
class TransformAndWriteContinuation(
    val store: dz5<Any>,
    continuation: by0<in TransformAndWriteContinuation>
) : dy0(continuation as by0<Any?>) {

    var owner: dz5<*>? = null
    var transformedValue: Any? = null
    var currentData: Any? = null
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Setting the top bit tells store.j that this is a resumption, not a fresh call.
        val resultFlags = this.resultFlags or Int.MIN_VALUE
        this.resultFlags = resultFlags
        return store.j(this, null, null)
    }
}
