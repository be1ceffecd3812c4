package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42

/** Interaction of a v3 type 42 image-text card: a tap hands over the card's data. */
interface ImageTextType42Interaction {
    fun onV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?)
}
