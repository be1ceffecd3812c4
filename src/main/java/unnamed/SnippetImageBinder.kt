package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Binds a snippet's left image: its animation in the lottie view when it has one, else the image,
 * each [size] px square; the container is hidden when there is neither.
 */
object SnippetImageBinder {
    fun bindImage(
        context: Context,
        data: ImageData?,
        animationView: ZLottieAnimationView,
        imageView: ImageView,
        container: FrameLayout,
        size: Int
    ) {
        val animationUrl = data?.animationData?.url
        if (data == null || (data.url.isNullOrEmpty() && animationUrl.isNullOrEmpty())) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        if (!animationUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            animationView.visibility = View.VISIBLE
            animationView.layoutParams?.apply { width = size; height = size }
            animationView.setAnimationFromUrl(animationUrl)
            animationView.playAnimation()
        } else {
            animationView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.layoutParams?.apply { width = size; height = size }
            imageView.loadImageData(data)
        }
    }
}
