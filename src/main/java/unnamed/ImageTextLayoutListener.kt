/*
 * Resizes a snippet's spacer after every layout pass so its height is extraHeight plus padding for
 * a short title. The listener stays registered, and each layoutParams assignment asks for another
 * layout.
 */
package unnamed

import android.view.ViewTreeObserver
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39

class ImageTextLayoutListener(@JvmField val imageTextSnippet: ZImageTextSnippetType39, @JvmField val extraHeight: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val titleLineHeight = imageTextSnippet.title.lineHeight
        val titleLineCount = imageTextSnippet.title.lineCount

        // Adds space for each line the title falls short of two lines
        val titleSpacing = Math.max((titleLineHeight * (2 - titleLineCount) * 0.7).toInt(), 0)

        val space = imageTextSnippet.space
        val layoutParams = space.layoutParams
        layoutParams.height = titleSpacing + this.extraHeight
        space.layoutParams = layoutParams
    }
}
