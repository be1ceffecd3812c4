package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45

interface ImageTextType45Interaction : BaseInteraction {

    /**
     * itemData may be null.
     */
    fun onDataClicked(itemData: V2ImageTextSnippetDataType45?)

    /** A tap on the top container (its left icon and title) of a V2ImageTextSnippetView. */
    fun handleIconClick(container: V2ImageTextSnippetDataType45.TopContainer?, view: View?) {}
}
