/*
 * Shows a two-tab text switch with an end button, filled from a SwitchColorItemData whose index
 * marks the selected tab and whose items supply titles and end buttons. setData and tab taps both
 * go through bindState, which sets the selection, binds the titles and the selected item's end
 * button, then calls updateColors. Tab taps store the new index in data before rendering and
 * notifying the Interaction.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.EndButtonHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SwitchColorItemData
import unnamed.TitleEndButtonListData
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setBackgroundRounded
import unnamed.bindTextDataDefaults

/**
 * Two-tab text switch with an end button.
 */

class TvSwitchTextLayout : LinearLayout, DataBindable<SwitchColorItemData> {

    companion object {
        const val INITIAL_SELECTION = 0
    }

    @get:JvmName("data") @set:JvmName("data") var data: SwitchColorItemData? = null
    val switchView: ZTvSwitch
    val endButton: ZButton
    val leftText: ZTextView
    val rightText: ZTextView
    var interaction: Interaction? = null

    /**
     * Views must be found before setClickInteraction, which attaches listeners to switchView and
     * endButton; the tab labels are looked up inside the switch view.
     */
    constructor(
        ctx: Context,
        listener: Interaction?
    ) : super(ctx, null, 0) {

        interaction = listener
        View.inflate(context, R.layout.layout_tv_switch_text, this)
        switchView = findViewById(R.id.tv_switch)
        endButton = findViewById(R.id.tv_switch_end_button)
        leftText = switchView.findViewById(R.id.left_button)
        rightText = switchView.findViewById(R.id.right_button)
        setClickInteraction(listener)
    }

    /**
     * Null when data or its item list is null; otherwise the result of getItemOrNull for index i.
     */
    fun getItemAt(i: Int): TitleEndButtonListData? = data
        ?.items
        ?.let { getItemOrNull(i, it) }

    /**
     * Index 1 selects the right tab and any other value selects the left. The selected tab takes
     * the right-tab colors and the other tab the left-tab ones, so with i = 1 the left label
     * defaults to grey 500 text on grey 100, and the right to black on white.
     */
    fun updateColors(i: Int): Unit = with(switchView) {
        setBackgroundRounded(
            resources.getDimension(R.dimen.sushi_corner_radius_large),
            context.getColorFromData(data?.colorConfig?.leftTabBgColor)
                ?: resources.getColor(R.color.sushi_grey_100),
            this
        )

        // tabLightBg is the selected tab, tabDarkBg the other one
        val (tabLightBg, tabDarkBg) = when (i) {
            1 -> {
                Pair(
                    findViewById<ZTextView>(R.id.right_button),
                    findViewById<ZTextView>(R.id.left_button)
                )
            }
            else -> {
                Pair(
                    findViewById<ZTextView>(R.id.left_button),
                    findViewById<ZTextView>(R.id.right_button)
                )
            }
        }
        context.getColorFromData(data?.colorConfig?.leftTabTextColor).also {
            tabDarkBg?.setTextColor(
                it
                    ?: resources.getColor(R.color.sushi_grey_500)
            )
        }
        context.getColorFromData(data?.colorConfig?.leftTabBgColor).also {
            if (tabDarkBg != null) {
                setBackgroundRounded(
                    resources.getDimension(R.dimen.sushi_corner_radius),
                    it ?: resources.getColor(R.color.sushi_grey_100),
                    tabDarkBg
                )
            }
        }
        context.getColorFromData(data?.colorConfig?.rightTabTextColor).also {
            tabLightBg?.setTextColor(
                it ?: resources.getColor(R.color.sushi_black)
            )
        }
        context.getColorFromData(data?.colorConfig?.rightTabBgColor).also {
            if (tabLightBg != null) {
                setBackgroundRounded(
                    resources.getDimension(R.dimen.sushi_corner_radius),
                    it ?: resources.getColor(R.color.sushi_white),
                    tabLightBg
                )
            }
        }
    }

    /**
     * Only the selection reads state, and a null state or any index but 1 selects the left tab;
     * titles, the end button and colors come from the data field, using index 0 when data is null.
     */
    fun bindState(state: SwitchColorItemData?) {
        rightText.isSelected = state?.index == 1
        leftText.isSelected = !rightText.isSelected
        leftText.bindTextDataDefaults(
            ZTextData.create(
                23,
                (getItemAt(0) as? TitleInterface)
                    ?.titleData
            )
        )
        rightText.bindTextDataDefaults(
            ZTextData.create(
                23,
                (getItemAt(1) as? TitleInterface)
                    ?.titleData
            )
        )
        // A selected item that is not an EndButtonHolder passes null button data.
        ZButton.bindButtonData(
            endButton,
            (getItemAt(data?.index ?: 0) as? EndButtonHolder)
                ?.endButton
        )
        updateColors(data?.index ?: 0)
    }

    /**
     * Tab taps report to the clickInteraction passed here, while end-button clicks read the
     * interaction field when they happen.
     */
    fun setClickInteraction(clickInteraction: Interaction?) {
        interaction = clickInteraction
        switchView.setZTvSwitchInteraction(object : ZTvSwitch.TabInteraction {
            override fun onTabSelected(position: Int) {
                // Storing the position first lets bindState and the callback see the new tab;
                // without data, bindState(null) shows the left tab and no callback runs.
                data
                    ?.index = position
                bindState(data)
                // The other tab is 1 for position 0 and 0 for any other position.
                data?.let {
                    data ->
                    clickInteraction?.onSelectionChanged(
                        position,
                        if (position == 0) 1
                            else 0,
                        data
                    )
                }

            }
        })

        endButton.setOnClickListener({
            // Nothing is sent when the item, its end button or its click action is null.
            getItemAt(data?.index ?: 0)?.endButton?.clickAction?.let {
                interaction?.onButtonClicked(it)
            }
        })
    }

    override fun setData(itemData: SwitchColorItemData?) {
        data = itemData
        // A null item clears data but leaves the views showing what they last bound.
        itemData ?: return
        bindState(itemData)
        updateColors(itemData.index)
    }


    /** Told about a tab switch and about the end button's action. */
    interface Interaction {
        /** [selected] is the tab now shown and [other] the one left; [data] already holds [selected]. */
        fun onSelectionChanged(selected: Int, other: Int, data: SwitchColorItemData)
        fun onButtonClicked(clickAction: ActionItemData?)
    }
}
