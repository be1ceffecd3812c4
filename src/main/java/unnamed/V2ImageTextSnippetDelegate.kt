/*
 * Adapter delegate for V2ImageTextSnippetDataType1. It creates ZV2ImageTextSnippetType1 views
 * sized by the items-per-screen dimension and works out each item's image dimensions before the
 * base bind. On partial rebinds it applies toggle payloads of two kinds. A ToggleButtonProvider
 * supplies its own toggle type and selection. A TogglePayload takes the toggle type from the bound
 * data and also recolours the visible title. Other payloads are left to the base rebind alone.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1
import com.zomato.ui.lib.utils.getImageDimension

class V2ImageTextSnippetDelegate @JvmOverloads constructor(
    interaction: SnippetInteraction3,
    spanCount: Int = 1
) : BaseSnippetAdapter<V2ImageTextSnippetDataType1>(V2ImageTextSnippetDataType1::class.java, spanCount) {
    /**
     * The constructor parameter is stored as V2ImageTextSnippetCallback, which type-checks only if
     * SnippetInteraction3 is that type or a subtype.
     */
    val interaction: V2ImageTextSnippetCallback = interaction

    override fun bindView(
        v: V2ImageTextSnippetDataType1,
        b: RecyclerView.ViewHolder?
    ) {
        // Routes to the typed overload below, which fills in image dimensions first. A holder that
        // is not a DataViewHolder throws ClassCastException.
        bindView(v, b as DataViewHolder<V2ImageTextSnippetDataType1>?)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Hands the callback to each created view.
        val snippetView = ZV2ImageTextSnippetType1(parent.context, null, 0, interaction)
        setViewLayoutDefaults(
            snippetView,
            R.dimen.items_per_screen_image_text_v2_type_1,
            getViewWidth()
        )
        return DataViewHolder(snippetView, snippetView)
    }

    override fun rebindView(
        v: V2ImageTextSnippetDataType1,
        b: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = v
        val b1 = b as DataViewHolder<*>?
        super.rebindView(data, b1, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is ToggleButtonProvider -> {
                    // Acts only when a toggle button is present, and only updates the view if it
                    // is a ZV2ImageTextSnippetType1.
                    payload.getToggleButton()?.let { payloadData ->
                        (b1?.itemView as? ZV2ImageTextSnippetType1)?.updateToggleAnimation(
                            payloadData.toggleType.orEmpty(),
                            payloadData.isSelected
                        )
                    }
                }

                is TogglePayload -> {
                    (b1?.itemView as? ZV2ImageTextSnippetType1)?.updateToggleAnimation(
                        data.getToggleButtonData()?.toggleType.orEmpty(),
                        payload.state
                    )
                    (b1?.itemView as? ZV2ImageTextSnippetType1)?.let { snippetView ->
                        val state = payload.state
                        // extraData that is not TextData becomes null and is passed on as null to
                        // ZTextData.create.
                        val extraData = payload.extraData as? TextData
                        // Recolour the visible text view to match the new toggle state
                        if (snippetView.titleView.visibility == View.VISIBLE) {
                            // The selected state uses sushi_green_500. The unselected state passes
                            // both the themeColor500 attribute and sushi_red_500.
                            if (state) {
                                setTextData(
                                    snippetView.titleView,
                                    ZTextData.Companion.create(
                                        42,
                                        extraData,
                                        textColor = R.color.sushi_green_500
                                    )
                                )
                            } else {
                                setTextData(
                                    snippetView.titleView,
                                    ZTextData.Companion.create(
                                        42,
                                        extraData,
                                        textColorAttr = R.attr.themeColor500,
                                        textColor = R.color.sushi_red_500
                                    )
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Sets imageDimensionInterface before super.bindView so the base bind already sees the
     * computed size, and sets it to null when there is no holder or context. For example, an item
     * with no visibleCards and no aspectRatio falls back to the items-per-screen dimension and
     * 1.5.
     */
    fun bindView(item: V2ImageTextSnippetDataType1, p: DataViewHolder<V2ImageTextSnippetDataType1>?) {
        item.imageData?.imageDimensionInterface = p?.itemView?.context?.let { context ->
            context.getImageDimension(getViewWidth(), item.visibleCards ?: context.getDimenFloat(
                    R.dimen.items_per_screen_image_text_v2_type_1
                ), item.imageData?.aspectRatio ?: 1.5f
            )
        }
        super.bindView(item, p)
    }
}
