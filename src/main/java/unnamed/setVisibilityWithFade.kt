package unnamed

import android.view.View

/**
 * Fades the view in to VISIBLE, or out and then to the given visibility, over 300 ms.
 */
fun View.setVisibilityWithFade(visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(300L).start()
    } else {
        animate().alpha(0f).setDuration(300L).withEndAction {
            this.visibility = visibility
            alpha = 1f
        }.start()
    }
}
