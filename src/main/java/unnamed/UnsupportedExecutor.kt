/*
 * Executor whose execute and toString both throw NullPointerException, so no task ever runs.
 */
package unnamed

import java.util.concurrent.Executor

class UnsupportedExecutor : Executor {
    override fun execute(runnable: Runnable) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
