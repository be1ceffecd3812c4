/*
 * Renders a TabSnippetType6Data as a row of pill-shaped custom tabs in a TabLayout. setData hands
 * the data to setupTabs, which stores it in currentData, applies the tab config and calls bindTab
 * for each item. bindTab inflates a view and styles it with bindItemViews, and the addTab override
 * then pads and spaces the tab's container. onTabSelectionChanged writes the new selection back
 * into the item and restyles it. currentData must be set before any tab is bound, because
 * bindItemViews and addTab both read from it; indicatorHeight is also shared and changes on each
 * bind.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import unnamed.ActionCallback
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.SelectableItem
import unnamed.TrackingEventSender
import unnamed.bindTextViewData
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getIconTextViewType
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.nullToEmpty
import unnamed.resolveColor
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setViewGravity
import unnamed.setZTextData
import unnamed.toPixelsSystem

/**
 * defStyleAttr defaults to a style resource and is passed to the base constructor along with a
 * trailing 0.
 */
class ZTabSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle
) : BaseTabSnippetLayout(context, attrs, defStyleAttr, 0), DataBindable<TabSnippetType6Data> {

    override var interaction: ActionCallback? = null
    /**
     * Applied only in addTab: the first tab gets both margins and every later tab gets only
     * marginEnd.
     */
    override var marginStart: Int
    override var marginEnd: Int

    /**
     * Fallback start and end padding for a tab's container in addTab when the item has no
     * layoutConfig margins; verticalPadding is always used for top and bottom.
     */
    val horizontalPadding: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val verticalPadding: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * Used as the corner radius of each tab background, not as an indicator size. bindItemViews
     * overwrites it from tabConfig.cornerRadius, so the last configured value carries over to
     * later binds.
     */
    var indicatorHeight: Float = getPixelOffset(context, R.dimen.sushi_spacing_loose).toFloat()
    /**
     * Colour resources used for background and stroke when the config gives no colour for the
     * current selection state.
     */
    val selectedColorRes = R.color.sushi_black
    val unselectedColorRes = R.color.sushi_grey_200

    init {
        // These are assigned before initLayout and before any tab is added, so addTab always reads
        // set values.
        marginStart = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        marginEnd = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

        addOnTabSelectedListener(this)
        initLayout()
        // Clears the indicator drawable, so selection is shown only by each tab's own background
        // and colours.
        setSelectedTabIndicator(null)
    }


    private fun setupTabs(data: TabSnippetType6Data?) {
        // Set first, because bindTab leads to addTab and bindItemViews, which both read
        // currentData.
        currentData = data
        setBackgroundColor(getColorFromData(context, data?.bgColor) ?: context.resolveColor(R.color.sushi_white))

        // Only the exact string "center" centres the tabs; null data or any other value gives
        // GRAVITY_FILL.
        tabGravity = if (data?.tabConfig?.alignment == "center") TabLayout.GRAVITY_CENTER else TabLayout.GRAVITY_FILL

        if (data?.tabConfig?.shouldNotShowTabRippleColor == true) {
            tabRippleColor = null
        } else {
            setTabRippleColorResource(android.R.color.transparent)
        }
        // Clears the tabs of any earlier setData so that rebinding does not add duplicates.
        removeAllTabs()

        // Only TabMode.FIXED gives fixed mode; a null config or any other mode is scrollable.
        tabMode = when (data?.tabConfig?.tabMode) {
            TabMode.FIXED -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }

        setSelectedTabIndicatorColor(
            getColorFromData(context, data?.tabConfig?.indicatorColor) ?: context.resolveColor(R.color.sushi_black)
        )

        // Each item's index becomes its tab position, which addTab uses to look the item up again
        // in currentData.items.
        data?.items?.forEachIndexed { index, itemData ->
            bindTab(index, itemData, data.tabConfig)
            // The flag is set on the item object even when no logger exists, so tracking runs at
            // most once per object across repeated setData calls.
            if (!itemData.isTracked) {
                itemData.isTracked = true
                EventLoggerUtils.logger?.run {
                    onLoading()
                    TrackingEventSender.instance.reportFailure(itemData, null)
                }
            }
        }

        val leftPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // The offset is converted from dp to px and split between top and bottom padding. For
        // example, an offset of 8 at density 2 gives 16 px, so 8 px goes on each side; integer
        // division drops an odd pixel.
        val topPadding = (currentData as? TabSnippetType6Data)?.offset?.dpToPxSystem()?.div(2)
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val rightPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val bottomPadding = (currentData as? TabSnippetType6Data)?.offset?.dpToPxSystem()?.div(2)
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    /**
     * Styles one tab view from its item's selection state, taking every colour from currentData's
     * tabConfig. It is called when a tab is first built and again on each selection change.
     */
    fun bindItemViews(view: View, itemData: TabSnippetItemDataType6?) {
        itemData ?: return

        val isSelected = itemData.isSelected == true

        val borderColor = if (isSelected) {
            getColorFromData(context, currentData?.tabConfig?.selectedBorderColor)
        } else {
            getColorFromData(context, currentData?.tabConfig?.unselectedBorderColor)
        }

        val bgColor = if (isSelected) {
            getColorFromData(context, currentData?.tabConfig?.activePrimaryColor)
        } else {
            getColorFromData(context, currentData?.tabConfig?.activeSecondaryColor)
        }

        // The fallbacks differ by state: white text when selected, black when not.
        val titleColor = if (isSelected)
            getColorFromData(context, currentData?.tabConfig?.selectedTextColor) ?: context.resolveColor(R.color.sushi_white)
        else
            getColorFromData(context, currentData?.tabConfig?.unselectedTextColor) ?: context.resolveColor(R.color.sushi_black)

        val subtitleColor = if (isSelected)
            getColorFromData(context, currentData?.tabConfig?.selectedSubtitleTextColor) ?: context.resolveColor(R.color.sushi_white)
        else
            getColorFromData(context, currentData?.tabConfig?.unselectedSubtitleTextColor) ?: context.resolveColor(R.color.sushi_black)

        val titleView = view.findViewById<ZTextView>(com.razorpay.R.id.title)
        val subtitleView = view.findViewById<ZTextView>(R.id.subtitle)
        val dummyTitleView = view.findViewById<ZTextView>(R.id.dummy_title)
        val dummySubtitleView = view.findViewById<ZTextView>(R.id.dummy_subtitle)

        // The same state-dependent icon goes before both the title and the subtitle.
        val iconData = if (isSelected) itemData.selectedIconData else itemData.unSelectedIconData

        // Title
        if (titleView != null) {
            // apply sets prefixIcon on the item's own titleData object.
            val titleData = itemData.titleData?.apply { this.prefixIcon = iconData }
            // If the icon has a font size, the pixel size comes from the text-size dimension of
            // its derived text type; otherwise dimen_14 is used.
            val titleIconSize = if (iconData?.fontSize != null) {
                resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(getIconTextViewType(iconData)))
            } else {
                resources.getDimension(R.dimen.dimen_14).toInt()
            }
            titleView.setZTextData(
                ZTextData.Companion.create(
                    24,
                    titleData,
                    iconStart = nullToEmpty(iconData?.code),
                    iconStartSize = titleIconSize
                )
            )
        }
        // The colour is set after setZTextData, so the selection-state colour wins over any colour
        // that data carries.
        titleView?.setTextColor(titleColor)

        // Subtitle
        if (subtitleView != null) {
            val subtitleIconSize = if (iconData?.fontSize != null) {
                resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(getIconTextViewType(iconData)))
            } else {
                resources.getDimension(R.dimen.dimen_14).toInt()
            }
            subtitleView.setZTextData(
                ZTextData.Companion.create(
                    24,
                    itemData.subtitleData,
                    iconStart = nullToEmpty(iconData?.code),
                    iconStartSize = subtitleIconSize
                )
            )
        }
        subtitleView?.setTextColor(subtitleColor)

        // Dummy views only reserve space for the bottom texts, so they stay invisible
        val bottomTitleData = itemData.bottomTitleData
        // INVISIBLE keeps the measured space while GONE drops it, so null or empty bottom text
        // takes no room.
        if (!bottomTitleData?.text.isNullOrEmpty()) {
            dummyTitleView.bindTextViewData(bottomTitleData)
            dummyTitleView.visibility = View.INVISIBLE
        } else {
            dummyTitleView.visibility = View.GONE
        }

        val bottomSubtitleData = itemData.bottomSubtitleData
        if (!bottomSubtitleData?.text.isNullOrEmpty()) {
            dummySubtitleView.bindTextViewData(bottomSubtitleData)
            dummySubtitleView.visibility = View.INVISIBLE
        } else {
            dummySubtitleView.visibility = View.GONE
        }

        // If cornerRadius is null, the value from an earlier bind or the initial default is kept.
        indicatorHeight = currentData?.tabConfig?.cornerRadius?.toPixelsSystem()?.toFloat() ?: indicatorHeight

        // Background
        view.setShapeBackgroundDefault(
            bgColor = bgColor ?: context.resolveColor(if (isSelected) selectedColorRes else unselectedColorRes),
            cornerRadius = indicatorHeight,
            strokeColor = borderColor ?: context.resolveColor(if (isSelected) selectedColorRes else unselectedColorRes),
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * super.addTab must run first so that the custom view has been attached to its container. If
     * the parent is not a LinearLayout with LinearLayout params, nothing more is changed.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val container = tab.customView?.parent as? LinearLayout ?: return
        val layoutParams = container.layoutParams as? LinearLayout.LayoutParams ?: return

        // getItemOrNull gives null for an out-of-range position, and a null item falls back to
        // horizontalPadding on both sides.
        val layoutConfigData = (currentData?.items?.let { getItemOrNull(position, it) } as? TabSnippetItemDataType6)?.layoutConfig
        val start = layoutConfigData?.marginStart?.let { getPixelOffset(context, it) } ?: horizontalPadding
        val end = layoutConfigData?.marginEnd?.let { getPixelOffset(context, it) } ?: horizontalPadding

        container.setPadding(start, verticalPadding, end, verticalPadding)
        // Only the first tab gets marginStart, so the gap between neighbouring tabs comes from
        // marginEnd alone.
        if (position == 0) {
            layoutParams.marginStart = marginStart
            layoutParams.marginEnd = marginEnd
        } else {
            layoutParams.marginEnd = marginEnd
        }
    }

    override fun setData(data: TabSnippetType6Data?) {
        setupTabs(data)
    }

    /**
     * The tab is built, styled and then added, so it shows its starting selection state as soon as
     * it is attached.
     */
    override fun bindTab(position: Int, item: SelectableItem?, config: TabConfig?) {
        // The width is MATCH_PARENT only when isFullWidth is true; a null config gives
        // WRAP_CONTENT.
        val width = if (config?.isFullWidth == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        val container = LayoutInflater.from(context)
            .inflate(R.layout.layout_tab_snippet_type_6, null, false)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setViewGravity(
                    view = this,
                    gravity = Gravity.CENTER_HORIZONTAL,
                )
                (item as? TabSnippetItemDataType6)?.layoutConfig.let { layoutConfig ->
                    setPaddingFromResources(
                        this,
                        layoutConfig?.paddingStart ?: R.dimen.sushi_spacing_extra,
                        layoutConfig?.paddingTop ?: R.dimen.sushi_spacing_macro,
                        layoutConfig?.paddingEnd ?: R.dimen.sushi_spacing_extra,
                        layoutConfig?.paddingBottom ?: R.dimen.sushi_spacing_macro,
                    )
                }
            }

        item?.let {
            bindItemViews(view = container, itemData = item as? TabSnippetItemDataType6)
        }

        // Passing the item's isSelected to addTab makes the tab that the data marks as selected
        // start out selected.
        this.newTab().apply {
            customView = container
        }.let { tab ->
            addTab(tab, position, item?.isSelected ?: false)
        }
    }

    /**
     * Runs from init. setupTabs later replaces tabMode from the config each time data is set.
     */
    override fun initLayout() {
        isTabIndicatorFullWidth = false
        tabMode = TabLayout.MODE_SCROLLABLE
        clipToPadding = true
    }

    /**
     * Tabs with no position, custom view or matching item are ignored.
     */
    override fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean) {
        val position = tab?.position ?: -1
        if (position == -1) {
            return
        }

        val tabView = tab?.customView ?: return
        val items = currentData?.items ?: return
        val item = getItemOrNull(position, items) ?: return
        // Writing the state back into the item lets bindItemViews pick the colours, icon and
        // background for the new state.
        item.isSelected = isSelected
        bindItemViews(view = tabView, itemData = item as? TabSnippetItemDataType6)
    }
}
