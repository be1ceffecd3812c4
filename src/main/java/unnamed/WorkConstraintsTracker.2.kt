/*
 * Starts a coroutine that listens to a WorkSpec's constraints and reports to the listener.
 */
package unnamed

const val DEFAULT_PRIORITY = 0

private val TAG = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker")

fun WorkConstraintsTracker.launchTracking(
    spec: WorkSpec,
    dispatcher: AbstractDispatcher,
    listener: EventCallback
): JobImpl {
    val workConstraintsJob = SnippetRendererHelper.createScope()
    CoroutineBuilders.launch(
        scopeOf(dispatcher + workConstraintsJob),
        null,
        WorkConstraintsListenCoroutine(this, spec, listener, null),
        3
    )
    // Cancelling this returned job stops the tracking coroutine, since it runs in the job's scope.
    return workConstraintsJob
}
