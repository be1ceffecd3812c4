/*
 * Builds a horizontal row of title and subtitle columns from bound data, with weighted spacers
 * pushing the columns apart. setData stops early on null data or a null list. Otherwise
 * setItemsData clears the row and handles each item in turn: it builds a fresh vertical column,
 * fills its two text views, and appends the column followed by a spacer unless it is the last
 * item. Every bind rebuilds all children rather than reusing existing ones.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type19

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.setTextIfValidOrGone

class TextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DataBindable<TextSnippetType19Data> {

    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        orientation = HORIZONTAL
        }

    /**
     * Builds one vertical column holding a title view and a subtitle view, with the subtitle
     * offset by sushi_spacing_nano. The two views get fixed ids so setItemsData can find them
     * again with findViewById after the column is created.
     */
    private fun getTextSnippetType18ItemView(): LinearLayout {
        return LinearLayout(context).apply {
            val llTextLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams = llTextLayoutParams
            orientation = VERTICAL
            addView(
                ZTextView(context).apply {
                    id = R.id.title
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
            )
            addView(
                ZTextView(context).apply {
                    id = com.calvizo.storeob.R.id.subtitle
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0,
                            context.resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_nano),
                            0,
                            0
                        )
                    }
                }
            )
        }
    }

    private fun setItemsData(horizontalItemsList: List<TextSnippetType19Item>?) {
        // Clears the previous bind's columns and spacers so that rebinding replaces the row
        // instead of appending to it. An empty list leaves the row with no children.
        removeAllViewsInLayout()
        horizontalItemsList.isNullOrEmpty().let {
            if (!it) {
                // addDivider is false only for the last index. With 3 items, spacers follow
                // indexes 0 and 1, giving the order column, spacer, column, spacer, column.
                horizontalItemsList?.forEachIndexed { index, it ->
                    val addDivider = index != horizontalItemsList.size - 1

                    // Flexible space that spreads the items across the row
                    val divider = Space(context).apply {
                        // Zero width with weight 1f makes every spacer take an equal share of the
                        // width the wrap-content columns leave over. With two spacers, each gets
                        // half.
                        layoutParams = LayoutParams(
                            0,
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 1f
                        }
                    }

                    // Each item gets its own column, and the id lookups below search only inside
                    // that column, so the repeated ids across columns never resolve to another
                    // item's views.
                    val textSnippetType18ItemView = getTextSnippetType18ItemView()
                    val title = textSnippetType18ItemView.findViewById<ZTextView>(R.id.title)
                    val subtitle = textSnippetType18ItemView.findViewById<ZTextView>(com.calvizo.storeob.R.id.subtitle)

                    // Title and subtitle differ only in the first argument (24 versus 11) and in
                    // which item field supplies the text. Both use sushi_grey_900.
                    title?.setTextIfValidOrGone(
                        ZTextData.Companion.create(
                            24,
                            it.titleData,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            com.calvizo.storeob.R.color.sushi_grey_900
                        )
                    )
                    subtitle?.setTextIfValidOrGone(
                        ZTextData.Companion.create(
                            11,
                            it.subtitleData,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            com.calvizo.storeob.R.color.sushi_grey_900
                        )
                    )

                    // The column is added before its spacer, which keeps the alternating order
                    // with no spacer after the last column.
                    addView(textSnippetType18ItemView)

                    if (addDivider) {
                        addView(divider)
                    }
                }
            }
        }

    }

    /**
     * Null data or a null horizontalItems list returns before setItemsData, so the row keeps
     * whatever children the previous bind left. Only a non-null list, even an empty one, clears
     * it.
     */
    override fun setData(data: TextSnippetType19Data?) {
        val safeData = data ?: return
        safeData.horizontalItems?.let { setItemsData(it) }
    }
}
