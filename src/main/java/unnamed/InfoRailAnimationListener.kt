/*
 * Ties the animation's lifecycle to the info rail view: at start it reports the current data
 * through onInfoRailType5Click, and at end it marks that data's animation as shown and reports it
 * through onInfoRailShown.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.ZInfoRailType5

class InfoRailAnimationListener(private val railView: ZInfoRailType5) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val viewModelInstance: InfoRailType5Data? = railView.currentData
        if (viewModelInstance != null) {
            // Set before notifying, so the listener already sees animationShown as true.
            viewModelInstance.animationShown = true
        }

        val interactionListener: ZTypeInteraction? = railView.interaction
        if (interactionListener != null) {
            interactionListener.onInfoRailShown(railView.currentData)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        val interactionListener: ZTypeInteraction? = railView.interaction
        if (interactionListener != null) {
            interactionListener.onInfoRailType5Click(railView.currentData)
        }
    }
}
