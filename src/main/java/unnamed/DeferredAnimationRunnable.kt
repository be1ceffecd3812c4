/*
 * Runs deferred view work chosen by mode. Mode 0 reselects the bottom navigation indicator's
 * current tab with false as the second argument. Any other value prepares a ZV2ResCardType13's
 * animators and starts the secondary one.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13

class DeferredAnimationRunnable(private val view: View, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                (view as BottomNavigationBarIndicator)
                view.selectTab(view.selectedIndex, false)
            }

            else -> {
                val v = view as ZV2ResCardType13
                v.prepareAnimators()
                // A null secondary animator means nothing starts.
                v.secondaryAnimator?.start()
            }
        }
    }

}
