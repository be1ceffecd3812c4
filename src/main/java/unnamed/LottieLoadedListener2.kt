/*
 * Plays the background Lottie animation of the given type-53 snippet view each time a composition
 * load is reported.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53

class LottieLoadedListener2(val view: ZV2ImageTextSnippetType53) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        view.bgLottieView.playAnimation()
    }

}
