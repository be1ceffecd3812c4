package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each observed value to the wrapped function.
 */
class Function1Consumer2<T>(private val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
