/*
 * Passes every LiveData value, including null, on to the LockdownStoriesObserver callback.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackAdapter3(private val callback: LockdownStoriesObserver) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
