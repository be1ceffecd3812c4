/*
 * Holds a database builder and a set of LiveData objects compared by reference rather than by
 * equals.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.Collections
import java.util.IdentityHashMap

class DatabaseLiveDataTracker(
    val database: DatabaseBuilder
) {

    val liveDataSet: MutableSet<LiveData<*>> =
        Collections.newSetFromMap(IdentityHashMap<LiveData<*>, Boolean>())
}
