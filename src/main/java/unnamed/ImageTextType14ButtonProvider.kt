/*
 * Function object that returns the snippet's current button on each call, or null when the snippet
 * has no data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14

class ImageTextType14ButtonProvider(private val type: ZV2ImageTextSnippetType14) : () -> ButtonData? {
    override fun invoke(): ButtonData? = type.data?.button
}
