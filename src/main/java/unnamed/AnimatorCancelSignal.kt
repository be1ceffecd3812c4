/*
 * Calls end() on the held animator when a() runs, and only stringifies the operation when
 * FragmentManager verbose logging is enabled.
 */
package unnamed

import android.animation.Animator
import android.util.Log
import androidx.fragment.app.FragmentManager
import java.util.Objects

class AnimatorCancelSignal(
    private val animator: Animator,
    private val operation: androidx.fragment.app.l.c
) : ah0.a {

    override fun a() {
        animator.end()
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Objects.toString(operation)
        }
    }
}
