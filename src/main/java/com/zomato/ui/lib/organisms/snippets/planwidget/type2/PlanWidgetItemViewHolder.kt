/*
 * Holds the views of one plan item row and redraws that row's selected or unselected look. The
 * adapter delegate sets boundItem and selectedId and then calls updateSelectionState. The click
 * handler, title, separator and styling all read boundItem, so a tap before the row is bound
 * reports nothing. Each call reads styling from the listener's color configuration, and any
 * missing color or icon is replaced by a resource default.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.bindTextData
import unnamed.getPixelOffset
import unnamed.getWindowBackgroundColor
import unnamed.resolveColorData
import unnamed.setShapeBackgroundDefault

class PlanWidgetItemViewHolder(
    itemView: View,
    val listener: PlanWidgetItemListener?,
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each lookup may return null when the layout lacks that id, so every use of these views is
     * null-safe.
     */
    val titleView: ZTextView? = itemView.findViewById(R.id.titleText)
    val subtitleView: ZTextView? = itemView.findViewById(R.id.subtitle)
    val priceView: ZTextView? = itemView.findViewById(R.id.priceText)
    val radioButton: ZIconFontTextView? = itemView.findViewById(R.id.radio_button)
    val separatorView: View? = itemView.findViewById(R.id.separator)
    val rootView: View? = itemView.findViewById(R.id.root)

    /**
     * The adapter delegate sets both fields on a full bind. On a rebind it changes selectedId only
     * when the selection state flips.
     */
    var boundItem: PlanWidgetSnippetType2ItemData? = null
    var selectedId: String? = null

    init {
        rootView?.setOnClickListener {
            boundItem?.also {
                listener?.onItemClicked(it)
            }
        }

        rootView?.apply {
            // Clips the row's content to its outline, so children follow the rounded shape
            // background drawn in updateSelectionState.
            clipToOutline = true
        }
    }

    fun updateSelectionState(selected: Boolean) {
        val titleData = ZTextData.Companion.create(
            if (selected) 25 else 15, boundItem?.title, null, null, null, null, null,
            android.R.attr.textColorPrimary
        )
        titleView?.bindTextData(titleData)
        // The separator shows only for an unselected item whose header text is non-blank.
        // INVISIBLE keeps its space, so the row height stays the same in both states.
        val showSeparator = !boundItem?.header?.text.isNullOrBlank() && !selected
        separatorView?.visibility = if (showSeparator) View.VISIBLE else View.INVISIBLE

        // Colors and icons come from the configuration, with default resources as fallback
        listener?.getColorConfiguration()?.let {
            // When getColorConfiguration returns null or the root view is missing, the background,
            // radio icon and icon color are left unchanged. On a recycled row they may still be
            // another item's.
            rootView?.let { rv ->
                itemView.context.also { context ->
                    val cornerRadius = context.resources?.getDimension(R.dimen.sushi_corner_radius) ?: DEFAULT_VALUE.toFloat()
                    val strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
                    if (selected) {
                        rv.setShapeBackgroundDefault(
                            strokeColor = context.resolveColorData(it.getSelectedStrokeColor()) ?: ColorUtils.getColor(context, R.color.sushi_pink_400),
                            bgColor = context.resolveColorData(it.getSelectedFillColor()) ?: context.getWindowBackgroundColor(),
                            cornerRadius = cornerRadius,
                            strokeWidth = strokeWidth
                        )

                        // A configured icon supplies the glyph code. Otherwise the icon-font
                        // string resource is used.
                        radioButton?.text = it.getSelectedIcon()?.code ?: context.getString(R.string.icon_font_check_circle_fill)
                    } else {
                        rv.setShapeBackgroundDefault(
                            strokeColor = context.resolveColorData(it.getUnselectedStrokeColor()) ?: ColorUtils.getColor(context, R.color.sushi_grey_300),
                            bgColor = context.resolveColorData(it.getUnselectedFillColor()) ?: ColorUtils.getColor(context, R.color.sushi_grey_050),
                            cornerRadius = cornerRadius,
                            strokeWidth = strokeWidth
                        )

                        radioButton?.text = it.getUnselectedIcon()?.code ?: context.getString(R.string.icon_font_check_circle)
                    }

                    // The icon color comes from the icon of the current state, and each state
                    // has its own fallback color.
                    val iconColor = context.resolveColorData(if (selected) it.getSelectedIcon()?.color else it.getUnselectedIcon()?.color)

                    // Each state has its own resource fallback when the icon color does not
                    // resolve.
                    if (selected) {
                        radioButton?.setTextColor(iconColor ?: context.resources.getColor(R.color.z_gold_text_color))
                    } else {
                        radioButton?.setTextColor(iconColor ?: context.resources.getColor(R.color.z_color_grey))
                    }
                }
            }
        }
    }

    /**
     * The host supplies this listener. onItemClicked fires with the bound item when the root is
     * tapped. getSelectedItemId is read on each full bind. getColorConfiguration is read on every
     * selection redraw.
     */
    interface PlanWidgetItemListener {
        fun onItemClicked(item: PlanWidgetSnippetType2ItemData)

        fun getSelectedItemId(): String
        fun getColorConfiguration(): PlanWidgetSnippetType2ColorConfigurationData?
    }
}
