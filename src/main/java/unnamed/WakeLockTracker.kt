package unnamed

import android.os.PowerManager
import java.util.WeakHashMap

// Tags of wake locks, with the wake locks held as weak keys
object WakeLockTracker {
    /**
     * Entries drop out once their wake lock is garbage collected.
     */
    val wakeLockTags: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap<PowerManager.WakeLock, String>()
}
