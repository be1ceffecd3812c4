package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6

/** The interaction of ZImageTextSnippetType6: a tap on the card, with its bound data and action. */
interface ImageTextInteraction6 {
    fun onImageTextSnippetType6Clicked(data: ImageTextSnippetDataType6?)
}
