/*
 * A vertical LinearLayout that draws a timeline snippet: a header with title, subtitle, right
 * title and right button, a middle separator, and one row per timeline entry. The init block
 * inflates the layout, looks up the header views and connects taps to the optional
 * TimelineListener. Those handlers read the data field when they run, so they always see the model
 * from the latest setData. setData stores the model, binds the header, empties the row container
 * and rebuilds every row from the timeline list. In the content column of each row, the icon is
 * placed into the first subtitle row before the buttons, checkbox and separator are appended, and
 * the icon lookup depends on that order.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZCircularTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ServiceRegistry
import unnamed.bindMarkdownTextDefaults
import androidx.core.view.descendants
import unnamed.getPixelOffset
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setButtonAlignment
import unnamed.setCornerRadiusBackground
import unnamed.setMarginsFromLayoutConfig
import unnamed.setOutlineClipDefault
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsFromResources
import unnamed.setSeparatorConfig
import unnamed.setIconData
import unnamed.setTrackedClickListener
import unnamed.setTrackedClickListenerLazy
import unnamed.setZTextData

class TimelineType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: TimelineListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimelineDataType3> {

    /**
     * Each callback belongs to one tap target set up in this class: header container, instruction
     * buttons, a row's icon, the whole view, a row's checkbox and the right button. Where a
     * TimelineDataType3 is passed, it is the model bound when the tap happens.
     */
    interface TimelineListener {
        fun onHeaderClicked(data: TimelineDataType3?)
        fun onTimelineActionClicked(timelineData: TimelineData?, data: TimelineDataType3?)
        fun onTimelineItemClicked(timelineData: TimelineData?, data: TimelineDataType3?)
        fun onTimelineItemSelected(timelineData: TimelineData?, data: TimelineDataType3?)
        fun onButtonClicked(buttonData: ButtonData?)
        fun onRightButtonClicked(data: TimelineDataType3?)
    }

    /**
     * The header views are looked up once in init from the inflated layout, and every setData
     * rebinds them.
     */
    @JvmField val title: StaticTextView
    @JvmField val subtitle: StaticTextView
    @JvmField val rightTitle:StaticTextView
    @JvmField val rightButton: ZButton
    @JvmField val middleSeparator: ZSeparator
    /**
     * Holds one row per timeline entry; setData empties it and then refills it.
     */
    @JvmField val timelineListContainer : LinearLayout

    /**
     * The bound model stays null until setData gets a non-null value, and setData never clears it,
     * because a null argument is ignored. The click lambdas and both providers read this field
     * when they run rather than capturing a copy.
     */
    @JvmField internal var data: TimelineDataType3? = null

    init {
        // Inflate Layout
        LayoutInflater.from(context)
            .inflate(R.layout.layout_timeline_type_3, this, true)
        // These params fill the parent's width and wrap the height; a parent that adds this view
        // with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightTitle = findViewById(R.id.right_title)
        rightButton = findViewById(R.id.right_button)
        middleSeparator = findViewById(R.id.middle_separator)
        val headerContainer = findViewById<LinearLayout>(R.id.header_container)
        timelineListContainer = findViewById(R.id.timeline_list_container)

        // The right button's outline clip and its grey ripple both use the sushi_spacing_alone
        // dimension as the radius.
        rightButton.setOutlineClipDefault(
            context.resources.getDimension(R.dimen.sushi_spacing_alone)
        )
        rightButton.setRippleForeground(
            R.color.sushi_grey_100,
            context.getPixelOffset(R.dimen.sushi_spacing_alone).toFloat())
        // RightButtonProvider(this) lets the helper read the right button data at tap time instead
        // of at construction, when data is still null.
        setTrackedClickListenerLazy(
            { listener?.onRightButtonClicked(data) },
            rightButton,
            RightButtonProvider(this))

        // A tap on the view itself reports a selection that is tied to no single entry, so the
        // first argument is null.
        this.setOnClickListener {
            listener?.onTimelineItemSelected(null,data)
        }
        // The header uses the same lazy pattern: TimelineDataProvider reads the bound model when
        // it is invoked.
        setTrackedClickListenerLazy(
            { listener?.onHeaderClicked(data) },
            headerContainer,
            TimelineDataProvider(this)
        )
    }

    override fun setData(data: TimelineDataType3?) {
        // A null model is ignored, so the previous rows, header texts and data all stay as they
        // were.
        if(data == null) return
        this.data = data

        // Layout config data
        val layoutConfigData = data.layoutConfigData
        this.setMarginsFromLayoutConfig(layoutConfigData)
        this.setPaddingFromLayoutConfigOrKeep(layoutConfigData)

        // The three header texts are bound the same way, with text type 21 and sushi_grey_500 as
        // the color id; only the source field differs.
        title.setZTextData(
            ZTextData.create(
                21,
                data.title,
                colorId = R.color.sushi_grey_500
            )
        )

        subtitle.setZTextData(
            ZTextData.create(
                21,
                data.subtitle,
                colorId = R.color.sushi_grey_500
            )
        )

        rightTitle.setZTextData(
            ZTextData.create(
                21,
                data.rightTitle,
                colorId = R.color.sushi_grey_500
            )
        )

        rightButton.bindButtonData(data.rightButton, R.dimen.sushi_spacing_micro)

        middleSeparator.setSeparatorConfig(data.getMiddleSeparator())

        // Rows are rebuilt from scratch on every bind; without this clear, a second bind would
        // append another copy of every row.
        timelineListContainer.removeAllViews()

        // A null timeline list leaves the container empty. Every entry, even a null one, gets its
        // own horizontal row, and a null entry's row holds only a GONE content column.
        data.getTimelineList()?.let { timelineDataList ->
            timelineDataList.forEach { timelineData ->
                val timelineItemLayout = LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = HORIZONTAL
                    this.removeAllViews()
                }

                // The anchor column is built only when the entry has an anchor config. It stacks
                // the circle above a vertical line and sits left of the content column because it
                // is added to the row first.
                timelineData?.getAnchorConfig()?.let { anchorData ->
                    val anchorLayoutParent = LinearLayout(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        orientation = VERTICAL
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    val anchorCircularTextView = ZCircularTextView(context).apply {
                        // A missing or blank anchor title gives a fixed square dot,
                        // sushi_spacing_macro on each side; a title with text makes the circle
                        // wrap that text instead.
                        layoutParams = when {
                            anchorData.title?.text.isNullOrBlank() -> {
                                val size = context.getPixelOffset(R.dimen.sushi_spacing_macro)
                                LayoutParams(size, size)
                            }
                            else -> LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        gravity = Gravity.CENTER
                        // The fill falls back to transparent when getColorFromData yields null for
                        // the title's background color.
                        setSolidColor(context.getColorFromData(anchorData.title?.bgColor)
                            ?: ColorUtils.getColor(
                                context,
                                R.color.color_transparent
                            ))
                        bindMarkdownTextDefaults(
                            ZTextData.create(
                                41,
                                anchorData.title,
                                colorId = R.color.sushi_black
                            ),
                            0
                        )
                        anchorLayoutParent.addView(this)
                        context.getPixelOffset(R.dimen.sushi_spacing_pico).also {
                            setPadding(it, it, it, it)
                        }
                        // The top margin is the anchor's marginTop converted from dp to pixels.
                        // The line below gets the same value, which leaves a gap of that size
                        // between the circle and the line.
                        setMarginsDefaultsNullable(top = anchorData.getMarginTop()?.dpToPxSystem())
                    }

                    // The connector line is dimen_one_point_five wide and fills the column's
                    // height. The column itself matches the row's height, and the content column
                    // sets that height, so the line runs the full height of the entry.
                    val separator = ZSeparator(context).apply {
                        setSeparatorType(6)
                        val width = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)
                        layoutParams = LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        setSeparatorConfig(anchorData.getSeparator())
                    }.apply {
                        anchorLayoutParent.addView(this)
                        setMarginsDefaultsNullable(top = anchorData.getMarginTop()?.dpToPxSystem())
                    }

                    anchorLayoutParent.apply {
                        // The anchor's horizontal padding goes on both sides, converted from dp to
                        // pixels, and is 0 when the anchor has none.
                        setPadding(
                            anchorData.getHorizontalPadding()?.dpToPxSystem() ?: 0,
                            0,
                            anchorData.getHorizontalPadding()?.dpToPxSystem() ?: 0,
                            0
                        )
                        timelineItemLayout.addView(this)
                        // The sushi_spacing_macro end margin keeps the anchor column apart from
                        // the content column.
                        setMarginsDefaultsNullable(
                            end = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        )
                    }
                }

                // Zero width with weight 1 makes the content column take all the row width left
                // after the anchor column.
                val titleSubTitleParent = LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    orientation = VERTICAL
                    // The icon is left out of the visibility test because it is only ever placed
                    // inside an existing subtitle row, so it cannot appear on its own.
                    val horizontalSubtitles = timelineData?.getHorizontalSubtitles()
                    removeAllViews()
                    // Visibility is decided here from the horizontal subtitles, buttons, checkbox
                    // and separator that are added to this column later.
                    visibility = if (!horizontalSubtitles.isNullOrEmpty() ||
                        timelineData?.getInstructionData() != null ||
                        timelineData?.getCheckBoxData() != null ||
                        timelineData?.getSeparator() != null) View.VISIBLE else View.GONE
                }

                // Each horizontal subtitle with a non-null text list becomes one horizontal row in
                // the content column; entries whose text list is null add nothing.
                timelineData?.getHorizontalSubtitles()?.let { horizontalSubtitles ->
                    horizontalSubtitles.forEach { horizontalSubtitle ->
                        horizontalSubtitle.getSubtitles()?.let { textData ->
                            val horizontalSubtitleParent = LinearLayout(context).apply {
                                layoutParams = LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                orientation = HORIZONTAL
                            }
                            // rightIndex is -1 when no text is right-aligned, so index ==
                            // rightIndex - 1 never matches and every text wraps. Example:
                            // alignments [left, left, right] give rightIndex 2, so text 1 takes
                            // the spare width and pushes text 2 to the end.
                            val rightIndex = textData.indexOfFirst {
                                it.alignment == "right"
                            }
                            // When the very first text is right-aligned, no earlier text can take
                            // the spare width, so the row's gravity pushes all of its texts to the
                            // end instead.
                            if (rightIndex == 0) horizontalSubtitleParent.gravity = Gravity.END
                            textData.forEachIndexed { index, subtitleText ->
                                val titleTextView = StaticTextView(context).apply {
                                    // The text just before the right-aligned one takes the remaining width
                                    layoutParams = if (index == rightIndex - 1) {
                                        LayoutParams(
                                            0,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            1f
                                        )
                                    } else {
                                        LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    }
                                }.apply {
                                    // Subtitle texts use the same text type 21 and grey color id
                                    // as the header texts.
                                    setZTextData(
                                        ZTextData.create(
                                            21,
                                            subtitleText,
                                            colorId = R.color.sushi_grey_500
                                        )
                                    )
                                    horizontalSubtitleParent.addView(this)
                                }
                            }
                            titleSubTitleParent.addView(horizontalSubtitleParent)
                            // The bottom margin is set after the row is attached to the content
                            // column; it is the subtitle's bottom margin converted from dp to
                            // pixels.
                            horizontalSubtitleParent.setMarginsDefaultsNullable(bottom = horizontalSubtitle.getBottomMargin()?.let {
                                it.dpToPxSystem()
                            })
                        }
                    }
                }

                // The content column goes into the row after the anchor column, so it sits to the
                // anchor's right.
                timelineItemLayout.addView(titleSubTitleParent)

                // Tapping the icon reports onTimelineItemClicked with this entry and the model
                // from this setData; the icon data is also handed to the click helper.
                timelineData?.getIcon()?.let { icon ->
                    val iconView = StaticIconView(context).apply {
                        setIconData(icon)
                    }.also {
                        setTrackedClickListener(
                            {
                                listener?.onTimelineItemClicked(
                                    timelineData,
                                    data
                                )
                            },
                            it,
                            icon
                        )
                    }.apply {
                        setPadding(
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            context.getPixelOffset(R.dimen.sushi_spacing_mini)
                        )
                        setRippleForeground(
                            R.color.sushi_grey_200,
                            context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat())
                        // Stretch the last view of the first row and append the icon to that row
                        val firstRow = titleSubTitleParent
                            .descendants
                            .firstOrNull() as? LinearLayout
                        // descendants walks depth-first, so the first one is the first subtitle
                        // row; only subtitle rows exist yet because buttons, checkbox and
                        // separator are added later. The stretched view is that row's last
                        // descendant before the icon joins it. With no subtitle row, firstRow is
                        // null and the icon is never attached.
                        firstRow
                            ?.descendants
                            ?.lastOrNull()
                            ?.layoutParams = LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        firstRow?.addView(this)
                    }
                }

                // The instruction buttons live in their own vertical container inside the content
                // column; tapping either one reports onTimelineActionClicked with this entry.
                timelineData?.getInstructionData()?.let { instructions ->
                    val buttonsParent = LinearLayout(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = VERTICAL
                    }

                    val tv = ZButton(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }.also {
                        buttonsParent.addView(it)
                        it.bindButtonData(instructions.getFirstButton(),
                            R.dimen.sushi_spacing_micro)
                        it.setButtonAlignment(instructions.getFirstButton()?.buttonAlignment ?: ButtonAlignment.CENTER)
                        setTrackedClickListener({listener?.onTimelineActionClicked(timelineData,data)}, it, instructions.getFirstButton())
                    }

                    val tv1 = ZButton(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }.also {
                        buttonsParent.addView(it)
                        it.bindButtonData(instructions.getSecondButton(), R.dimen.sushi_spacing_micro)
                        it.setButtonAlignment(instructions.getSecondButton()?.buttonAlignment ?: ButtonAlignment.CENTER)
                        setTrackedClickListener({listener?.onTimelineActionClicked(timelineData, data)}, it, instructions.getSecondButton())
                    }

                    // This runs after both buttons are bound. The first button is forced visible
                    // when the second is GONE and is hidden otherwise, so the two are never shown
                    // at the same time.
                    tv.visibility = if(tv1.visibility == View.GONE) View.VISIBLE else View.GONE
                    titleSubTitleParent.addView(buttonsParent)
                }

                // The checkbox sits in a padded card with sushi_spacing_extra rounded corners; the
                // card takes the entry's background color and falls back to sushi_grey_050.
                timelineData?.getCheckBoxData()?.let { checkBoxData ->
                    LinearLayout(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        context.getPixelOffset(R.dimen.sushi_spacing_macro).also {
                            setPadding(it, it, it, it)
                        }

                        val backgroundColor = context.getColorFromData(timelineData?.getBackgroundColor())
                            ?: ColorUtils.getColor(context, R.color.sushi_grey_050)
                        setCornerRadiusBackground(
                            backgroundColor = backgroundColor,
                            cornerRadius = CornerRadiusData(isRounded = true, cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat())
                        )

                        val tv = ZCheckBox(context).apply {
                            setCheckBoxData(ZCheckboxData.create(checkBoxData))

                            val checkBoxColor =
                                checkBoxData.color?.let { color -> context?.resolveColorData(color) } ?: ColorUtils.getColor(
                                    context,
                                    R.color.sushi_blue_500
                                )
                            // A single empty state set matches every state, so the tint stays
                            // checkBoxColor whether the box is checked or not. That color falls
                            // back to sushi_blue_500 when the data has none.
                            val states = arrayOf(intArrayOf())
                            val fillColors = intArrayOf(checkBoxColor)
                            buttonTintList = ColorStateList(states, fillColors)

                            // Clearing the listener before setting isChecked and attaching it
                            // afterwards stops the initial state from triggering a callback. A
                            // null isChecked counts as unchecked.
                            setOnCheckedChangeListener(null)
                            isChecked = checkBoxData.isChecked == true
                            // The callback ignores the new checked state. It finds this same entry
                            // by identity in the list of the model passed to this setData, then
                            // sends that entry's first instruction button, or null when the entry
                            // has no instructions.
                            setOnCheckedChangeListener { v, isChecked ->
                                listener?.onButtonClicked(
                                    data.getTimelineList()?.find {
                                        it === timelineData
                                    }?.getInstructionData()?.getFirstButton())
                            }
                        }.also {
                            addView(it)
                        }

                        titleSubTitleParent.addView(this)

                        // The sushi_spacing_base top margin is set after the card is attached to
                        // the content column.
                        setMarginsFromResources(
                            top = R.dimen.sushi_spacing_base
                        )
                    }
                }

                // The horizontal divider closes the content column: full width,
                // dimen_one_point_five high, with sushi_spacing_extra above and below.
                timelineData?.getSeparator()?.let { separatorConfig ->
                    val separator = ZSeparator(context).apply {
                        val width = context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            width
                        )
                        setSeparatorConfig(separatorConfig)
                    }.also{
                        titleSubTitleParent.addView(it)
                        it.setMarginsFromResources(
                            top = R.dimen.sushi_spacing_extra,
                            bottom = R.dimen.sushi_spacing_extra
                        )
                    }
                }

                // Rows are appended in list order, so the order on screen follows the timeline
                // list.
                timelineListContainer.addView(timelineItemLayout)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
