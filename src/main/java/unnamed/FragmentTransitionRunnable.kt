package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.l

/**
 * Holds the in and out transitions, the pop direction, and the last in-views keyed by name.
 */
class FragmentTransitionRunnable(
    private val inTransition: l.c,
    private val outTransition: l.c,
    private val isPop: Boolean,
    private val lastInViews: ArrayMap<String, View?>
) : Runnable {
    override fun run() {
        // Only the fragments are resolved here; no shared element callback is run
        val inFragment: Fragment = inTransition.c_3
        val outFragment: Fragment = outTransition.c_3
    }
}
