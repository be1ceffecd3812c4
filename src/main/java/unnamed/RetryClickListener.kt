/*
 * As a button event, passes the RetryPayload handler's data to the listener's onRetry; as a view
 * click, calls the handler as a function.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

class RetryClickListener(val handler: Any?) : ButtonEventListener, OnButtonClickListener {

    override fun invoke(listener: Any?) {
        val data = (handler as RetryPayload).data
        (listener as ItemListenerHost.ItemActionListener).onRetry(data)
    }

    override fun onClick(v: View?) {
        (handler as Function0<*>).invoke()
    }
}
