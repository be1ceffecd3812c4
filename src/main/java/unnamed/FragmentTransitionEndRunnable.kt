/*
 * Runnable that calls endViewTransition on fragment.a_4 for the view, then calls
 * animationInfo.a().
 */
package unnamed

import android.view.View

class FragmentTransitionEndRunnable(
    private val fragment: androidx.fragment.app.b,
    private val view: View,
    private val animationInfo: androidx.fragment.app.b.a
) : Runnable {

    override fun run() {
        fragment.a_4.endViewTransition(view)
        animationInfo.a()
    }
}
