/*
 * Gives a view a rounded-rectangle outline whose corner radius is the snippet's nanoSpacing, and
 * turns on clipping to it.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ZImageTextSnippetType22

class RoundedOutlineProvider(private val snippet: ZImageTextSnippetType22) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view returns early and leaves clipping unchanged.
        if (view == null) return
        outline?.setRoundRect(0, 0, view.width, view.height, snippet.nanoSpacing.toFloat())

        view.clipToOutline = true
    }
}
