/*
 * A contract for receiving a map of data, or notice that the source was dismissed.
 */
package unnamed

import java.util.LinkedHashMap

interface DataCallback {
    fun onData(data: LinkedHashMap<*, *>)
    fun onDismiss()
}
