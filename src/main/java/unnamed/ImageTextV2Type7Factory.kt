/*
 * Builds the view holder for ImageTextSnippetType7Data items by creating a
 * ZV2ImageTextSnippetType7 with the given interaction and applying layout defaults. The layoutType
 * defaults to 1 and is handed to both the base delegate and the snippet.
 */
package unnamed

import android.view.ViewGroup


import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7

class ImageTextV2Type7Factory @JvmOverloads constructor(
    interaction: SnippetInteraction3,
    layoutType: Int = 1
) : DynamicCardDelegate<ImageTextSnippetType7Data>(ImageTextSnippetType7Data::class.java, layoutType) {

    val interaction: ImageTextType7Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ImageTextSnippetType7Data> {
        val snippet = ZV2ImageTextSnippetType7(parent.context, null, 0, interaction)
        // Sizing comes from the items_per_screen dimension resource together with layoutType; the
        // last two arguments are fixed values.
        snippet.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v2_type_7,
            layoutType,
            0,
            124
        )
        return V2ImageTextType7ViewHolder(snippet)
    }
}
