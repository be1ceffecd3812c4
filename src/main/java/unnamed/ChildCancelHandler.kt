/*
 * Relays cancellation both ways: handle, also reached through invoke, passes job() to the child's
 * onParentCancelled, while childCancelled defers to job().onChildCancelled.
 */
package unnamed

class ChildCancelHandler(childJob: Job2) : BaseTransformer(), ParentJob {

    override fun invoke(cause: Throwable?) = handle(cause)

    override fun childCancelled(cause: Throwable): Boolean = job().onChildCancelled(cause)

    override fun handle(cause: Throwable?) {
        val parentJob = job()
        childJob.onParentCancelled(parentJob)
    }
    val childJob: ListenerSource = childJob

}
