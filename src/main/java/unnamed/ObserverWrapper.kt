package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to a function.
 */
class ObserverWrapper<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
