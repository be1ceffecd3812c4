package unnamed

import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of a stub-inflated lottie: the lottie view is its own root. */
class LottieViewBinding(
    @JvmField val rootView: LottieAnimationView,
    @JvmField val lottieView: LottieAnimationView,
) : ViewBinding {
    override fun getRoot(): LottieAnimationView = rootView
}
