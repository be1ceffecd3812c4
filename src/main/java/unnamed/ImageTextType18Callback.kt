/*
 * Receives title, subtitle and image clicks for type 18 image-text snippet data, which may be
 * null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18

interface ImageTextType18Callback {
    fun onTitleClicked(data: ImageTextSnippetDataType18?)
    fun onSubtitleClicked(data: ImageTextSnippetDataType18?)
    fun onImageClicked(data: ImageTextSnippetDataType18?)
}
