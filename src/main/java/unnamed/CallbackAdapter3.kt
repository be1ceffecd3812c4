package unnamed

class CallbackAdapter3(private val callback: LockdownStoriesObserver) : jk4 {
    /**
     * Forwards each value unchanged to the stored observer.
     */
    override fun b(value: Any?) {
        callback.invoke(value)
    }
}
