/*
 * Puts a loaded Lottie composition into the tips snippet's checkbox animation view. A result that
 * is not a LottieComposition makes the cast throw ClassCastException.
 */
package unnamed

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

class TipsCompositionListener(@JvmField val snippet: TipsSnippetType3) : LottieListener<Any> {
    override fun onResult(composition: Any) {
        val animationView: LottieAnimationView = snippet.checkboxLottie
        animationView.setComposition(composition as LottieComposition)
    }
}
