/*
 * Builds a vertical card that shows a rounded coloured background, a footer text and a flexbox of
 * item rows separated by thin grey dividers. Property initializers and init blocks run in
 * declaration order, so the layout is inflated before the fields that look up its children.
 * setData may be called again on the same view, because each call clears and rebuilds the item
 * rows.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import unnamed.DataBindable
import unnamed.ZTabularSnippetType1Data
import unnamed.bindTextDataDefaults
import unnamed.setBackgroundRounded
import unnamed.setPaddingFromLayoutConfigOrKeep

class TabularSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DataBindable<ZTabularSnippetType1Data> {

    /**
     * Lazy, so resources are read on first use; this is the background colour when the data gives
     * none.
     */
    private val teal100Color by lazy {
        resources.getColor(R.color.sushi_teal_100)
    }
    private val grey200Color by lazy {
        resources.getColor(R.color.sushi_grey_200)
    }

    /**
     * Must stay above footerView and itemsLayout, otherwise their findViewById lookups run before
     * inflation and fail on the non-null fields.
     */
    init {
        View.inflate(context, R.layout.tabular_snippet_type1_layout, this)
    }

    private val footerView: ZTextView = findViewById(R.id.footer)

    private val itemsLayout: FlexboxLayout = findViewById(R.id.itemsLayout)

    private val cornerRadius: Float by lazy {
        resources.getDimension(R.dimen.sushi_corner_radius)
    }

    private val spacingPico: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    }

    init {
        orientation = VERTICAL

        // Default paddings are given as dimension resource ids for the helper to apply.
        setPaddingFromLayoutConfigOrKeep(
            this, LayoutConfigData(
                paddingTop = R.dimen.sushi_spacing_between_large,
                paddingBottom = R.dimen.sushi_spacing_between_large,
                paddingStart = R.dimen.sushi_spacing_page_side,
                paddingEnd = R.dimen.sushi_spacing_page_side
            )
        )
    }

    override fun setData(data: ZTabularSnippetType1Data?) {
        // Null data returns early and leaves the previous binding on screen.
        data ?: return

        val color = data.bgColor?.getColor(context) ?: teal100Color
        setBackgroundRounded(cornerRadius, color, this)

        bindTextDataDefaults(footerView, data.footerSubtitle)
        setItemListData(data)
    }

    private fun setItemListData(data: ZTabularSnippetType1Data) {
        itemsLayout.apply {
            // Clears the previous rows so that rebinding does not stack duplicates.
            removeAllViews()
            val items = data.items
            // Only a null list hides the flexbox; an empty list leaves it visible with no
            // children.
            if (items == null) {
                visibility = GONE
                return
            }
            visibility = VISIBLE

            // Each row is inflated with attachToRoot false and then added by hand, so the
            // separators can be placed in between. For example, three items give row, separator,
            // row, separator, row, which is five children.
            items.forEachIndexed { index, item ->
                val row = LayoutInflater.from(context).inflate(
                    R.layout.tabular_snippet_type1_item, this, false
                )
                val titleView = row.findViewById<ZTextView>(R.id.item_title)
                val subtitleView = row.findViewById<ZTextView>(R.id.item_subtitle)

                bindTextDataDefaults(titleView, item.title)
                bindTextDataDefaults(subtitleView, item.subtitle)

                addView(row)

                // Separator between consecutive items only
                if (index < items.size - 1) {
                    addView(getSeparatorView())
                }
            }
        }
    }

    private fun getSeparatorView(): View =
        View(context).apply {
            // The separator is spacingPico pixels wide and matches the parent height, so it is a
            // vertical divider between side-by-side rows.
            layoutParams = FlexboxLayout.LayoutParams(spacingPico, LayoutParams.MATCH_PARENT)
            setBackgroundColor(grey200Color)
        }
}
