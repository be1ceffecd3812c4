package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42

/**
 * Callbacks for taps on parts of a type 32 snippet. The data argument may be null.
 * The interface ImageTextSnippetListener defines methods for determining the interactions with the UI
 * of the image text snippets of types 22, 32, 41 and 42; the callbacks with a body may be left out.
 */
interface ImageTextSnippetListener {

    fun onTitleClick(data: ImageTextSnippetDataType32?)

    fun onSubtitleClick(data: ImageTextSnippetDataType32?)

    fun onButtonClick(data: ImageTextSnippetDataType32?)

    fun onButtonActionClicked(buttonData: ButtonData?, currentData: ImageTextSnippetDataType32?) {}

    fun onSnippetInteraction(interaction: ActionItemData?, currentData: ImageTextSnippetDataType32?) {}

    /**
     * The data is nullable, so implementations must handle null.
     */
    fun onSnippetDataChanged(data: ImageTextSnippetDataType41?) {}

    fun onImageTextSnippetType41Clicked(data: ImageTextSnippetDataType41?) {}

    /**
     * Both callbacks accept null data.
     */
    fun onPrimaryAction(data: ImageTextSnippetDataType22?) {}

    fun onSecondaryAction(data: ImageTextSnippetDataType22?) {}

    fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {}

    fun onImageTextSnippetClicked(data: ImageTextSnippetDataType42?) {}
}
