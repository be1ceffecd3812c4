/*
 * Binds collapsible-button data to a RecyclerView row. setData stores the data, styles either the
 * whole row or only the button, applies padding and shows the expanded or collapsed text. A tap on
 * the row passes the last bound data to the listener, so taps before any data is bound do nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData

class CollapsibleButtonViewHolder(
    itemView: View,
    val listener: CollapsibleButtonCallback?
) : RecyclerView.ViewHolder(itemView), DataBindable<Any> {

    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * Set by setData, and read by both the click handler and applyButtonStyle, so they use the
     * same item; it stays null until bound.
     */
    var renderData: ZCollapsibleButtonRendererData? = null
    val collapsibleButton = itemView.findViewById<ZTextView>(R.id.collapsibleButton)

    init {
        itemView.setOnClickListener {
            renderData?.let {
                // The data carries the expanded state, the click action and the tracking data.
                listener?.render(it)
            }
        }
    }

    /**
     * When the data has no colour, or getColorFromData returns null, the fill falls back to
     * sushi_white and the stroke to sushi_grey_200. Corner radius and stroke width always come
     * from dimension resources.
     */
    fun applyButtonStyle(view: View) {
        with(itemView.context) {
            view.setShapeBackgroundDefault(
                bgColor = getColorFromData(renderData?.bgColor) ?: ColorResolver.getColor(
                    itemView.context, R.color.sushi_white
                ),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                strokeColor = getColorFromData(renderData?.borderColor) ?: ColorResolver.getColor(
                    itemView.context, R.color.sushi_grey_200
                ),
                strokeWidth = resources.getDimension(R.dimen.sushi_spacing_pico)
            )
        }
    }

    override fun setData(data: Any?) {
        // A non-null value of any other type throws ClassCastException here. Null clears
        // renderData and leaves the views as they were.
        val buttonData = data as ZCollapsibleButtonRendererData?
        renderData = buttonData
        buttonData?.apply {
            // With full width, the row's itemView gets the shaped background; otherwise only the
            // text button does.
            if (shouldShowFullWidth == true) applyButtonStyle(
                itemView
            ) else applyButtonStyle(collapsibleButton)
            setPaddingFromLayoutConfigOrKeep(collapsibleButton, renderData?.layoutConfigData)
            // An isExpanded of null counts as collapsed and shows collapsedText.
            if (isExpanded == true) {
                collapsibleButton.setTextData(ZTextData.create(22, expandedText))
            } else {
                collapsibleButton.setTextData(ZTextData.create(22, collapsedText))
            }
        }

    }
}
