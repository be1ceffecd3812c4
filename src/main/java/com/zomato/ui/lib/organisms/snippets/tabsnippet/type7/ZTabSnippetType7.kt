/*
 * Builds a row of custom tab views from TabSnippetType7Data, using the tab methods (newTab,
 * addTab, getTabAt) of BaseTabSnippetLayout. setData stores the data as currentData, clears the
 * old tabs and styles the container and indicator from tabConfig. It then calls bindTab for each
 * item, which inflates a view, pads it, fills its title and tag through bindTabItem and adds the
 * tab. Selection events pass through onTabSelected and onTabUnselected into onTabSelectionChanged,
 * which writes isSelected back onto the item and queues a TabTagColorUpdater 250 ms later.
 * currentData must be set before bindTab runs, because padding, selection and callbacks all read
 * it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.SelectableItem2
import unnamed.TabTagColorUpdater
import unnamed.TooltipActionListener
import unnamed.TrackingEventSender
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.bindTextDataDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.createShapeDrawableDefaults
import unnamed.toPixelsSystem

/**
 * The interaction passed to the constructor goes to the base class and is also held by the
 * overridden property below, and callbacks in this class read that property.
 */
class ZTabSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.tabStyleWithIndicatorAnimation,
    interaction: ActionCallback? = null,
    tabConfig: TabConfig? = null
) : BaseTabSnippetLayout(context, attrs, defStyle, interaction, tabConfig),
    TooltipActionListener,
    DataBindable<TabSnippetType7Data> {

    var layoutConfig: LayoutConfigData? = null
    /**
     * Pixel size of R.dimen.size_3; addTab uses it as the vertical padding of each tab's parent
     * and the horizontal padding of its container.
     */
    var size4: Int = context.resources.getDimensionPixelSize(R.dimen.size_3)

    override var interaction: ActionCallback? = interaction

    fun bindTabItem(view: View, item: TabSnippetItemDataType7?) {
        item ?: return

        view.findViewById<ZTextView?>(com.razorpay.R.id.title)?.bindTextDataDefaults(
            ZTextData.create(22, item.titleData)
        )

        // A null or false isSelected picks unSelectedTagData, so a tab with no flag shows the
        // unselected tag.
        val tagData = if (item.isSelected == true) item.selectedTagData else item.unSelectedTagData
        view.findViewById<ZTag?>(R.id.tag)?.apply {
            setZTagDataWithVisibility(ZTagData.create(tagData, tagColorRes = R.color.sushi_grey_200))
            // Falls back to 31 when the tag, its text or its font is missing; otherwise the font
            // is mapped by getTextViewTypeFromSize.
            val textSize = tagData?.tagText?.font?.let { getTextViewTypeFromSize(it) } ?: 31
            setTextViewType(textSize)
            setTextColor(
                getColorFromData(this@ZTabSnippetType7.context, tagData?.tagText?.color)
                    ?: ColorUtils.getColor(this@ZTabSnippetType7.context, R.color.sushi_green_600)
            )
            compoundDrawablePadding = getPixelOffset(this@ZTabSnippetType7.context, R.dimen.sushi_spacing_pico)
        }

        // A new updater is posted on every bind, so binding the same view again queues another
        // delayed run.
        postDelayed(TabTagColorUpdater(view, item, this), 250L)
    }

    /**
     * Does nothing when layoutParams is null; reassigning the edited params makes the view apply
     * them.
     */
    private fun setUpParams(config: TabConfig?) {
        layoutParams?.let {
            val fullWidth = config?.isFullWidth == true
            it.width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // Height order: wrapHeight true gives WRAP_CONTENT, else tabHeight through
            // toPixelsSystem, else size_34; for example, a null config gives MATCH_PARENT? No, it
            // gives WRAP_CONTENT width and size_34 height.
            val heightRes = if (config?.wrapHeight == true) ViewGroup.LayoutParams.WRAP_CONTENT else config?.tabHeight?.toPixelsSystem() ?: context.resources.getDimensionPixelOffset(R.dimen.size_34)
            it.height = heightRes
            layoutParams = it
        }
    }

    override fun onTooltipAction(tooltipData: TooltipActionData, index: Int, view: View?) = Unit

    override fun onTabReselected() = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val data = currentData ?: return
        // Selecting the tab already recorded in currentSelectedIdx fires no haptic, callback or
        // tracking call.
        if (selectedTabPosition != currentSelectedIdx) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onTabSelectionChanged(tab, true)
            // The callback gets the whole data, the item at the tab's position (looked up through
            // getItemOrNull) and that position.
            interaction?.onActionClicked(
                data,
                currentData?.items?.let { getItemOrNull(tab.position, it) },
                tab.position
            )
            // The loading and tracking calls run only when EventLoggerUtils.logger is non-null.
            EventLoggerUtils.logger?.let { logger ->
                logger.onLoading()
                TrackingEventSender.instance.reportFailure(
                    currentData?.items?.let { getItemOrNull(tab.position, it) }
                )
            }
        }
    }

    /**
     * The item is marked unselected first, then reported through onActionShown with the item at
     * the unselected tab's position.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        onTabSelectionChanged(tab, false)
        currentData?.let {
            interaction?.onActionShown(it, currentData?.items?.let { items -> getItemOrNull(tab!!.position, items) })
        }
    }

    override fun addTab(tab: TabLayout.Tab, index: Int, isSelected: Boolean) {
        super.addTab(tab, index, isSelected)
        // Runs after the base has added the tab, so tab.parent is already set when it exists.
        tab.parent?.setPadding(0, size4, 0, size4)
        (tab.customView?.parent as? LinearLayout)?.let { container ->
            container.minimumWidth = 0
            // The width and padding are set inside apply, so they take effect only when the
            // container's params are LinearLayout.LayoutParams.
            container.layoutParams = (container.layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                container.setPadding(size4, 0, size4, 0)
            }
        }
    }

    override fun bindTab(index: Int, data: SelectableItem2?, tabConfig: TabConfig?) {
        // Inflating with a null parent means the root's XML layout params are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_snippet_type_7, null, false)

        setUpParams(tabConfig)

        val tabSnippetType7Data = currentData as? TabSnippetType7Data
        val layoutConfigData = tabSnippetType7Data?.layoutConfigData
        // Padding order: the data's layoutConfigData, else the layoutConfig property, else
        // sushi_spacing_macro top and bottom.
        if (layoutConfigData != null && view != null) {
            view.setPaddingFromLayoutConfigOrKeep(layoutConfigData)
        } else {
            view?.setPaddingFromLayoutConfigOrKeep(
                layoutConfig ?: LayoutConfigData(
                    paddingTop = R.dimen.sushi_spacing_macro,
                    paddingBottom = R.dimen.sushi_spacing_macro
                )
            )
        }

        // Items that are not TabSnippetItemDataType7 reach bindTabItem as null and leave the view
        // unfilled.
        bindTabItem(view!!, data as? TabSnippetItemDataType7)

        val tab = newTab()
        tab.customView = view
        // The tab and its view share one generated id, and that id is what onTooltipAction
        // receives as its index.
        tab.id = View.generateViewId()
        tab.view.id = tab.id

        addTab(tab, index, data?.isSelected ?: false)
        reselectCurrentTab()

        (data as? TabSnippetItemDataType7)?.tooltipData?.let {
            interaction?.onTooltipAction(it, tab.id, null)
        }
    }

    /**
     * Registers this view as its own listener, so TabLayout selection events reach the overrides
     * above.
     */
    override fun initLayout() {
        setTabMode(TabLayout.MODE_FIXED)
        setTabGravity(TabLayout.GRAVITY_FILL)
        addOnTabSelectedListener(this)
        setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
        setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_LINEAR)
    }

    override fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A null tab becomes -1 and returns early.
        val index = tab?.position ?: -1
        if (index == -1) return

        tab?.customView?.let { tabView ->
            val selectableItem = currentData?.items?.let { getItemOrNull(index, it) }
            selectableItem?.let {
                // Mutates the item held in currentData, so later binds of the same data see the
                // new selection.
                it.isSelected = isSelected
                updateSelectedIndex(index, it)
                postDelayed(TabTagColorUpdater(tabView, it as? TabSnippetItemDataType7, this), 250L)
            }
        }
    }

    override fun setData(data: TabSnippetType7Data?) {
        currentData = data
        // currentData is replaced and tabs are removed before the null check, so passing null
        // clears the row.
        removeAllTabs()
        data ?: return

        // The plain indicator colour is made transparent; the drawable set below supplies the
        // visible fill.
        this.setSelectedTabIndicatorColor(resources.getColor(R.color.color_transparent))

        // Any tabConfig value that is missing or unresolved falls back to a resource: grey_100
        // fill, size_40 corners, transparent zero-width stroke.
        setShapeBackgroundDefault(
            view = this,
            bgColor = resolveColorData(context, (currentData as? TabSnippetType7Data)?.tabConfig?.bgColor)
                ?: context.resources.getColor(R.color.sushi_grey_100),
            cornerRadius = currentData?.tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat()
                ?: context.resources.getDimension(R.dimen.size_40),
            strokeColor = resolveColorData(context, currentData?.tabConfig?.borderColor)
                ?: ColorUtils.getColor(context, R.color.color_transparent),
            strokeWidth = currentData?.tabConfig?.borderWidth?.toPixelsSystem()
                ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
        )


        this.setSelectedTabIndicator(
            createShapeDrawableDefaults(
                solidColor = resolveColorData(context, currentData?.tabConfig?.indicatorColor)
                    ?: context.resources.getColor(R.color.sushi_red_500),
                cornerRadius = currentData?.tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat()
                    ?: context.resources.getDimension(R.dimen.size_40),
                strokeColor = resolveColorData(context, currentData?.tabConfig?.selectedBorderColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_red_500),
                strokeWidth = currentData?.tabConfig?.selectedBorderWidth?.toPixelsSystem()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        )

        // Stays -1 when no item is selected; otherwise the last selected item wins, e.g. flags
        // [false, true, true] give 2.
        currentSelectedIdx = -1
        data.items?.forEachIndexed { index, item ->
            if (item.isSelected == true) currentSelectedIdx = index
            // currentData is already set at this point, which bindTab relies on for padding and
            // selection.
            bindTab(index, item, data.tabConfig)
        }

        // This calls the override onTabSelected above for the tab getTabAt returns at currentSelectedIdx, so its
        // position guard applies.
        onTabSelected(getTabAt(currentSelectedIdx))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
