/*
 * Adapter delegate for type-33 image-text snippets. Each holder gets a new snippet view whose
 * width comes from the type-33 items-per-screen dimension and the adapter's viewWidth.
 * itemsPerScreen defaults to 1 and goes to the base adapter.
 */
package unnamed

import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33

class ImageTextType33Delegate2 @JvmOverloads constructor(
    interaction: SnippetInteraction,
    itemsPerScreen: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType33>(
    ImageTextSnippetDataType33::class.java,
    itemsPerScreen
) {
    val interaction: ImageTextClickHandler = interaction

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<ImageTextSnippetDataType33> {
        val typeView = ZImageTextSnippetType33(parent.context, null, 0, interaction)
        // Sizing happens only here, at creation, so a recycled holder keeps the width it was built
        // with.
        typeView.setViewLayoutDefaults(
            itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_type_33,
            viewWidth = viewWidth
        )
        return DataViewHolder(typeView, typeView)
    }
}
