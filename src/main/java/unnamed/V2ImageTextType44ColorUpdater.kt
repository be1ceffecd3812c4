/*
 * Animation listener that narrows the snippet's fill container as the animated value grows. Once
 * the width is larger than the icon size, it applies the text colours from currentData.
 */
package unnamed

import android.animation.ValueAnimator
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

class V2ImageTextType44ColorUpdater(
    private val snippet: ZV2ImageTextSnippetType44
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, a default padding of 100 and an animated value of 30 give a width of 70.
        // The animator must produce Int values, or the cast fails.
        val widthValue = snippet.defaultPadding - (animation.animatedValue as Int)
        snippet.fillAnimContainer?.apply {
            layoutParams?.let {
                it.width = widthValue
                // Assigning the params back requests a new layout; changing the width field alone
                // would not.
                layoutParams = it
            }
        }
        // At or below the icon size the colours are left untouched. Above it, each line falls back
        // to white when its colour is missing.
        if (widthValue > snippet.iconSize) {
            val defaultColor = ColorUtils.getColor(snippet.context, R.color.sushi_white)
            snippet.title?.setTextColor(
                snippet.context?.resolveColorData(snippet.currentData?.titleData?.color) ?: defaultColor
            )
            snippet.subtitle?.setTextColor(
                snippet.context?.resolveColorData(snippet.currentData?.subtitleData?.color)
                    ?: defaultColor
            )
            snippet.subtitle2?.setTextColor(
                snippet.context?.resolveColorData(snippet.currentData?.subtitle2Data?.color)
                    ?: defaultColor
            )
        }
    }
}
