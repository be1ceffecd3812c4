/*
 * Shows two pill-shaped filter toggles above a vertical list of snippets, and lets the user pick
 * an option for each filter from a popup radio list. setData stores the data, takes the first two
 * filters as left and right, resolves the pill colours with fallbacks, styles each pill from its
 * selected flag, loads the initial items and makes each pill open showDropdown when clicked.
 * showDropdown builds the popup, estimates its height and moves it up when it would pass the
 * bottom of the screen; the choice goes to RadioSelectionListener. selectLeftFilter and
 * selectRightFilter keep the two pills mutually exclusive, and updateItems replaces the list
 * content. The colour fields are set in init, overwritten in setData and read by updateFilterView,
 * so pills only get data-driven colours once setData has run.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.HashMap
import unnamed.ClickableSnippetRenderer
import unnamed.DataBindable
import unnamed.LoadMoreAdapter
import unnamed.SpacingFactory
import unnamed.SpacingItemDecoration2
import unnamed.UniversalItemData
import unnamed.bindMarkdownTextDefaults
import unnamed.setShapeBackgroundDefault
import unnamed.getPixelOffset
import unnamed.measureLineHeight
import unnamed.setMarginsIfChanged
import unnamed.getColorFromData
import unnamed.setViewWidth
import unnamed.toPixelsSystem
import unnamed.createShapeDrawableDefaults
import unnamed.setMarginsDefaults
import unnamed.setPaddingDefaults
import unnamed.setTrackedClickListener
import unnamed.getItemOrNull
import unnamed.resolveThemeColor

class ZInfoRailType16 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    val list: List<*>? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InfoRailType16Data> {

    /**
     * Set in setData from index 0 of data.filters and stays null when the filters list has no
     * first element.
     */
    var leftFilter: FilterObject? = null

    /**
     * Set from index 1 of data.filters. A single-filter list leaves it null, so the right pill
     * gets a null title and opens no dropdown.
     */
    var rightFilter: FilterObject? = null

    /**
     * Also written by updateItems and the select methods, which null out the override texts on the
     * side that is being deselected.
     */
    internal var data: InfoRailType16Data? = null

    private val recyclerView: ZTouchInterceptRecyclerView
    val leftFilterContainer: FrameLayout
    val leftFilterTitle: ZTextView
    val rightFilterContainer: FrameLayout
    val rightFilterTitle: ZTextView

    /**
     * The six colours below start as theme or library defaults in init. setData replaces each one
     * with a data colour when one resolves, and updateFilterView reads them.
     */
    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0
    private var accentColor: Int = 0
    private var unselectedBorderColor: Int = 0
    private val innerPadding = resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val smallPadding = resources.getDimensionPixelOffset(R.dimen.dimen_5)
    private var selectedTextColor: Int = 0
    private var unselectedTextColor: Int = 0
    private var adapter: LoadMoreAdapter? = null

    init {
        inflate(context, R.layout.layout_info_rail_type_16, this)
        recyclerView = findViewById(R.id.recycler_view)
        leftFilterContainer = findViewById(R.id.left_filter)
        leftFilterTitle = findViewById(R.id.left_filter_title)
        rightFilterContainer = findViewById(R.id.right_filter)
        rightFilterTitle = findViewById(R.id.right_filter_title)
        selectedColor = context.resolveThemeColor(R.attr.themeColor100)
        unselectedColor = resources.getColor(R.color.sushi_grey_300)
        accentColor = resources.getColor(R.color.sushi_red_500)
        unselectedBorderColor = resources.getColor(R.color.sushi_grey_100)
        selectedTextColor = resources.getColor(R.color.sushi_grey_900)
        unselectedTextColor = resources.getColor(R.color.sushi_grey_100)
        // Without a constructor list there is no adapter, so updateItems can only show or hide the
        // list and never fills it.
        adapter = if (list != null) LoadMoreAdapter(list) else null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // The spacing factory is built from the same adapter, which may be null, so item gaps
        // follow what that adapter holds.
        val itemDecorationFactory = SpacingFactory(adapter, recyclerView.context)
        recyclerView.addItemDecoration(SpacingItemDecoration2(itemDecorationFactory))
    }

    @Suppress("CyclomaticComplexMethod")
    fun updateFilterView(
        view: FrameLayout,
        filterTitleView: ZTextView,
        shouldSelectView: Boolean?
    ) {
        // Each call rebinds both titles, whichever view is being styled. A non-empty override text
        // is set after the filter title is bound, so it replaces the title text while keeping that
        // binding's style.
        if (data?.leftFilterObjectText.isNullOrEmpty()) {
            leftFilterTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 13,
                    textData = leftFilter?.title,
                    colorId = R.color.sushi_grey_900
                )
            )
        } else {
            leftFilterTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 13,
                    textData = leftFilter?.title,
                    colorId = R.color.sushi_grey_900
                )
            )
            leftFilterTitle.text = data?.leftFilterObjectText
        }
        if (data?.rightFilterObjectText.isNullOrEmpty()) {
            rightFilterTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 13,
                    textData = rightFilter?.title,
                    colorId = R.color.sushi_grey_900
                )
            )
        } else {
            rightFilterTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 13,
                    textData = rightFilter?.title,
                    colorId = R.color.sushi_grey_900
                )
            )
            rightFilterTitle.text = data?.rightFilterObjectText
        }
        // Only an explicit true selects. Null, for example a filter with no isSelected value, gets
        // the unselected background and text colours.
        if (shouldSelectView == true) {
            view.setShapeBackgroundDefault(
                bgColor = selectedColor,
                cornerRadius = resources.getDimension(R.dimen.size_40),
                strokeColor = accentColor,
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null
            )
            filterTitleView.setTextColor(selectedTextColor)
            // The compound drawable is tinted to match the text, so any icon beside the title
            // follows the same selected or unselected state.
            filterTitleView.setCompoundDrawableColor(selectedTextColor)
        } else {
            view.setShapeBackgroundDefault(
                bgColor = unselectedColor,
                cornerRadius = resources.getDimension(R.dimen.size_40),
                strokeColor = unselectedBorderColor,
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null
            )
            filterTitleView.setTextColor(unselectedTextColor)
            filterTitleView.setCompoundDrawableColor(unselectedTextColor)
        }
    }

    /**
     * A null list clears the adapter and hides the RecyclerView. A non-null list, even an empty
     * one, shows it and replaces all items.
     */
    fun updateItems(
        items: List<UniversalItemData>?,
        animate: Boolean?
    ) {
        with(recyclerView) {
            if (items != null) {
                visibility = View.VISIBLE
                this@ZInfoRailType16.adapter?.clearItems()
                // The new list is written back into the bound data, so a later setData on the same
                // object shows these items rather than the original ones.
                data?.initialAdditionalSnippets = items
                this@ZInfoRailType16.adapter?.addItems(items)
                // With animate true the list starts fully transparent and fades to opaque over 800
                // ms. False or null shows it at full opacity at once.
                if (animate == true) {
                    alpha = 0f
                    visibility = View.VISIBLE
                    this.animate().alpha(1f).setDuration(800)
                } else {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            } else {
                this@ZInfoRailType16.adapter?.clearItems()
                visibility = View.GONE
            }
        }
    }

    /**
     * The right override text is cleared before restyling so the right pill falls back to its
     * filter title. Its options are unchecked so the next dropdown opens with nothing selected on
     * that side.
     */
    fun selectLeftFilter() {
        data?.rightFilterObjectText = null
        updateFilterView(leftFilterContainer, leftFilterTitle, true)
        updateFilterView(rightFilterContainer, rightFilterTitle, false)
        rightFilter?.radioDropdownObject?.options?.forEach { it.isSelected = false }
    }

    /**
     * Mirror of selectLeftFilter: clears the left override, styles left as unselected and right as
     * selected, and unchecks all left options.
     */
    fun selectRightFilter() {
        data?.leftFilterObjectText = null
        updateFilterView(leftFilterContainer, leftFilterTitle, false)
        updateFilterView(rightFilterContainer, rightFilterTitle, true)
        leftFilter?.radioDropdownObject?.options?.forEach { it.isSelected = false }
    }

    /**
     * A null dropdown shows nothing. sendTracking (the filter's side, "left" or "right") and the popup
     * are passed to the selection listener.
     */
    fun showDropdown(dropdown: RadioDropdownObject?, side: FrameLayout,sendTracking:String?) {
        dropdown ?: return
        // The popup content is a vertical container with a white rounded background, the dropdown
        // title, and a radio group of one strip per option.
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setShapeBackgroundDefault(
            resources.getColor(R.color.sushi_white),
            cornerRadius = resources.getDimension(R.dimen.dimen_16),
            strokeColor = resources.getColor(R.color.sushi_grey_100),
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
        )
        val dialogTitle = ZTextView(context)
        dialogTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 13,
                textData = dropdown.title,
                colorId = R.color.sushi_grey_900
            )
        )
        dialogTitle.setMarginsIfChanged(dialogTitle.left, dialogTitle.top, dialogTitle.right, dialogTitle.bottom)
        dialogTitle.setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
        linearLayout.setPadding(
            innerPadding,
            innerPadding,
            context.getPixelOffset(R.dimen.sushi_spacing_femto),
            innerPadding
        )
        // The title's height is measured from its text with smallPadding, not from the laid-out
        // view. It only feeds the height estimate below.
        val dialogTitleHeight =
            dropdown.title.measureLineHeight(smallPadding)
        linearLayout.addView(dialogTitle)

        val radioGroup = SushiCheckableStripRadioGroup(context)
        dropdown.options?.let {
            it.forEachIndexed { index, it ->
                with(
                    SushiCheckableStrip(
                        context,
                        supportWrapping = true
                    )
                ) {
                    // Each strip gets a fixed width of size_200. Its colour comes from the option
                    // title or falls back to black. isSelected and isChecked both take the
                    // option's flag, with null meaning unselected.
                    setMarginsIfChanged(left, top, right, bottom)
                    setViewWidth(context.resources.getDimension(R.dimen.size_200))
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    defaultColor = context.getColorFromData(it.title?.color)
                        ?: context.resources.getColor(R.color.sushi_black)
                    setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
                    primaryText = it.title?.text
                    isSelected =
                        it.isSelected ?: false
                    isChecked =
                        it.isSelected ?: false
                    // Each strip's id is its option's index, so a checked id can be read back as a
                    // position in dropdown.options.
                    id = index
                    radioGroup.addView(this)
                }
            }
        }
        // Every option is assumed to be as tall as the first option's title. Example: title 40 px,
        // 3 options of 30 px and innerPadding 20 px give 40 + 90 + 40 = 170.
        val radioItemHeight =
            getItemOrNull(0, dropdown.options)?.title.measureLineHeight(smallPadding)
        val totalHeight =
            dialogTitleHeight + (dropdown.options?.size ?: 0) * radioItemHeight + innerPadding * 2f

        linearLayout.addView(radioGroup)
        // The popup wraps its content and is focusable, so it takes input focus while it is open.
        val popupWindow = PopupWindow(
            linearLayout,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // The listener is attached after every strip has its initial checked state, so those
        // presets do not count as a user choice.
        radioGroup.setOnCheckedChangeListener(RadioSelectionListener(this, dropdown, sendTracking, popupWindow))
        popupWindow.elevation = 10f
        val location = IntArray(2)
        side.getLocationOnScreen(location)
        val screenHeight = context.resources.displayMetrics.heightPixels
        // The estimate is scaled by 1.5 as a margin. Example: 170 becomes 255. With the pill's top
        // at y = 1800 on a 1920 px screen, 1800 + 255 = 2055 > 1920, so the popup is shown with
        // y-offset 1920 - 1800 - 255 = -135, which moves it up.
        val popupHeight = (totalHeight * 1.5).toInt()
        // Shift the popup upwards when it would run past the bottom of the screen
        if (location[1] + popupHeight > screenHeight) {
            popupWindow.showAsDropDown(side, 0, screenHeight - location[1] - popupHeight)
        } else {
            popupWindow.showAsDropDown(side)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun setData(data: InfoRailType16Data?) {
        this.data = data
        if (data == null) return
        // Filters past the second are ignored. getItemOrNull keeps a short or null list from
        // throwing.
        leftFilter = getItemOrNull(0, data.filters)
        rightFilter = getItemOrNull(1, this.data?.filters)
        val visualFilterData = this.data?.filterItemsConfig
        // Each colour uses the data value when getColorFromData resolves it and otherwise falls
        // back to the same default as init. This way a rebind without config restores the
        // defaults.
        selectedColor =
            context.getColorFromData(visualFilterData?.selectedBgColor) ?: context.resolveThemeColor(
                R.attr.themeColor100
            )
        unselectedColor = context.getColorFromData(visualFilterData?.unselectedBgColor)
            ?: resources.getColor(R.color.sushi_grey_300)
        accentColor = context.getColorFromData(visualFilterData?.selectedBorderColor)
            ?: resources.getColor(R.color.sushi_red_500)
        unselectedBorderColor = context.getColorFromData(visualFilterData?.unselectedBorderColor)
            ?: resources.getColor(R.color.sushi_grey_100)
        selectedTextColor = context.getColorFromData(visualFilterData?.selectedTextColor)
            ?: resources.getColor(R.color.sushi_grey_900)
        unselectedTextColor = context.getColorFromData(visualFilterData?.unselectedTextColor)
            ?: resources.getColor(R.color.sushi_grey_100)
        // Pills are styled from each filter's own isSelected flag, so both, one or neither can
        // show as selected.
        updateFilterView(leftFilterContainer, leftFilterTitle, leftFilter?.isSelected)
        updateFilterView(rightFilterContainer, rightFilterTitle, rightFilter?.isSelected)
        // animate is null here, so binding never fades. If initialAdditionalSnippets is null the
        // list is hidden.
        updateItems(this.data?.initialAdditionalSnippets, null)
        // The click handler is tied to leftFilterContainer with leftFilter, and it opens the left
        // dropdown tagged "left". A filter with no radioDropdownObject opens nothing.
        setTrackedClickListener(
            {
                showDropdown(
                    leftFilter?.radioDropdownObject,
                    leftFilterContainer,
                    "left"
                )
            },
            leftFilterContainer,
            leftFilter
        )
        setTrackedClickListener(
            {
                showDropdown(
                    rightFilter?.radioDropdownObject,
                    rightFilterContainer,
                    "right"
                )
            },
            rightFilterContainer,
            rightFilter
        )
        // A background colour in the data gives the list a rounded, bordered card with dimen_12
        // side margins and vertical padding. Colours that do not resolve become 0, and a missing
        // cornerRadius becomes 0. Without a background colour the list is flat, with femto
        // spacing.
        val bgColor = this@ZInfoRailType16.data?.bgColor
        with(recyclerView) {
            if (bgColor != null) {
                background = createShapeDrawableDefaults(
                    solidColor = context.getColorFromData(this@ZInfoRailType16.data?.bgColor) ?: 0,
                    cornerRadius = this@ZInfoRailType16.data?.cornerRadius?.toPixelsSystem()?.toFloat()
                        ?: 0f,
                    strokeColor = context.getColorFromData(this@ZInfoRailType16.data?.borderColor)
                        ?: 0,
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
                setMarginsDefaults(start = R.dimen.dimen_12, end = R.dimen.dimen_12)
                setPaddingDefaults(
                    top = R.dimen.dimen_12,
                    bottom = R.dimen.dimen_12
                )
            } else {
                background = null
                setMarginsDefaults(
                    start = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto
                )
                setPaddingDefaults(
                    top = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callback type for the constructor's interaction parameter. It receives an action and a map
     * from string keys to lists of item data.
     */
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?, map: HashMap<String, List<UniversalItemData>>?)
    }
}
