package unnamed

import kotlin.coroutines.CoroutineContext

public fun scopeOf(context: CoroutineContext): ContextScope {
    // a Job is added only when the context does not already carry one
    return ContextScope(if (context[Job] == null) context + createJob() else context)
}

/**
 * A scope without a Job counts as active.
 */
fun CoroutineScope.isScopeActive(): Boolean = this.coroutineContext[Job]?.isActive ?: true
