/*
 * Serves three callbacks from one held object, cast on each call: attachCompleter stores the
 * completer into it as an AtomicReference and returns a fixed label, onTaskComplete copies a
 * task's outcome into it as a CompletionSource, and a click forwards to it as a
 * GenericBottomSheet.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheet
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener
import java.util.concurrent.atomic.AtomicReference

class WrappedTaskListener(private val delegate: Any) : FutureAdapter.Resolver, MessageParser, OnButtonClickListener {
    override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        @Suppress("UNCHECKED_CAST")
        (delegate as AtomicReference<Any?>).set(completer)
        return "startRecording"
    }

    override fun onTaskComplete(task: Task): Any? {
        val completionSource = delegate as CompletionSource
        // A failed task with no exception sets nothing on the source.
        if (task.isSuccessful) {
            completionSource.setResult(task.result)
        } else if (task.exception != null) {
            completionSource.setException(task.exception)
        }
        return null
    }

    override fun onClick(view: View) {
        val bottomSheet = delegate as GenericBottomSheet
        bottomSheet.handleButtonClick()
    }
}
