/*
 * Lays out one tab as a centred vertical column: a square image of size_40 over a centred title.
 * The title is limited to one line, or to two when the view is built with isMultiLine. bind stores
 * the tab config, binds the image and title text, and then applies the selected state.
 * setSelectedState picks the selected or unselected text colour from the stored config and mirrors
 * the flag in the view's own isSelected. bindItem and setSelectedState act on the view passed in,
 * not on this, and use that view's stored config.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.SelectableItem2
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData

/**
 * The custom view of one type-5 tab: the item's image above its title. The title takes the tab
 * config's selected or unselected text colour.
 */
class ZTabSnippetType5ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isMultiLine: Boolean = false
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    /**
     * Kept so that later selection changes, which are given no config, can still find the colours.
     */
    private var config: TabConfig? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val imageSize = context.resources.getDimensionPixelOffset(R.dimen.size_40)
        addView(image, LayoutParams(imageSize, imageSize))
        title.gravity = Gravity.CENTER
        // Fixed at construction. A tab that needs the other line limit needs a view built with the
        // other isMultiLine.
        title.maxLines = if (isMultiLine) 2 else 1
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(item: TabSnippetItemDataType5?, config: TabConfig?) {
        this.config = config
        image.bindImageVisibility(item?.imageData)
        title.bindMarkdownTextDefaults(ZTextData.create(13, item?.titleData))
        // Runs after the text is bound, so a colour from the config replaces any colour the text
        // binding set.
        setSelectedState(this, item?.isSelected == true)
    }

    fun bindItem(view: ZTabSnippetType5ItemView, item: SelectableItem2?) {
        // An item of any other type is cast to null, so the tab is bound with no image data or
        // title and marked unselected.
        view.bind(item as? TabSnippetItemDataType5, view.config)
    }

    fun setSelectedState(view: ZTabSnippetType5ItemView, isSelected: Boolean) {
        val colorData = if (isSelected) view.config?.selectedTextColor else view.config?.unselectedTextColor
        // If the config or the chosen colour is missing, the title keeps its current colour, but
        // isSelected is still updated.
        view.context.getColorFromData(colorData)?.let { view.title.setTextColor(it) }
        view.isSelected = isSelected
    }
}
