/*
 * Serializable settings for a scratch-card intro animation: an image or Lottie source, small and
 * large image sizes, timings, translations, a scale factor and an optional small-image position.
 * Every field defaults to null or zero.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class ScratchCardIntroAnimViewData(
    val imageData: ImageData? = null,
    val lottieUrl: String? = null,
    val imageSmallWidth: Int = 0,
    val imageSmallHeight: Int = 0,
    val imageLargeWidth: Int = 0,
    val imageLargeHeight: Int = 0,
    val introAnimDuration: Long = 0L,
    val transitionStartDelay: Long = 0L,
    val transitionDuration: Long = 0L,
    val imageTranslationY: Float = 0f,
    val lottieTranslationY: Float = 0f,
    val imageTransitionScaleFactor: Float = 0f,
    val imageSmallX: Int? = null,
    val imageSmallY: Int? = null
) : Serializable
