/*
 * Keeps one lazily created registry whose listener lists can be read while they change, because
 * CopyOnWriteArrayList copies its array on each write.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class CallbackRegistry {
    val listeners = CopyOnWriteArrayList<Any>()
    private val pendingListeners = CopyOnWriteArrayList<Any>()

    companion object {
        private var instance: CallbackRegistry? = null

        /**
         * Returns the shared instance, creating it on first use.
         */
        fun getInstance(): CallbackRegistry {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(CallbackRegistry::class) {
                    if (instance == null) {
                        instance = CallbackRegistry()
                    }
                }
            }
            return instance!!
        }
    }
}
