package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a screen's setup steps in [scope], one after another, each handed the same input;
 * a null step is skipped.
 */
object CoroutineHelper {

    fun <T> launch(scope: CoroutineScope, input: T, vararg steps: (suspend (T) -> Unit)?): Job =
        scope.launch { steps.forEach { it?.invoke(input) } }

    fun <T> launchTask(scope: CoroutineScope, input: T, vararg steps: (suspend (T) -> Unit)?): Job =
        launch(scope, input, *steps)

    fun <T> launchInScope(scope: CoroutineScope, input: T, vararg steps: (suspend (T) -> Unit)?): Job =
        launch(scope, input, *steps)

    /** Runs [onStart], then [block], then [onComplete]. */
    fun <T> runSequentially(
        scope: CoroutineScope,
        input: T,
        onStart: suspend (T) -> Unit,
        onComplete: suspend (T) -> Unit,
        block: suspend (T) -> Unit
    ): Job = launch(scope, input, onStart, block, onComplete)
}
