package com.zomato.ui.lib.data.tooltipsnippet.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.SnippetClickListener11
import unnamed.getColorFromData

/**
 * Tooltip snippet type 2: a rounded strip in the tooltip's colour. A tap hands the bound data to
 * [viewModel], the interaction, through SnippetClickListener11.
 */
class TooltipSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TooltipSnippetType2Data> {

    interface Interaction {
        fun onTooltipClicked(data: TooltipSnippetType2Data?)
    }

    /** The data bound last; the tap reports it. */
    var tooltipSnippet: TooltipSnippetType2Data? = null
        private set

    val viewModel: Interaction?
        get() = interaction

    init {
        setOnClickListener(SnippetClickListener11(1, this))
    }

    override fun setData(data: TooltipSnippetType2Data?) {
        tooltipSnippet = data
        background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)
            setColor(context.getColorFromData(data?.bgColor ?: data?.data?.bgColor) ?: 0)
        }
        minimumHeight = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
