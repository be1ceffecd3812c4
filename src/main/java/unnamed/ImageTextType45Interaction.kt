package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45

interface ImageTextType45Interaction : BaseInteraction {

    /**
     * itemData may be null.
     */
    fun onDataClicked(itemData: V2ImageTextSnippetDataType45?)
}
