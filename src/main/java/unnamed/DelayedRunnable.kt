/*
 * A Runnable carrying a mutable delay, zero by default, and a run context.
 */
package unnamed

abstract class DelayedRunnable(var delayMillis: Long = 0, var dispatcher: RunContext = RunContexts.defaultContext) :
    Runnable
