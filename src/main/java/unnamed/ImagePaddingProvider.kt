package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3

/** The padding of an image drawn inside a coloured circle, read from resources on every call. */
class ImagePaddingProvider(val snippet: ZImageTextSnippetType3) : Function0<Int> {
    override fun invoke(): Int {
        return snippet.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    }
}
