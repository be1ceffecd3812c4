/*
 * Runnable that makes the owner's Lottie view visible, loads the animation from the data's URL,
 * then starts playing it.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.image.AnimationData

class LottieUrlRunnable(
    private val owner: BGLayoutViewHolder,
    private val animationData: AnimationData
) : Runnable {

    override fun run() {
        with(owner.lottieAnimationView) {
            visibility = View.VISIBLE
            setAnimationFromUrl(animationData.url)
            playAnimation()
        }
    }
}
