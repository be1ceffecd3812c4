/*
 * Renders a Material TabLayout whose tabs are inflated custom views bound from TabSnippetDataType4
 * items, and marks the selected tab with its own filled, stroked background. setData stores the
 * data as currentData, clears the tabs and calls bindTab for each item. bindTab sizes the strip
 * through setUpParams, inflates a tab view, styles it with bindTabItem and adds it. On a tab pick,
 * onTabSelected reports the item to the interaction callback. onTabSelectionChanged then writes
 * isSelected into the item and rebinds that tab, so the item data is the shared state that drives
 * every tab's look.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.SelectableItem
import unnamed.TrackingEventSender
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.createShapeDrawableDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getIconTextViewType
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.nullToEmpty
import unnamed.setBackgroundWithStroke
import unnamed.setShapeBackgroundDefault
import unnamed.setViewGravity
import unnamed.toPixelsSystem

class ZTabSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle,
    override var interaction: ActionCallback? = null,
    tabConfig: TabConfig? = null
) : BaseTabSnippetLayout(context, attrs, defStyleAttr, interaction, tabConfig), DataBindable<TabSnippetDataType4> {

    /**
     * Fallback colours used whenever the tab config or snippet data leaves a value null; they are
     * resolved from resources once per view instance.
     */
    val defaultBgColor = ColorUtils.getColor(context, R.color.sushi_grey_100)
    val defaultWhiteColor = ColorUtils.getColor(context, R.color.sushi_white)
    val defaultBlackColor = ColorUtils.getColor(context, R.color.sushi_black)
    val defaultIndicatorColor = ColorUtils.getColor(context, R.color.sushi_black)

    /**
     * Fallback stroke width in pixels, used when neither the snippet's border nor the tab config's
     * border gives a width.
     */
    val defaultBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

    /**
     * Used as the corner radius fallback in bindTabItem, initLayout and setData.
     */
    val defaultTabSpacing = context.resources.getDimension(R.dimen.size_8)

    fun onReset() { }

    /**
     * Called only for left-aligned data. It fixes the strip height to size_37 and gives the tab
     * container sushi_spacing_base padding on both sides, keeping its vertical padding.
     */
    private fun setUpPaddingBetweenText(view: View) {
        val layoutParams = layoutParams
        // Reassigning layoutParams is what applies the new height; the step is skipped when the
        // view has no params yet.
        layoutParams?.height = getPixelOffset(context, R.dimen.size_37)
        if (layoutParams != null) this.layoutParams = layoutParams
        val container = view.findViewById<LinearLayout>(R.id.container)
        val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        container.setPadding(paddingHorizontal,
            container.paddingTop,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            container.paddingBottom
        )
    }

    /**
     * Chooses tab mode and strip size from the view's tabConfig property and the alignment in
     * currentData. A config with alignment "center" that is not full width takes the else branch:
     * scrollable, wrapped, centered, then an early return. Otherwise, data alignment "left" gives
     * scrollable wrap-content tabs. Any other non-null alignment, or a null one, gives fixed
     * full-width tabs.
     */
    private fun setUpParams(view: View) {
        // True once the data's alignment has been handled, which skips the fixed full-width
        // default at the end.
        var paddingRemovedForEven = false
        if (tabConfig?.isFullWidth == true || tabConfig?.alignment != "center") {
            val snippetTabData = currentData as? TabSnippetDataType4
            if (snippetTabData?.alignment != null) {
                paddingRemovedForEven = true
                if (snippetTabData.alignment == "left") {
                    tabMode = MODE_SCROLLABLE
                    layoutParams?.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        this@ZTabSnippetType4.layoutParams = this
                    }
                    setUpPaddingBetweenText(view)
                } else {
                    layoutParams?.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        this@ZTabSnippetType4.layoutParams = this
                    }

                    tabMode = MODE_FIXED
                }
            }
        } else {
            // Centered tabs wrap their content and take the configured height
            tabMode = MODE_SCROLLABLE
            (layoutParams as? LinearLayout.LayoutParams)?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
                layoutParams = it
            }
            val tabLayoutParams = layoutParams
            // indicatorHeight is converted to pixels for the strip height; without it the height
            // is size_48.
            tabLayoutParams?.height = tabConfig?.indicatorHeight?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.size_48)
            if (tabLayoutParams != null) layoutParams = tabLayoutParams
            return
        }

        // Reached when the config is full width or not centered but the data gives no alignment.
        if (!paddingRemovedForEven) {
            layoutParams?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this@ZTabSnippetType4.layoutParams = this
            }

            tabMode = MODE_FIXED
        }
    }

    /**
     * Applied only for centered, non-full-width configs. It gives each tab container the same
     * height the strip got in setUpParams, centers its content horizontally, and pads it with
     * sushi_spacing_extra on the sides and size_7 on top and bottom.
     */
    private fun setUpTabHeightAndPadding(view: View) {
        val container = view.findViewById<LinearLayout>(R.id.container)
        container.layoutParams.apply {
            height = tabConfig?.indicatorHeight?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.size_48)
            container.layoutParams = this
        }
        container.setViewGravity(Gravity.CENTER_HORIZONTAL)
        container.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            resources.getDimensionPixelOffset(R.dimen.size_7),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            resources.getDimensionPixelOffset(R.dimen.size_7)
        )
    }

    /**
     * Inflating with a null root means the layout root's own layout params are not applied.
     */
    override fun bindTab(tabIndex: Int, selectableItemData: SelectableItem?, tabConfig: TabConfig?) {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.tab_snippet_item_type_4,
                null,
                false
            )
        // Runs for every tab, so the strip's mode and size are reapplied on each pass from the
        // same inputs.
        setUpParams(view)

        // Reads the tabConfig argument, which shadows the view's tabConfig property that
        // setUpParams reads.
        if (tabConfig?.isFullWidth != true && tabConfig?.alignment == "center") {
            setUpTabHeightAndPadding(view)
        }

        bindTabItem(
            view,
            selectableItemData as? TabSnippetItemDataType4
        )

        // Inserts at tabIndex and selects the tab when its item is flagged selected.
        addTab(
            newTab().apply { customView = view },
            tabIndex,
            selectableItemData?.isSelected == true
        )
        reselectCurrentTab()
    }

    /**
     * Styles one tab view from its item and from currentData. It runs at build time and again on
     * every selection change, so it must set or clear every visual that depends on isSelected. It
     * returns without touching the view when the item is null or not a TabSnippetItemDataType4.
     */
    fun bindTabItem(view: View, snippetItemData: TabSnippetItemDataType4?) {
        snippetItemData ?: return
        val snippetType4Data = currentData as? TabSnippetDataType4

        val titleView = view.findViewById<ZTextView>(R.id.title)
        // The title's leading icon swaps between the selected and unselected icon data.
        val titleIconData = if (snippetItemData.isSelected == true) snippetItemData.selectedIconData else snippetItemData.unselectedIconData
        titleView?.apply {
            val iconCode = titleIconData?.code.nullToEmpty()
            // When the icon has a font size, the size comes from the text-size dimension for that
            // type; otherwise dimen_14 is used, truncated to an int.
            val iconTextSize = if (titleIconData?.fontSize != null) {
                this@ZTabSnippetType4.resources.getDimensionPixelSize(
                    ZTextView.getTextSizeDimen(getIconTextViewType(titleIconData))
                )
            } else {
                this@ZTabSnippetType4.resources.getDimension(R.dimen.dimen_14).toInt()
            }
            bindTextDataDefaults(
                this,
                ZTextData.Companion.create(
                    defaultType = 24,
                    iconStartSize = iconTextSize,
                    textData = snippetItemData.titleData,
                    text = iconCode
                )
            )
        }

        // If the data's tab config gives no colour, selected titles fall back to sushi_white and
        // unselected ones to sushi_grey_500. The colour is set after binding, so it overrides any
        // colour bindTextDataDefaults applied.
        val titleTextColor = if (snippetItemData.isSelected == true) {
            (getColorFromData(
                context,
                currentData?.tabConfig?.selectedTextColor
            )
                ?: ColorUtils.getColor(context, R.color.sushi_white))
        } else {
            getColorFromData(
                context,
                currentData?.tabConfig?.unselectedTextColor
            )
                ?: ColorUtils.getColor(context, R.color.sushi_grey_500)
        }

        titleView?.setTextColor(titleTextColor)
        // Letter spacing falls back to 0.1f when the title data has none.
        titleView.letterSpacing = snippetItemData.titleData?.letterSpacing ?: 0.1f

        // Subtitle colour is sushi_grey_300 when selected and sushi_grey_400 otherwise.
        val bindTextConfig = ZTextData.Companion.create(
            defaultType = 21,
            colorId = if(snippetItemData.isSelected == true) R.color.sushi_grey_300 else R.color.sushi_grey_400,
            textData = snippetItemData.subtitleData
        )
        bindTextDataDefaults(view.findViewById<ZTextView>(R.id.subtitle), bindTextConfig)

        view.findViewById<ZRoundedImageView>(
            R.id.tab_top_image
        ).bindImageVisibility(snippetItemData.topImage, null)

        // Only the selected tab gets a drawn background. Unselected tabs have theirs cleared, so a
        // tab that loses selection and is rebound also loses its highlight.
        if (snippetItemData.isSelected == true) {
            val borderColor = getColorFromData(context, currentData?.tabConfig?.selectedBorderColor)
                ?: defaultIndicatorColor
            val backgroundColor = getColorFromData(context, currentData?.tabConfig?.activePrimaryColor)
                ?: defaultBlackColor
            // Width precedence is the snippet's border, then the view's tabConfig border, then
            // defaultBorderWidth; the first two are in dp and are converted to pixels.
            val borderSize = snippetType4Data?.border?.width?.let {
                it.dpToPxSystem()
            } ?: (tabConfig?.border?.width?.dpToPxSystem()
                ?: defaultBorderWidth)

            val cornerRadius = currentData?.tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultTabSpacing
            val borderSelection = snippetItemData.border

            // With the left flag, the radius fills the first two and last two slots; with the
            // right flag, the middle four. Left is checked first, so it wins if both are set. For
            // example, cornerRadius 8 with left gives 8,8,0,0,0,0,8,8. With neither flag, all
            // eight slots take cornerRadius.
            val radius = when {
                borderSelection?.config?.left == true -> floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
                borderSelection?.config?.right == true -> floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
                else ->  floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }

            view.setBackgroundWithStroke(backgroundColor,
                radius,
                borderColor,
                borderSize
            )
        } else {
            view.background = null
        }
    }

    /**
     * Ignores a null tab, null data, or a pick of the index already held in currentSelectedIdx.
     * Otherwise it reports the data, the item at the tab's position (null when out of range) and
     * the position, then restyles the tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        currentData ?: return

        if (selectedTabPosition == currentSelectedIdx) {
            return
        }
        interaction?.onActionClicked(
            currentData!!,
            currentData?.items?.let { getItemOrNull(tab.position, it) },
            tab.position
        )
        onTabSelectionChanged(tab, true)
    }

    /**
     * Removes TabLayout's padding from the view wrapping the custom view. It also turns off
     * clipping on the tab strip (child 0) and on the strip's child at the insertion index, so
     * backgrounds and strokes can draw to their edges.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, isTabSelected: Boolean) {
        super.addTab(tab, position, isTabSelected)
        val parent = tab.customView?.parent as? ViewGroup
        parent?.setPadding(0, 0, 0, 0)

        (getChildAt(0) as? ViewGroup)?.apply {
            clipToPadding = false
            clipChildren = false

            if (getChildAt(position) is ViewGroup) {
                (getChildAt(position) as ViewGroup).clipToPadding = false
                (getChildAt(position) as ViewGroup).clipChildren = false
            }
        }
    }

    /**
     * Walks up every ViewGroup ancestor and turns off clipping, so no parent cuts off the selected
     * tab's background. The indicator is given a stroked shape from tabConfig colours, then a
     * transparent colour, then cleared. The ripple is made transparent too, leaving bindTabItem's
     * per-tab background as the only selection cue.
     */
    override fun initLayout() {
        tabMode = MODE_FIXED
        var sv : ViewParent? = this
        while (sv != null && sv is ViewGroup) {
            sv.clipChildren = false
            sv.clipToPadding = false
            sv = sv.parent
        }
        tabGravity = GRAVITY_FILL
        addOnTabSelectedListener(this)
        setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicatorColor(getColorFromData(context,
            tabConfig?.activePrimaryColor)
            ?: ColorUtils.getColor(context, R.color.sushi_black))

        val activePrimaryColor = getColorFromData(context,
            tabConfig?.activePrimaryColor)
            ?: defaultBlackColor
        val cornerRadius = tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultTabSpacing
        val selectedBorderColor = getColorFromData(context, tabConfig?.selectedBorderColor) ?: defaultIndicatorColor
        val borderWidth = tabConfig?.border?.width?.dpToPxSystem() ?: defaultBorderWidth

        setSelectedTabIndicator(createShapeDrawableDefaults(
            activePrimaryColor,
            cornerRadius,
            selectedBorderColor,
            borderWidth
        ))
        setSelectedTabIndicatorColor(ColorUtils.getColor(context, R.color.color_transparent))
        setSelectedTabIndicator(null)
        setTabRippleColorResource(android.R.color.transparent)
    }

    /**
     * Runs for both selection and deselection. It writes isSelected into the item itself, then
     * rebinds the tab view to match. A tab with no position or custom view, or a position outside
     * items, is left alone.
     */
    override fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean) {

        val position = tab?.position ?: TabLayout.Tab.INVALID_POSITION
        if (position == TabLayout.Tab.INVALID_POSITION) {
            return
        }

        val tabView: View? = tab?.customView
        if (tabView != null) {
            val selectableItem = currentData?.items?.let { getItemOrNull(position, it) }
            selectableItem?.let {
                it.isSelected = isSelected;
                updateSelectedIndex(position, selectableItem)
                bindTabItem(tabView, selectableItem as? TabSnippetItemDataType4) }
        }
    }

    /**
     * Tabs are removed before the null check, so passing null empties the strip but keeps the
     * previous margins and background.
     */
    override fun setData(data: TabSnippetDataType4?) {
        this.currentData = data
        removeAllTabs()
        if (data == null) return

        // If several items are flagged selected, currentSelectedIdx ends on the last one.
        data.items?.forEachIndexed { index, item ->
            if (item.isSelected == true) {
                currentSelectedIdx = index
            }
            bindTab(index, item, data.tabConfig)
            // isTracked is set before sending, so each item object is reported at most once across
            // repeated setData calls. An item whose isTracked is null is never reported. When
            // EventLoggerUtils.logger is null nothing is sent, but the flag is still set.
            if(item.isTracked == false) {
                item.isTracked = true
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    TrackingEventSender.instance.reportFailure(
                        item,
                        null
                    )
                }
            }
        }
        // Only MarginLayoutParams get margins: horizontalMargin in pixels on both sides, or
        // sushi_spacing_base, with top and bottom margins kept.
        layoutParams?.let {
            if(it is MarginLayoutParams){
                it.setMargins((currentData as? TabSnippetDataType4)?.horizontalMargin?.toPixelsSystem()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    it.topMargin,
                    (currentData as? TabSnippetDataType4)?.horizontalMargin?.toPixelsSystem()
                        ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    it.bottomMargin)

                layoutParams = it
            }
        }

        // Strip colour precedence is the data's bgColor, then tabConfig activeSecondaryColor, then
        // sushi_grey_100.
        val cardColor = getColorFromData(context,
            (currentData as? TabSnippetDataType4)?.bgColor) ?: (getColorFromData(context,
            (currentData as? TabSnippetDataType4)?.tabConfig?.activeSecondaryColor) ?: defaultBgColor)

        val cornerRadius = (currentData as? TabSnippetDataType4)?.tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultTabSpacing

        // The strip stroke uses the unselected border colour, which defaults to white.
        val selectedBorderColor = getColorFromData(context, (currentData as? TabSnippetDataType4)?.tabConfig?.unselectedBorderColor)
            ?: defaultWhiteColor

        // Same width precedence as the selected tab's stroke in bindTabItem.
        val cardBorderSize = (currentData as? TabSnippetDataType4)?.border?.width?.let {
            it.dpToPxSystem()
        } ?: (tabConfig?.border?.width?.dpToPxSystem()
            ?: defaultBorderWidth)

        setShapeBackgroundDefault(cardColor,
            cornerRadius,
            strokeColor = selectedBorderColor,
            strokeWidth = cardBorderSize
        )
    }
}
