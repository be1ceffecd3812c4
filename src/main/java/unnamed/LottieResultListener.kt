package unnamed

import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieListener
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24
import com.zomato.ui.lib.utils.setImageViewSize

/**
 * Handles a failed Lottie load: kind 0 expects a V2AudioViewSnippetType6 layout, any other kind a
 * ZV3ImageTextSnippetType24.
 */
class LottieResultListener(
    val layout: FrameLayout,
    val kind: Int,
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        when (kind) {
            0 -> {
                val audio = layout as V2AudioViewSnippetType6
                // There is no fallback here, so the animation is hidden.
                SnippetViewUtils.hideView(audio.binding.animationView)
            }
            else -> {
                val ist24 = layout as ZV3ImageTextSnippetType24
                // The animation gives way to the fallback image, sized to R.dimen.size_68 on both
                // sides before loading.
                ist24.centerLottie.visibility = View.GONE
                val resId = ist24.data?.image?.animationData?.fallbackImage
                setImageViewSize(ist24.centerImage, resId, R.dimen.size_68, R.dimen.size_68)
                ist24.centerImage.loadImageWithCallback(resId)
            }
        }
    }
}
