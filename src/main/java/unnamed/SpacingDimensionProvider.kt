/*
 * Returns the sushi_spacing_base dimension in whole pixels, read from the snippet's resources on
 * each invoke.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3

class SpacingDimensionProvider(val snippet: ZImageTextSnippetType3) : Function0<Int> {
    override fun invoke(): Int {
        return snippet.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
