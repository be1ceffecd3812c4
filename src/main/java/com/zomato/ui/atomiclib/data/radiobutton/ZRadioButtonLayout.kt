/*
 * Lays out radio buttons from a RadioButtonLayoutData in a horizontally scrolling row. setData
 * rebuilds the row on each call: it settles the default selection, inflates and binds a view
 * holder per item, and records each view's generated ID in idMap by item ID. When a holder reports
 * a check, the layout unchecks the row in currentCheckedId, looks up the new row through idMap and
 * forwards the event to the interaction.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.BindableSnippet
import unnamed.RadioButtonViewHolder
import unnamed.getItemOrNull
import unnamed.setMarginsFromResources

class ZRadioButtonLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    val interaction: ZRadioButtonLayoutInteraction? = null
) : HorizontalScrollView(context, attributeSet), BindableSnippet<RadioButtonLayoutData> {

    private var currentData: RadioButtonLayoutData? = null
    private var linearLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Maps each item's ID to the generated view ID of its row. Items with duplicate or null IDs
     * overwrite each other's entry.
     */
    private var idMap: HashMap<String?, Int>? = null
    /**
     * View ID of the checked row, starting at Int.MIN_VALUE.
     */
    private var currentCheckedId: Int? = Int.MIN_VALUE
    init {
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        idMap = HashMap<String?, Int>()
        isHorizontalScrollBarEnabled = false
    }
    private val colorTheme = ColorData("theme", "500")

    private fun checkDefaultSelected(data: RadioButtonLayoutData) {
        // Sends one callback to the interaction for each item marked default. If none is marked,
        // it marks the first item as default without a callback, so setData then checks it. Null
        // items return at once.
        val items = data?.items ?: return
        var defaultSnippetIFound = false
        for (item in items) {
            if (item?.isDefaultSelected == true) {
                interaction?.onZRadioButtonChecked(
                    data = ZRadioButtonData.create(item),
                    clickAction = item?.clickAction,
                    secondaryClickActions = item?.secondaryClickActions
                )
                defaultSnippetIFound = true
            }
        }
        // Fall back to the first item when none is marked as selected
        if (!defaultSnippetIFound) {
            getItemOrNull(0, items)?.isDefaultSelected = true
        }
    }

    override fun setData(data: RadioButtonLayoutData?) {
        data ?: return
        currentData = data

        idMap?.clear()
        linearLayout.removeAllViews()
        // Must run before the loop, so that a fallback default set on the first item is seen when
        // its view is checked.
        checkDefaultSelected(data)
        data.items?.forEach { itemData ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_radio_button_type_1,
                this,
                false
            )
            val holder = RadioButtonViewHolder(
                view,
                object : RadioButtonViewHolder.Interaction {
                    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
                        // Unchecks the previously checked row before recording the new one, so the
                        // row acts as a single choice.
                        currentCheckedId?.let { checkedId ->
                            linearLayout.findViewById<View>(checkedId)
                                ?.findViewById<ZRadioButton>(R.id.radio_button)?.isChecked = false
                        }
                        // Resolves by item ID through idMap. An ID missing from the map leaves
                        // currentCheckedId null, so the next check unchecks nothing.
                        currentCheckedId = idMap?.get(data?.radioButtonData?.id)
                        this@ZRadioButtonLayout.interaction?.onZRadioButtonChecked(
                            data = data,
                            clickAction = data?.radioButtonData?.clickAction,
                            secondaryClickActions = data?.radioButtonData?.secondaryClickActions
                        )
                    }
                }
            )
            // Fills a missing icon color with the theme color, mutating the item itself before
            // binding.
            holder.bindData(ZRadioButtonData.create(itemData.apply {
                this.iconColor = this.iconColor ?: colorTheme
            }))

            val itemID = View.generateViewId()
            view.id = itemID
            if(itemData?.isDefaultSelected == true) {
                view.findViewById<ZRadioButton>(R.id.radio_button)?.isChecked = true
                currentCheckedId = itemID
            }
            idMap?.put(itemData?.id, itemID)
            view.setMarginsFromResources(
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                R.dimen.dimen_16, R.dimen.sushi_spacing_femto
            )
            linearLayout.addView(view)
        }
        // Adds the row container only on the first call, because later calls reuse it after
        // removeAllViews.
        if (linearLayout.parent == null) this.addView(linearLayout)
    }

    interface ZRadioButtonLayoutInteraction {
        fun onZRadioButtonChecked(data: ZRadioButtonData, clickAction: ActionItemData?, secondaryClickActions: List<ActionItemData?>? = null)
    }
}
