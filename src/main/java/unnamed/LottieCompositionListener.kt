/*
 * Receives a loaded Lottie composition and passes it straight to the wrapped ZLottieAnimationView
 * by calling setComposition.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

public class LottieCompositionListener(
    public val animationView: ZLottieAnimationView,
): LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        animationView.setComposition(result)
    }
}
