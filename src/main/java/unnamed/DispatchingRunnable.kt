package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType1

/*
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
@Suppress("FunctionName")
fun DispatchingRunnable(kind: Int, target: Any): Runnable = Runnable {
    // Kinds 0, 1 and the others are in DispatchingRunnableLibraryInternals; target must match its
    // kind or the cast throws ClassCastException.
    when (kind) {

        // Nothing starts when progressAnimator is null.
        2 -> {
            (target as ZStoryFragmentType1).progressAnimator?.start()
        }
    }
}
