/*
 * Renders one tab as a vertical column of an image, a one-line title and an indicator bar, and
 * reports taps to a listener. setData stores the item, binds the title, image and indicator
 * colour, then calls applySelection. applySelection writes the selected flag back into the stored
 * item, recolours the title and shows or hides the indicator. Taps report the stored item, so
 * setData must run before a click carries any data.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.getColorFromData
import unnamed.getThemeColor
import unnamed.setImageAspectHeight
import unnamed.setTextData
import unnamed.setTrackedClickListener

class ZTabSnippetItemViewType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: ItemSelectionListener? = null
): LinearLayout(context, attrs), DataBindable<TabSnippetItemDataType8> {

    /**
     * Pixel offset of the size_60 dimension, used as the minimum width of the tab and as the image
     * aspect height dimension.
     */
    val dimen60: Int = context.resources.getDimensionPixelOffset(R.dimen.size_60)
    var image: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var indicator: View? = null
    /**
     * Item from the last setData call, read when a click happens, so taps report whatever item is
     * bound at that moment, or null before any binding.
     */
    var currentData: TabSnippetItemDataType8? = null

    init {
        View.inflate(context, R.layout.layout_tab_snippet_item_type_8, this)
        minimumWidth = dimen60
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL

        gravity = Gravity.CENTER_HORIZONTAL

        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        indicator = findViewById(R.id.indicator)

        // The lambda reads interaction and currentData at click time, so replacing the listener or
        // rebinding later still takes effect without reattaching it.
        val clickListener = View.OnClickListener { interaction?.onItemSelected(currentData) }

        setTrackedClickListener(clickListener, this) { currentData }
    }

    /**
     * Writes isSelected back into the bound item so the flag matches what is drawn; with no data
     * bound, only the colours and indicator change. Colours from subTabConfig take priority,
     * falling back to black when selected and grey 600 when not.
     */
    fun applySelection(isSelected: Boolean) {
        currentData?.isSelected = isSelected
        title?.setTextColor(
            if (isSelected) {
                getColorFromData(context, currentData?.subTabConfig?.selectedTextColor) ?: ColorResolver.getColor(
                    context,
                    R.color.color_black
                )
            } else {
                getColorFromData(context, currentData?.subTabConfig?.unselectedTextColor) ?: ColorResolver.getColor(
                    context,
                    R.color.sushi_grey_600
                )
            }
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's height does not
        // change as selection moves.
        indicator?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun setData(data: TabSnippetItemDataType8?) {
        currentData = data
        // The title colour chosen here is overwritten by applySelection at the end of setData,
        // which also honours the subTabConfig colours.
        title?.setTextData(
            ZTextData.create(
                defaultType = 23,
                textData = data?.titleData,
                colorId = if(data?.isSelected == true)
                    R.color.color_black
                else R.color.sushi_grey_600,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
        image?.setImageAspectHeight(data?.getTopImage(), R.dimen.size_60)
        image?.bindImageVisibility(data?.getTopImage(), 1f)
        // The indicator colour comes from subTabConfig, with the themeColor500 theme attribute as
        // fallback; it is set on each bind, while selection only toggles its visibility.
        indicator?.setBackgroundColor(
            getColorFromData(context, data?.subTabConfig?.indicatorColor) ?: context.getThemeColor(
                R.attr.themeColor500
            )
        )
        // A null item or a null isSelected counts as unselected.
        applySelection(data?.isSelected == true)
    }

    interface ItemSelectionListener {
        fun onItemSelected(item: TabSnippetItemDataType8?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
