package unnamed

import java.util.ArrayList

class CoroutineRunner2<T> {
	companion object {
		// Runs every block of a snapshot of the list; failures are collected and the first one is rethrown
		// at the end with the others attached as suppressed.
		suspend fun invokeAll(list: List<suspend () -> Unit>, runner: SuspendRunner) {
			val pending = ArrayList<suspend () -> Unit>()
			// The list is copied inside the runner, so later changes to it do not affect this
			// loop.
			runner.execute { pending.addAll(list) }
			val error = ValueHolder<Throwable>()
			// Blocks run one after another; a failure never stops the remaining blocks.
			for (block in pending) {
				try {
					block()
				} catch (t: Throwable) {
					val first = error.value
					if (first == null) {
						error.value = t
					} else {
						first.addSuppressed(t)
					}
				}
			}
			val thrown = error.value
			if (thrown != null) {
				throw thrown
			}
		}
	}
}
