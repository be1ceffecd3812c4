/*
 * Callbacks for a type-30 image-text snippet's primary and secondary actions; the snippet data may
 * be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30

interface ImageTextType30Listener {
    fun onPrimaryAction(imageTextSnippetDataType30: ImageTextSnippetDataType30?)

    fun onSecondaryAction(imageTextSnippetDataType30: ImageTextSnippetDataType30?)
}
