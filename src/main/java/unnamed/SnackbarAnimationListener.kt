/*
 * Once the Lottie composition loads, either jumps the snippet's left animation to its last frame
 * or plays it, depending on the current data.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class SnackbarAnimationListener(val snippet: SnackbarSnippetType3) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        val snackbarSnippetData = snippet.currentData
        // Only an explicit false skips playback; null data or a null flag still plays.
        if (snackbarSnippetData?.shouldPlayLottie == false) {
            snippet.leftAnimationView?.progress = 1f
        } else {
            snippet.leftAnimationView?.playAnimation()
        }
    }
}
