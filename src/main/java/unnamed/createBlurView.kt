package unnamed

import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView

/**
 * Sets the blur view up to blur what root draws behind it, and returns it for its radius to be set.
 */
fun BlurView.createBlurView(root: ViewGroup): BlurView {
    blurRoot = root
    return this
}
