package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23

/** The interaction of ZImageTextSnippetType23: a tap on the card, with its bound data. */
interface ImageTextType23Listener {
    fun onImageTextSnippetType23Clicked(data: ImageTextSnippetDataType23?)
}
