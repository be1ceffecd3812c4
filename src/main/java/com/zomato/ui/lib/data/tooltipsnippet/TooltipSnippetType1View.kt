/*
 * Keeps the data bound last and hands it to the listener on each tap; setData changes nothing
 * visible. A tap before any setData, or after setData(null), reports null. Without a listener a
 * tap does nothing.
 */
package com.zomato.ui.lib.data.tooltipsnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable

/**
 * Tooltip snippet type 1: its data carries no content, so the view only reports its tap.
 */
class TooltipSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TooltipSnippetType1Data> {

    interface InteractionListener {
        fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?)
    }

    var currentData: TooltipSnippetType1Data? = null
        private set

    init {
        // currentData is read when the tap happens, so the latest setData wins.
        setOnClickListener { interaction?.onTooltipSnippetType1Clicked(currentData) }
    }

    override fun setData(data: TooltipSnippetType1Data?) {
        currentData = data
    }
}
