package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74

interface ImageTextType74Binder {
    /**
     * Binds item onto the given snippet; item may be null.
     */
    fun onV2ImageTextSnippetType74Clicked(view: ZV2ImageTextSnippetType74, data: V2ImageTextSnippetDataType74?)

    /** The top container tap, with its action (or the overlay image's). */
    fun onActionClick(actionItemData: ActionItemData?, data: V2ImageTextSnippetDataType74?) {}

}
