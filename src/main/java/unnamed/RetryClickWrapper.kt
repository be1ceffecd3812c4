/*
 * Serves three callback interfaces from one class: invoke calls onAction on the listener it is
 * given, apply hands back the held object as a FutureResult, and a click calls the held object as
 * a function; a wrong type fails only when that callback runs.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

class RetryClickWrapper(private val retryClickHandler: Any) :
    ErrorCallback, ClickListenerFactory.ResultCallback, OnButtonClickListener {
    override fun invoke(listener: Any?) {
        (listener as ActionCallback2).onAction()
    }

    // Ignores the input and returns the held result.
    override fun apply(input: Any?): Any? {
        val original = retryClickHandler as FutureResult
        return original
    }

    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (retryClickHandler as () -> Any?).invoke()
    }
}
