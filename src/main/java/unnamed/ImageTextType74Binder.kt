package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74

interface ImageTextType74Binder {
    /**
     * Binds item onto the given snippet; item may be null.
     */
    fun bindData(data: ZV2ImageTextSnippetType74, item: V2ImageTextSnippetDataType74?)

}
