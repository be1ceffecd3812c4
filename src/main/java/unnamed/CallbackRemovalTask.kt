/*
 * Runs one of two removal jobs chosen by kind. Kind 0 hands a capture result to each listener of a
 * session callback and drops those that return true. Any other kind removes an operation from two
 * collections of a controller.
 */
package unnamed

import android.hardware.camera2.TotalCaptureResult

public class CallbackRemovalTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
	override fun run() {

		when (kind) {
			0 -> {
				// Drops every listener that reports it is done with this result.
				val callback = first as StreamController.SessionCallback
				val result = second as TotalCaptureResult
				// Finished listeners are gathered first and removed after the loop, so the list is
				// not changed while it is being iterated.
				val finished = HashSet<StreamController.CaptureResultListener>()
				val listeners = callback.resultListeners
				for (listener in listeners) {
					if (listener.onCaptureResult(result)) {
						finished.add(listener)
					}
				}
				if (!finished.isEmpty()) {
					listeners.removeAll(finished)
				}
			}
			else -> {
				val controller = first as androidx.fragment.app.l
				val operation = second as androidx.fragment.app.l.b
				controller.b_3.remove(operation)
				controller.c_3.remove(operation)
			}
		}

	}
}
