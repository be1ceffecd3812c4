/*
 * Receives clicks on a V2 type 9 image-text snippet, with data that may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9

public interface ImageTextSnippetCallback {
    public fun onV2ImageTextSnippetType9Clicked(data: V2ImageTextSnippetDataType9?)
}
