/*
 * Interface called with the possibly null snippet data when it changes.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2

interface ImageTextSnippetCallback2 {
    fun onDataChanged(imageTextRvData: ImageTextSnippetDataType2?)

}
