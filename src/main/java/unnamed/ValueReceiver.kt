package unnamed

/**
 * Callback that receives one value of type T per call; as a LiveData observer, each change is
 * handed to accept.
 */
interface ValueReceiver<T> : androidx.lifecycle.Observer<T> {
    fun accept(value: T)

    override fun onChanged(value: T) = accept(value)
}
