/*
 * Clears every stored entry. Each entry has c_3 set, every element of its a_4 values and b_3
 * passed to cg7.Me, and Ne called. The map is emptied only after the loop.
 */
package unnamed

internal class ViewModelStore {
    private val a = mutableMapOf<String, cg7>()

    fun a() {
        for (entry in a.values) {
            entry.c_3 = true

            // The bag's monitor is held while iterating, so code that also locks it cannot change
            // it mid-loop.
            entry.a_4?.let { bag ->
                synchronized(bag) {
                    bag.values.forEach { value ->
                        cg7.Me(value)
                    }
                }
            }

            entry.b_3?.let { closables ->
                synchronized(closables) {
                    for (closeable in closables) {
                        cg7.Me(closeable)
                    }
                }
            }

            entry.Ne()
        }
        // Clearing after the loop avoids changing the map while its values are being iterated.
        a.clear()
    }
}
