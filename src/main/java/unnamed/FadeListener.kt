package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.ZV2RestaurantCardType9

/**
 * Once the title of [viewFlipper] has faded in, it stays for a while and then slides out
 * (StartProgressRunnable), so the next title can follow.
 */
class FadeListener(val viewFlipper: ZV2RestaurantCardType9) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewFlipper.postDelayed(StartProgressRunnable(viewFlipper), TITLE_SHOWN_MS)
    }

    companion object {
        const val TITLE_SHOWN_MS = 2000L
    }
}
