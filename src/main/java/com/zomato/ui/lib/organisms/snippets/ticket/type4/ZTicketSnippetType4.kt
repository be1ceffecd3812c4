/*
 * Renders a horizontal, centered ticket strip. Inflation in init finds the separator and the two
 * scallop views. setData then styles these views from TicketSnippetType4Data, using fixed resource
 * colors when the data supplies none.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type4

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator

import unnamed.DataBindable
import unnamed.getColorFromData
import unnamed.setSeparatorConfig

class ZTicketSnippetType4 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, set, defStyleAttr), DataBindable<TicketSnippetType4Data> {

    private var data: TicketSnippetType4Data? = null
    private val separator: ZSeparator?
    private val leftScallop: View?
    private val rightScallop: View?

    init {
        // With this as root, the layout's children attach to this LinearLayout. A missing id
        // leaves its field null, which the safe calls below tolerate.
        val view = View.inflate(ctx, R.layout.layout_ticket_snippet_type_4, this)
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        separator = view.findViewById(R.id.separator)
        leftScallop = view.findViewById(R.id.left_scallop)
        rightScallop = view.findViewById(R.id.right_scallop)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun setData(item: TicketSnippetType4Data?) {
        data = item

        // A null item is still stored, but the views keep the styling from any earlier bind.
        item ?: return

        separator?.setSeparatorConfig(item.separator)
        setBackgroundColor(
            getColorFromData(context, data?.bgColor)
                ?: context.resources.getColor(R.color.sushi_white)
        )
        // Tinting keeps each scallop's background shape. Both scallops share scallopColorConfig,
        // with indigo 050 as the fallback.
        leftScallop?.backgroundTintList = ColorStateList.valueOf(
            getColorFromData(context, data?.scallopColorConfig)
                ?: context.resources.getColor(R.color.sushi_indigo_050)
        )
        rightScallop?.backgroundTintList = ColorStateList.valueOf(
            getColorFromData(context, data?.scallopColorConfig)
                ?: context.resources.getColor(R.color.sushi_indigo_050)
        )
    }

}
