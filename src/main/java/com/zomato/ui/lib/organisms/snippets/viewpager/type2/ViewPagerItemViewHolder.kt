/*
 * Holds the views of one item card and draws its selected or unselected look. The binder sets
 * selectedData and selectedId and then calls applySelectionState. That method takes colours from
 * the listener's colour configuration and uses fixed resource colours wherever resolving a
 * configured colour yields null.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ColorResolver
import unnamed.SwitchClickListener2
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getThemeColor
import unnamed.getWindowBackgroundColor
import unnamed.resolveColorData
import unnamed.setShapeBackgroundDefault

internal class ViewPagerItemViewHolder(itemView: View, val listener: ItemListener?) : RecyclerView.ViewHolder(itemView) {

    interface ItemListener {
        fun getTabId(): String
        fun onItemSelected(selectedData: ViewPagerSnippetType2ItemData)
        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
    }

    val headerView: ZTextView? = itemView.findViewById<ZTextView>(R.id.header)

    val titleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.title)

    val subtitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.subtitle)

    val subtitle2View: ZTextView? = itemView.findViewById<ZTextView>(R.id.subtitle2)

    val subtitle3View: ZTextView? = itemView.findViewById<ZTextView>(R.id.subtitle3)

    val separatorView: View? = itemView.findViewById<View>(R.id.separator)

    val rootView: View? = itemView.findViewById<View>(R.id.root)

    /**
     * selectedData is the item shown on this card, and selectedId is the id it is compared with to
     * decide selection; the binder writes both.
     */
    var selectedData: ViewPagerSnippetType2ItemData? = null

    var selectedId: String? = null

    init {
        rootView?.setOnClickListener(SwitchClickListener2(5, this))
        // Clipping to the outline keeps children inside the rounded shape background that
        // applySelectionState draws.
        rootView?.clipToOutline = true
    }

    private fun resolveColor(colorResId: Int): Int = ColorResolver.resolve(itemView.context, colorResId)

    fun applySelectionState(isSelected: Boolean) {
        separatorView?.apply {
            // The separator shows only on an unselected item with a non-blank header. INVISIBLE
            // rather than GONE keeps its space, so the card's height stays the same when selection
            // changes.
            val showSeparator = !selectedData?.headerText?.text.isNullOrBlank() && !isSelected
            visibility = if (showSeparator) View.VISIBLE else View.INVISIBLE
        }

        // Without a listener, a colour configuration or a root view, only the separator is updated
        // and the card keeps its previous background and elevation.
        val colorConfig = listener?.getColorConfiguration() ?: return
        val root = rootView ?: return

        val ctx = itemView.context
        // A null context gives a radius of 0 here and a stroke width of 0 below.
        val radius = ctx?.resources?.getDimension(R.dimen.corner_radius_base) ?: 0f

        // Selected cards get the configured or pink stroke, a configured or window background, a
        // header filled with the stroke colour and white text, and a small elevation. Unselected
        // cards get grey fallbacks, a thinner stroke, a transparent header with its own or
        // tertiary text colour, and zero elevation.
        if (isSelected) {
            val strokeColor = ctx?.resolveColorData(colorConfig.getSelectedStrokeColor())
                ?: resolveColor(R.color.sushi_pink_400)
            val bgColor = ctx?.resolveColorData(colorConfig.getSelectedBgColor())
                ?: ctx.getWindowBackgroundColor()
            val strokeWidth = ctx?.getPixelOffset(R.dimen.sushi_spacing_between_small) ?: 0
            root.setShapeBackgroundDefault(bgColor, radius, strokeColor, strokeWidth)
            headerView?.setBackgroundColor(strokeColor)
            headerView?.setTextColor(resolveColor(R.color.sushi_white))

            val elevation = ctx?.resources?.getDimension(R.dimen.elevation_small) ?: 0f
            root.elevation = elevation
        } else {
            val strokeColor = ctx?.resolveColorData(colorConfig.getDefaultStrokeColor())
                ?: resolveColor(R.color.sushi_grey_300)
            val bgColor = ctx?.resolveColorData(colorConfig.getDefaultBgColor())
                ?: resolveColor(R.color.sushi_grey_050)
            val strokeWidth = ctx?.getPixelOffset(R.dimen.dimen_point_five) ?: 0
            root.setShapeBackgroundDefault(bgColor, radius, strokeColor, strokeWidth)
            headerView?.setBackgroundColor(resolveColor(R.color.color_transparent))
            headerView?.setTextColor(ctx.getColorFromData(selectedData?.headerText?.color)
                ?: ctx.getThemeColor(android.R.attr.textColorTertiary))

            root.elevation = 0.0f
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
