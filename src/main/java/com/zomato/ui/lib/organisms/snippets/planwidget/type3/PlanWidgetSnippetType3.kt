/*
 * Creates its five text views in code, adds them in a fixed order (header, title, three subtitles)
 * and pads them once in init. Each setData then rebinds every view and both backgrounds from the
 * single config looked up by the data's state. currentData keeps the last bound data and can be
 * set only from inside this class.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionClickListener4
import unnamed.DataBindable
import unnamed.SnippetInteraction
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke

/**
 * A plan card: the header, title and up to three subtitles of the config of the data's current
 * state (stateConfig[state]), on that config's colours. A tap hands the view and the data to
 * interaction.onPlanWidgetType3Clicked (ActionClickListener4 kind 7).
 */
class PlanWidgetSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PlanWidgetSnippetDataType3> {

    var currentData: PlanWidgetSnippetDataType3? = null
        private set
    private val headerView = ZTextView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val subtitle2View = ZTextView(context)
    private val subtitle3View = ZTextView(context)
    /**
     * Read once as whole pixels. It is the side padding of the text rows and the card's bottom
     * padding, and half of it is the header's vertical padding.
     */
    private val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    init {
        orientation = VERTICAL
        addView(headerView)
        listOf(titleView, subtitleView, subtitle2View, subtitle3View).forEach {
            it.setPadding(spacing, 0, spacing, 0)
            addView(it)
        }
        setPadding(0, 0, 0, spacing)
        setOnClickListener(ActionClickListener4(7, this))
    }

    override fun setData(data: PlanWidgetSnippetDataType3?) {
        currentData = data
        // config is null when data, its state or stateConfig is null, or when the map has no entry
        // for that state. The views are then bound with null, and the card is hidden at the end of
        // this method.
        val config = data?.state?.let { data.stateConfig?.get(it) }
        headerView.bindTextDataDefaults(ZTextData.create(13, config?.header?.title))
        // A missing header colour falls back to 0, which is a fully transparent ARGB value.
        headerView.setBackgroundColor(getColorFromData(context, config?.header?.bgColor) ?: 0)
        // The header's padding is set here, not in init. With a spacing of 16 px it gets 16 px at
        // the sides and 8 px at the top and bottom.
        headerView.setPadding(spacing, spacing / 2, spacing, spacing / 2)
        titleView.bindTextDataDefaults(ZTextData.create(24, config?.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, config?.subtitleData))
        subtitle2View.bindTextDataDefaults(ZTextData.create(13, config?.subtitle2Data))
        subtitle3View.bindTextDataDefaults(ZTextData.create(13, config?.subtitle3Data))
        // The same dimension as spacing, kept as a float. Repeated eight times, it gives every
        // corner equal x and y radii.
        val radius = resources.getDimension(R.dimen.sushi_spacing_base)
        setBackgroundWithStroke(
            getColorFromData(context, config?.bgColor) ?: 0,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            getColorFromData(context, config?.borderColor) ?: 0,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
        visibility = if (config == null) View.GONE else View.VISIBLE
    }
}
