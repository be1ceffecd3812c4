package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

class ViewActionRunnable(private val target: View, private val action: Int) : Runnable {
    override fun run() {
        // The target must be a ZV2ResCardCarouselType14 (action 0 of the library copy, ExoPlayer's,
        // is in ViewActionRunnableLibraryInternals.kt); a mismatched target throws on the cast.
        when(action) {
            else -> (target as ZV2ResCardCarouselType14).isPressed = true
        }
    }
}
