/*
 * Draws a horizontal, centered row of calculation cells from a CalculationsSnippetData. Each
 * setData clears the row and inflates one cell per list entry. It binds the top and bottom
 * container texts with fixed styles and colors, the left and right icons, and a separator that is
 * shown only when the entry has one. After the cells, it applies the background color and the
 * padding from the data. A click on the whole row reports the most recently bound data to the
 * optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.calculation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CalculationsSnippetData
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setPaddingFromLayoutConfigOrKeep

class CalculationSnippetType1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes), DataBindable<CalculationsSnippetData> {

    /**
     * Changes only when setData gets non-null data, so a later null bind keeps the old value and
     * clicks still report it.
     */
    var currentData: CalculationsSnippetData? = null

    interface Interaction {
        fun onClick(data: CalculationsSnippetData?)
    }

    private val layoutInflater = LayoutInflater.from(context)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The lambda reads currentData at click time, so it reports the latest bind; before the
        // first bind it sends null.
        setOnClickListener {
            interaction?.onClick(currentData)
        }
    }

    private fun getCalculationView(): View {
        // With a null root, the layout_* attributes on the inflated root are dropped, and addView
        // gives the cell this horizontal layout's default wrap-content params.
        return layoutInflater.inflate(R.layout.pro_refund_calculations_snippet, null)
    }

    override fun setData(data: CalculationsSnippetData?) {
        // A null bind leaves the previous cells, background and padding as they are.
        data ?: return
        currentData = data

        // Rebinding a recycled view without this would add the new cells after the old ones.
        removeAllViews()

        // A null or empty list leaves the row empty, but the background and padding below are
        // still applied.
        data.list?.forEach {

            val view = getCalculationView()

            // Top texts use grey titles and black subtitles; the bottom container follows the same
            // pattern.
            view.findViewById<ZTextView>(R.id.title1).bindTextDataDefaults(
                ZTextData.create(
                    21,
                    it.topContainer?.title,
                    colorId = R.color.sushi_grey_500
                )
            )

            view.findViewById<ZTextView>(R.id.subtitle1).bindTextDataDefaults(
                ZTextData.create(
                    22,
                    it.topContainer?.subtitle,
                    colorId = android.R.color.black
                )
            )

            view.findViewById<ZTextView>(R.id.title2).bindTextDataDefaults(
                ZTextData.create(
                    21,
                    it.bottomContainer?.title,
                    colorId = R.color.sushi_grey_500
                )
            )

            view.findViewById<ZTextView>(R.id.subtitle2).bindTextDataDefaults(
                ZTextData.create(
                    22,
                    it.bottomContainer?.subtitle,
                    colorId = android.R.color.black
                )
            )

            view.findViewById<ZIconFontTextView>(R.id.left_icon).bindIconData(it.leftIcon)
            view.findViewById<ZIconFontTextView>(R.id.right_icon).bindIconData(it.rightIcon)

            // Only whether a separator is present matters; its contents are not read here.
            view.findViewById<ZSeparator>(R.id.separator).visibility =
                if (it.separator != null) View.VISIBLE else View.GONE


            addView(view)
        }

        // When no color resolves, the background is cleared so that a recycled view does not keep
        // the previous item's color.
        getColorFromData(context, data.bgColor)?.let(::setBackgroundColor)
            ?: run { background = null }

        // Missing layout config falls back to a default LayoutConfigData instead of skipping the
        // padding call.
        setPaddingFromLayoutConfigOrKeep(data.layoutConfigData ?: LayoutConfigData())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
