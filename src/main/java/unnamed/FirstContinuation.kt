/*
 * Holds the state of a suspended call to FlowReduceOps.first and re-enters that function when the
 * call resumes.
 */
package unnamed

@SuspendMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = [183], m = "first")
class FirstContinuation<T>(completion: ContinuationHandle<in FirstContinuation<*>>) :
    ContextSuspendLambda(completion) {

    @JvmField
    var flow: FlowSink? = null

    @JvmField
    var collector: FirstCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the sign bit of label before this object and the stored result are passed back to
        // FlowReduceOps.first, so label no longer reads as its plain value.
        this.label = this.label or Int.MIN_VALUE
        return FlowReduceOps.first(null, this)
    }
}
