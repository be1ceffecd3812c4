/*
 * Implements three callback interfaces over two untyped values, casting config and pendingResult
 * to the type each callback needs.
 */
package unnamed

import com.google.android.gms.tasks.Task

class TaskCompleterCallback(
    val config: Any,
    val pendingResult: Any,
) : FutureAdapter.Resolver, EventSource.ButtonEventListener, MessageParser {

    override fun onTaskComplete(task: Task<Void>): Any = (config as com.google.firebase.remoteconfig.internal.c)
        .b(0, task, pendingResult as Map<String, String>)

    override fun attachCompleter(completer: FutureAdapter.Completer<Void>): Any {
        val token = config as EventBus
        // Registers a cancel callback holding the completer before returning pendingResult.
        token.onCancel(CancelCompletionCallback(completer, token))
        return pendingResult
    }

    override fun invoke(call: Any?) {
        (call as PlaybackService).invokeCallback()
    }
}
