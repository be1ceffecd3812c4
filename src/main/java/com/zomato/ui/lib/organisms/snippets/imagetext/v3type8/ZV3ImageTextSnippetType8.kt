/*
 * Vertical LinearLayout that inflates a center image and an items container, and on each setData
 * rebuilds one ZV3ImageTextSnippetType8Item per item and sizes the center image. The constructor's
 * interaction is handed to every row, so all row and button taps reach one listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.setPaddingDefaults

class ZV3ImageTextSnippetType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ZV3ImageTextSnippetType8Item.Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetType8Data> {

    private val centerImageView: ZRoundedImageView
    private val itemsContainer: LinearLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_v3_image_text_snippet_type_8, this)
        centerImageView = findViewById(R.id.center_image)
        itemsContainer = findViewById(R.id.items_container)

    }

    /**
     * Null data leaves the current views untouched; otherwise old rows are removed first so a
     * rebind does not stack rows, and a null items list leaves the container empty.
     */
    override fun setData(data: V3ImageTextSnippetType8Data?) {
        data ?: return
        itemsContainer.removeAllViews()
        data.items?.forEachIndexed { index, item ->
            val itemView = ZV3ImageTextSnippetType8Item(context, interaction = interaction)
            itemView.setData(item)
            // The first row is skipped, so the size_40 top value only separates a row from the one
            // above it; with three items, rows one and two get it.
            if (index != 0) {
                itemView.setPaddingDefaults(top = R.dimen.size_40)
            }
            itemsContainer.addView(itemView)
        }
        centerImageView.apply {
            setAspectRatioSize(data.centerImage, 11.0f, R.dimen.dimen_18)
            bindImageVisibility(data.centerImage, null)
        }
    }
}
